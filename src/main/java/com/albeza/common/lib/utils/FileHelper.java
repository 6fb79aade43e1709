package com.albeza.common.lib.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Files on the device's storage. */
public class FileHelper {

    /** The root of the device's shared storage. */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    protected FileHelper() {
    }

    /** Copies a file; the copy, which is missing when the original can't be read. */
    public static File copyFile(String from, String to) {
        File target = new File(to);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return target;
    }

    public static byte[] readBytes(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return in.readAllBytes();
        }
    }
}
