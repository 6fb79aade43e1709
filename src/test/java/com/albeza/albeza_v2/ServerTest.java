package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.session.AgentSessionManager;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.stubserver.StubServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * A screen test's setting: the stand-in server on 127.0.0.1, the app's API setting pointed at it, and its agent
 * signed in as sign-in would leave it in the session.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        signIn();
    }

    /** Signs the server's agent in, as it is now. */
    protected void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences(SpUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(ApiManager.KEY_BASE_URL, server.baseUrl())
                .putString(AgentSessionManager.KEY_AGENT_INFO, server.state.getAsJsonObject("agent").toString())
                .commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main thread run until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** With the camera and storage allowed, taps an ID-card side and this button of its picker: what it starts. */
    private static ShadowActivity.IntentForResult pick(Activity activity, View side, int button) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        side.performClick();
        latestPopup().getContentView().findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Taps an ID-card side, picks the camera, and answers the camera with a photo that holds a QR code with this
     * text (what the stand-in server's OCR reads).
     */
    protected static void takePhoto(Activity activity, View side, String qrText) throws Exception {
        ShadowActivity.IntentForResult camera = pick(activity, side, R.id.rl_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BitMatrix matrix = new QRCodeWriter().encode(new String(qrText.getBytes("UTF-8"), "ISO-8859-1"),
                BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", new File(output.getPath().substring("/file".length())));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /**
     * Taps an ID-card side, picks the album, and answers with a picture from a gallery that holds no file path for
     * it, as some gallery apps do.
     */
    protected static void pickPathlessPicture(Activity activity, View side) {
        Robolectric.buildContentProvider(PathlessGallery.class).create("pathless.gallery");
        ShadowActivity.IntentForResult album = pick(activity, side, R.id.rl_photo);
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://pathless.gallery/pictures/1")));
    }

    /** A gallery whose pictures have no file path on record: a query finds no row. */
    public static class PathlessGallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Scrolls the list to its end and pulls up there. */
    protected static void pullUp(ListView list, View view) {
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Picks province, city and district (by their place in each list) in the city picker that is showing. */
    protected static void pickCity(int... rows) {
        for (int row : rows) {
            ListView list = ((AlertDialog) latestDialog()).getListView();
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first view under the root (itself included) that passes the test, or null. */
    protected static View find(View root, java.util.function.Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view under the root with this text, or null. */
    protected static View findText(View root, String text) {
        return find(root, v -> v instanceof TextView && v.isShown() && text.equals(text(v)));
    }

    /** The sub-agent added last. */
    protected com.google.gson.JsonObject newestSubAgent() {
        com.google.gson.JsonArray agents = server.state.getAsJsonArray("subAgents");
        return agents.get(agents.size() - 1).getAsJsonObject();
    }

    /** The signed-in agent's own entries of a kind (bpListParent, happyBackParent, ...) as the app's beans. */
    protected <T> java.util.ArrayList<T> own(String kind, Class<T> type) {
        return new com.google.gson.Gson().fromJson(server.state.getAsJsonObject("parentDetail").getAsJsonArray(kind),
                com.google.gson.reflect.TypeToken.getParameterized(java.util.ArrayList.class, type).getType());
    }
}
