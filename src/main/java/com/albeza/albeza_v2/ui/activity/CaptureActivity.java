/*
 * Runs a camera preview scanner and hands the first non-empty decoded text back to the caller as
 * the "codedContent" extra with RESULT_OK. The camera is opened only once a preview surface
 * exists: onResume either opens it directly when hasSurface is already true, or registers this
 * activity as the SurfaceHolder callback so that surfaceCreated opens it. initCamera creates the
 * CaptureActivityHandler, which feeds results into handleDecode. onPause quits that handler and
 * closes the camera driver, so each resume starts a fresh handler. An empty result shows a toast
 * and posts a restart_preview message to the handler two seconds later.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.scan.camera.CameraManager;
import com.albeza.albeza_v2.scan.decoding.CaptureActivityHandler;
import com.albeza.albeza_v2.scan.decoding.DialogClickListener;
import com.albeza.albeza_v2.scan.decoding.InactivityTimer;
import com.albeza.albeza_v2.zxing.view.ViewfinderView;
import com.albeza.albeza_v2_szb.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Opens the camera to scan a code and returns the scanned content as the
 * activity result.
 */
@Route(path = "/actCode/CaptureActivity")
public class CaptureActivity extends BaseMvpActivity implements SurfaceHolder.Callback {
    /**
     * Request code that openImageChooser passes with the image chooser intent.
     */
    public static final int requestCodeImage = 0x10;
    /**
     * Vibration length in milliseconds, used by playBeepAndVibrate.
     */
    private static final long vibrateDuration = 200L;
    Integer maxRetryCount = 15;
    /**
     * Non-null only from a successful initCamera until the next onPause. getHandler and the
     * delayed restart thread both read it, so both must cope with null.
     */
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    /**
     * Records whether the preview surface currently exists, so onResume knows whether
     * surfaceCreated will still fire. It is set in surfaceCreated and cleared in surfaceDestroyed.
     */
    private boolean hasSurface;
    /**
     * Reset to null on each resume. The CaptureActivityHandler receives whatever value this and
     * characterSet hold at the moment it is created.
     */
    private Vector<com.google.zxing.BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Created in initView, notified of activity on each decode, and shut down in onDestroy.
     */
    public InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on each resume, and true only while the ringer mode is normal. vibrate, below, is
     * set to true on every resume regardless of ringer mode.
     */
    private boolean playBeep;
    private boolean vibrate;

    /**
     * These toolbar views are bound by ButterKnife in onCreate. Only tvRightTitle gets a listener
     * here, and tapping it opens the image chooser.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;

    /**
     * Rewinds the player after each playback, so the next start() plays the sound from the
     * beginning.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    private String resultText;

    @Override
    protected int getContentView() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void eventOnClick() {
        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageChooser();
            }
        });
    }

    @Override
    public void initView() {
        // Initialises the shared CameraManager that initCamera and onPause later reach through
        // CameraManager.get().
        CameraManager.init(getApplication());
        cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        viewfinderView = findViewById(R.id.viewfinder_view);
        // Starts as false, so the first onResume registers the surface callback instead of opening
        // the camera directly.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against the decor view, so the views must already be in the
        // layout here. The generated binding throws if a required view is missing.
        ButterKnife.bind(this);
    }

    /**
     * Clears any result bitmap still drawn on the viewfinder, so the live preview frame shows
     * again.
     */
    public void drawViewfinder() {
        viewfinderView.clearResultBitmap();
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Quitting and dropping the handler stops decoding before the camera driver closes. The
        // null also stops the delayed restart thread from posting to a released handler.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore surfaceCreated() won't be called, so init the camera
            // here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            // The push-buffers type is needed for camera preview on old platform versions; newer
            // versions ignore this call.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        // The beep is suppressed whenever the ringer is silent or on vibrate, while vibration
        // stays enabled.
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        vibrate = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns null while the activity is paused or after the camera failed to open, so callers
     * must check for null.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    /**
     * Opens the camera on the given surface and creates the decode handler only if that succeeds.
     * On an IOException or RuntimeException it shows the error dialog and leaves captureHandler as
     * it was.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder, cameraId);
        } catch (IOException ioe) {
            showCameraErrorDialog();
            return;
        } catch (RuntimeException e) {
            showCameraErrorDialog();
            return;
        }
        // The null check keeps a single handler per resume cycle, even if initCamera is reached
        // more than once.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * The OK button and cancelling the dialog both go to a DialogClickListener that is given this
     * activity.
     */
    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new DialogClickListener(this));
        builder.setOnCancelListener(new DialogClickListener(this));
        builder.show();
    }

    // 后置摄像头
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    @Override
    protected String setTitle() {

        // Uses the "title" entry from bundle only when it is present and non-empty. For example, a
        // missing entry or "" falls back to the fixed default title.
        if (bundle != null && bundle.get("title") != null && !TextUtils.isEmpty((CharSequence) bundle.get("title"))) {
            return (String) bundle.get("title");
        } else {
            return "扫码";
        }
    }

    /**
     * A barcode has been decoded, so give an indication of success and return
     * its content.
     *
     * @param rawResult The contents of the barcode.
     * @param barcode   The decoded bitmap, or null if decoding failed.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // The inactivity timer is reset and feedback is given before the result is checked, so a
        // failed decode also beeps and vibrates.
        inactivityTimer.onActivity();
        playBeepAndVibrate();

        // A null bitmap counts as a failed scan. The toast is shown and the activity finishes
        // without setting a result.
        if (barcode != null) {
            returnCodedContent(rawResult.getText());
        } else {
            ToastUtils.showToast("扫描失败！");
            finish();
        }
    }

    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(vibrateDuration);
        }
    }

    /**
     * Non-empty text is written into the launching intent as "codedContent" and returned with
     * RESULT_OK. Empty text keeps the scanner open and restarts the preview after the delay.
     */
    private void returnCodedContent(String codeContentStr) {

        Logger.d(" codeContent : onResponse = " + codeContentStr);
        if (!TextUtils.isEmpty(codeContentStr)) {
            Intent intent = getIntent();
            intent.putExtra("codedContent", codeContentStr);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast("返回内容为空");
            restartPreviewAfterDelay();
        }
    }

    /**
     * Restart the preview after an interval for continuous scanning.
     */
    private void restartPreviewAfterDelay() {
        // Does nothing when no handler exists, for example after the camera failed to open.
        if (captureHandler != null) {
            // The two-second wait runs on a separate thread, so the UI thread is not blocked while
            // it sleeps.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                        // The handler is released when the activity is paused
                        CaptureActivityHandler handler = captureHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(R.id.restart_preview);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Opens the camera only on the first creation after the flag was cleared, so repeated
     * callbacks do not open it again.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated again instead of
        // opening the camera itself.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * A null result means the chosen image could not be read and shows an error. An empty string
     * goes on to handleResult, which shows a toast and restarts the preview.
     */
    public void handleImageResult(String result) {
        if (result == null) {
            showError("该图片无法识别");
        } else {
            handleResult(result);
        }
    }

    /**
     * Returns a result the same way as returnCodedContent: the "codedContent" extra with
     * RESULT_OK.
     */
    private void handleResult(String resultString) {
        Logger.d("======handleResult:" + resultString);
        Logger.d(" codeContent : onResponse = " + resultString);
        if (!TextUtils.isEmpty(resultString)) {
            Intent intent = getIntent();
            intent.putExtra("codedContent", resultString);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast("该图片无法识别");
            restartPreviewAfterDelay();
        }
    }

    private void openImageChooser() {
        Intent innerIntent = new Intent();
        // Below KitKat ACTION_GET_CONTENT is used; from KitKat on, ACTION_OPEN_DOCUMENT opens the
        // system document picker.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            innerIntent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            innerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        innerIntent.setType("image/*");
        Intent wrapperIntent = Intent.createChooser(innerIntent, "选择二维码图片");
        startActivityForResult(wrapperIntent, requestCodeImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private String fixEncoding(String oldString) {
        String newString = "";
        try {
            if (Charset.forName("ISO-8859-1").newEncoder().canEncode(oldString)) {
                newString = new String(oldString.getBytes("ISO-8859-1"), "GB2312");
                Log.i("1234      ISO8859-1", newString);
            } else {
                newString = oldString;
                Log.i("1234      stringExtra", newString);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newString;
    }

}
