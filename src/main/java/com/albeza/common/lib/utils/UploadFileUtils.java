package com.albeza.common.lib.utils;

import java.util.Locale;

/** Which files the server takes. */
public final class UploadFileUtils {

    private UploadFileUtils() {
    }

    /** Pictures only: jpg, jpeg, png, bmp. */
    public static boolean isUploadable(String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".bmp");
    }
}
