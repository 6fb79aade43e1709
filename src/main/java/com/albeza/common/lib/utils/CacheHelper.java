package com.albeza.common.lib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/** Objects kept in the app's cache folder between screens, one file a key. */
public final class CacheHelper {

    private CacheHelper() {
    }

    private static File file(String key) {
        return new File(CollectionUtils.getContext().getCacheDir(), "cache_" + key);
    }

    /** Keeps a Serializable object (a list of Serializable items, say) under the key. */
    public static void saveObject(Object object, String key) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The list kept under the key, or null. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }
}
