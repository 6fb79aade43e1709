package com.albeza.common.lib.utils;

/** Files on the device's storage, under the app's folder names. */
public final class FileUtils extends FileHelper {

    /** Where the app keeps its pictures: the root of the shared storage. */
    public static final String BASE_DIR = ROOT_PATH;

    private FileUtils() {
    }
}
