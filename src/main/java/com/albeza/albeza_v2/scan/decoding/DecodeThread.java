/*
 * Decodes on its own looper thread. DECODE messages carry a frame's bytes, width and height, and
 * each one is answered to the result handler, while QUIT stops the looper. One reader, set up here
 * from the hints, serves every frame on this thread.
 */
package com.albeza.albeza_v2.scan.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Decodes preview frames off the main thread: each frame it is handed is read for a code (of the given formats,
 * all when none are given), and the outcome goes back to the scan's handler, with a picture of the frame when a
 * code was found.
 */
final class DecodeThread extends HandlerThread {

    static final int DECODE = 1;
    static final int QUIT = 2;
    static final String BARCODE_BITMAP = "barcode_bitmap";

    private final Handler resultHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Handler handler;

    DecodeThread(Handler resultHandler, Vector<BarcodeFormat> formats, String characterSet, ResultPointCallback pointCallback) {
        super("decode");
        this.resultHandler = resultHandler;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (formats != null && !formats.isEmpty()) {
            // A null or empty list leaves this hint unset, so the reader tries all its formats.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, pointCallback);
        reader.setHints(hints);
    }

    /**
     * getLooper waits for the started thread's looper and gives null before start, so start must
     * come first.
     */
    synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper(), this::handle);
        }
        return handler;
    }

    private boolean handle(Message message) {
        if (message.what == QUIT) {
            quit();
        } else if (message.what == DECODE) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        }
        return true;
    }

    private void decode(byte[] data, int width, int height) {
        // Decodes the whole frame, not the framing rectangle, since the crop runs from 0,0 to
        // width × height. For a 1280×720 frame it reads the first 921,600 bytes, the luminance
        // plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Clears the reader's kept state after every frame, whether or not a code was found.
            reader.reset();
        }
        if (result == null) {
            resultHandler.sendEmptyMessage(CaptureActivityHandler.DECODE_FAILED);
            return;
        }
        Message message = resultHandler.obtainMessage(CaptureActivityHandler.DECODE_SUCCEEDED, result);
        Bundle bundle = new Bundle();
        // The thumbnail is half the frame in each direction, 640×360 for 1280×720, and goes in the
        // bundle under BARCODE_BITMAP for the main thread.
        bundle.putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
        message.setData(bundle);
        message.sendToTarget();
    }
}
