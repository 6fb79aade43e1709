/*
 * Covers the paper photo screen, which takes a picture of one required paper and returns the saved
 * file. The picture comes from the camera or, where the paper allows it, from the album. open()
 * builds the activity for one entry of the server's paperItems array, so the tests depend on that
 * fixture's order. Both tests play the outside activity themselves: they read the started intent,
 * write a real PNG where it is expected, and deliver the result back.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

public class ChooseImageActivityTest extends ServerTest {

    /**
     * The index picks an entry of the server state's paperItems array. Entry 0 is the identity
     * card portrait side, entry 3 has no album button, and entry 1 has one.
     */
    private ChooseImageActivity open(int item) {
        ServiceInfo.DataBean.AddRequireItemBean paper = new Gson().fromJson(
                server.state.getAsJsonArray("paperItems").get(item), ServiceInfo.DataBean.AddRequireItemBean.class);
        return Robolectric.buildActivity(ChooseImageActivity.class, new Intent().putExtra("KEY_PAPERS_FILE", paper)).setup().get();
    }

    private static void writePicture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void takesThePhotoOfAPaperAndHandsItBack() throws Exception {
        ChooseImageActivity activity = open(0);
        assertEquals("身份证人像面", text(activity.findViewById(R.id.tv_title)));
        assertEquals("身份证人像面说明：", text(activity.findViewById(R.id.tv_remark_title)));
        activity.findViewById(R.id.btn_camrea).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's path starts with a "/file" segment that is not part of the file system
        // path, so it is cut off before writing. The picture must exist before the result is
        // delivered, since the screen reads it on RESULT_OK.
        writePicture(new File(output.getPath().substring("/file".length())));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // On a camera result the screen finishes at once with RESULT_OK and the saved path under
        // filePath.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("filePath").endsWith("albeza_agentV2/9.jpg"));
    }

    @Test
    public void picksFromTheAlbumOnlyWherePapersAllowIt() throws Exception {
        assertEquals(View.GONE, open(3).findViewById(R.id.btn_album).getVisibility());
        ChooseImageActivity activity = open(1);
        activity.findViewById(R.id.btn_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        File picked = new File(activity.getCacheDir(), "picked.png");
        writePicture(picked);
        // The album result carries the picked picture as a file Uri in the intent's data, as a
        // gallery would return it.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The album path returns a File under imgFile instead of a path string. Its length
        // matching the picked file is the check that the picture was copied across.
        File saved = (File) shadowOf(activity).getResultIntent().getSerializableExtra("imgFile");
        assertEquals("10.jpg", saved.getName());
        assertEquals(picked.length(), saved.length());
    }
}
