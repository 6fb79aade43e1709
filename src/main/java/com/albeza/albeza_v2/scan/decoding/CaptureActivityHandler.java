/*
 * Loops frames between the camera and DecodeThread on the main thread. Each failed decode requests
 * the next preview frame, while a success hands the Result and its thumbnail to the activity and
 * stops the loop. The constructor starts the thread, the preview and the first request, so
 * CameraManager must be initialised and the camera open beforehand, or no frame is ever requested.
 * quit ends all of it.
 */
package com.albeza.albeza_v2.scan.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.albeza.albeza_v2.scan.camera.CameraManager;
import com.albeza.albeza_v2.ui.activity.CaptureActivity;
import com.albeza.albeza_v2.zxing.view.ViewfinderPointCallback;
import com.albeza.albeza_v2_szb.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * Runs a scan on the main thread: starts the preview and hands frame after frame to the decoding thread until one
 * holds a code, which goes to the scanner; {@code R.id.restart_preview} starts over.
 */
public final class CaptureActivityHandler extends Handler {

    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    /**
     * Cleared by quit. Afterwards, failures and restarts request no more frames.
     */
    private boolean running = true;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // The main looper means handleDecode runs on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet,
                new ViewfinderPointCallback(activity.getViewfinderView()));
        decodeThread.start();
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == DECODE_SUCCEEDED) {
            Bitmap barcode = message.getData().getParcelable(DecodeThread.BARCODE_BITMAP);
            activity.handleDecode((Result) message.obj, barcode);
        } else if (message.what == DECODE_FAILED && running) {
            // No code was found in that frame, so ask for the next one, until a code is found or
            // quit runs.
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DecodeThread.DECODE);
        }
    }

    /** Stops the preview and the decoding thread; messages still on their way are dropped. */
    public void quit() {
        running = false;
        CameraManager.get().stopPreview();
        // join waits at most 500 ms, so quit returns even if a frame is still being decoded.
        decodeThread.getHandler().sendEmptyMessage(DecodeThread.QUIT);
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops decoder replies already queued, so none reaches the activity after quit.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        if (running) {
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DecodeThread.DECODE);
            activity.drawViewfinder();
        }
    }
}
