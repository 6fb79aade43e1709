package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for Alibaba's ARouter (an AAR, with a compiler that makes route tables): {@link #init} finds every
 * class of the app's code that carries {@link Route} (in the app's dex on a device, in its class path folder or
 * jar on a JVM host), and {@link #build} hands a path to a {@link Postcard}.
 */
public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();
    private static final byte[] ROUTE_DESCRIPTOR =
            ("L" + Route.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);

    private final Map<String, Class<?>> routes = new HashMap<>();
    private Application application;

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        INSTANCE.application = application;
        INSTANCE.routes.clear();
        ClassLoader loader = application.getClassLoader();
        String appClass = application.getClass().getName().replace('.', '/') + ".class";
        URL url = loader.getResource(appClass);
        try {
            if (url == null) {
                scanDex(application, loader);
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        if (entry.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                consider(loader, entry.getName(), in);
                            }
                        }
                    }
                }
            } else {
                String path = url.getPath();
                File root = new File(URLDecoder.decode(path.substring(0, path.length() - appClass.length()),
                        "UTF-8"));
                scanFolder(loader, root, root);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot find routes", e);
        }
    }

    @SuppressWarnings("deprecation")
    private static void scanDex(Application application, ClassLoader loader) throws IOException {
        dalvik.system.DexFile dex = new dalvik.system.DexFile(application.getPackageCodePath());
        for (Enumeration<String> e = dex.entries(); e.hasMoreElements(); ) {
            String name = e.nextElement();
            try {
                register(Class.forName(name, false, loader));
            } catch (ClassNotFoundException | LinkageError ignored) {
                // a class of a library that isn't on this device
            }
        }
    }

    private static void scanFolder(ClassLoader loader, File root, File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolder(loader, root, file);
            } else if (file.getName().endsWith(".class")) {
                try (InputStream in = new FileInputStream(file)) {
                    consider(loader, root.toURI().relativize(file.toURI()).getPath(), in);
                }
            }
        }
    }

    /** Loads a class only when its class file names the Route annotation. */
    private static void consider(ClassLoader loader, String entry, InputStream in) throws IOException {
        if (!contains(in.readAllBytes(), ROUTE_DESCRIPTOR)) {
            return;
        }
        String name = entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
        try {
            register(Class.forName(name, false, loader));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean contains(byte[] haystack, byte[] needle) {
        outer:
        for (int i = 0; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    private static void register(Class<?> type) {
        Route route = type.getAnnotation(Route.class);
        if (route != null) {
            INSTANCE.routes.put(route.path(), type);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The class routed under path, or null. */
    public synchronized Class<?> find(String path) {
        return routes.get(path);
    }

    public Context context() {
        return application;
    }
}
