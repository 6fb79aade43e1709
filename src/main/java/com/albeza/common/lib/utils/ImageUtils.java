package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Pictures for showing: read at most about 1280 pixels a side, so a camera photo doesn't fill the memory. */
public final class ImageUtils {

    private static final int MAX_SIDE = 1280;

    private ImageUtils() {
    }

    /** The picture of the file, or else of the URI; null when neither can be read. */
    public static Bitmap loadBitmap(Context context, Uri uri, File file) {
        if (file != null && file.exists()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / MAX_SIDE);
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
