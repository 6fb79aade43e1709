package com.albeza.common.lib.utils;

import java.io.File;

/** Files on the device's storage, under the app's folder names. */
public final class FileUtils extends FileHelper {

    /** Where the app keeps its pictures: the root of the shared storage. */
    public static final String BASE_DIR = ROOT_PATH;

    private FileUtils() {
    }

    /** Deletes the folder and all it holds; nothing happens when there is none. */
    public static void deleteDir(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
