/*
 * Drives the scanner screen under Robolectric by building the activity and creating its preview
 * surface so the camera opens and starts previewing. It then feeds synthetic preview frames
 * through the shadow camera until a decoded code finishes the activity with that code as its
 * result. camera() reads the private field of the CameraManager singleton by reflection, and
 * frame() builds the NV21 bytes the preview callback receives. The surface must be created before
 * camera() is read, because the camera is only open after that.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.scan.camera.CameraManager;
import com.albeza.albeza_v2_szb.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

public class CaptureActivityTest extends ServerTest {

    /** The camera the scanner opened (a device: Robolectric's shadow stands in for it). */
    private static Camera camera() throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is renamed, so a rename in
        // CameraManager breaks this helper rather than the scan itself.
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(CameraManager.get());
    }

    /** A preview frame (NV21) of this size: white, with a QR code of the text in it when there is one. */
    private static byte[] frame(int width, int height, String text) throws Exception {
        // NV21 holds a full-size luma plane followed by a half-size interleaved chroma plane,
        // hence width*height*3/2; 640x480 gives 460800 bytes. Every byte is set to 0xFF so the
        // picture starts white, and the loop below writes only luma bytes.
        byte[] data = new byte[width * height * 3 / 2];
        Arrays.fill(data, (byte) 0xFF);
        if (text != null) {
            // The code is three quarters of the shorter side and centred. At 640x480, side is 360
            // and the offsets are (640-360)/2=140 and (480-360)/2=60, so module (x,y) lands at
            // index (y+60)*640+x+140.
            int side = Math.min(width, height) * 3 / 4;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    data[(y + (height - side) / 2) * width + x + (width - side) / 2] = code.get(x, y) ? 0 : (byte) 0xFF;
                }
            }
        }
        return data;
    }

    @Test
    public void readsACodeFromTheCameraAndHandsItBack() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        assertEquals("扫码", text(activity.findViewById(R.id.tv_title)));
        SurfaceView preview = activity.findViewById(R.id.preview_view);
        activity.surfaceCreated(preview.getHolder());
        Camera camera = camera();
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Size size = camera.getParameters().getPreviewSize();

        // A blank frame goes through the callback first, so the decoder sees a frame with nothing
        // to read before it sees the code.
        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, null));
        // The code frame is sent again on every poll until the activity finishes, so the test
        // doesn't rely on one particular frame being decoded. Checked exceptions from frame() are
        // wrapped because the lambda can't throw them.
        waitUntil(() -> {
            try {
                shadowOf(camera()).invokePreviewCallback(frame(size.width, size.height, "SN2026000101"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return activity.isFinishing();
        });
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("SN2026000101", shadow.getResultIntent().getStringExtra("codedContent"));
    }
}
