/*
 * Checks that the full-screen image screen loads a merchant file from a local path. A small PNG is
 * written to a temp file and its path goes into the model as file_url, and then the test waits
 * until the photo view holds a drawable. The model is built through Gson from a JsonObject, so
 * only these two properties are set.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

public class CheckImageActivityTest extends ServerTest {

    @Test
    public void showsAMerchantFileFullScreen() throws Exception {
        File file = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JsonObject info = new JsonObject();
        info.addProperty("file_url", file.getAbsolutePath());
        info.addProperty("drawableId", R.mipmap.yyzzsmj);
        CheckImageActivity activity = Robolectric.buildActivity(CheckImageActivity.class, new Intent()
                .putExtra("NaturalPhotosInfo", new Gson().fromJson(info, AcqMerFileInfoModel.class))).setup().get();
        ImageView photo = activity.findViewById(R.id.photo_view);
        // The image may arrive after setup returns, so the view is polled instead of being checked
        // once.
        waitUntil(() -> photo.getDrawable() != null);
        assertNotNull(photo.getDrawable());
    }
}
