/*
 * Shows a single image full screen in a zoomable PhotoView. The image's URL comes from the
 * AcqMerFileInfoModel in the "NaturalPhotosInfo" extra, and Glide falls back to the model's
 * drawable if loading fails.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2_szb.R;
import com.github.chrisbanes.photoview.PhotoView;

@Route(path = "/image/CheckImageActivity")
public class CheckImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView or the platform throws. The
        // fullscreen flag hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_check_image);

        // The extra is required: if it is missing, checkImage is null and the next line throws.
        AcqMerFileInfoModel checkImage = (AcqMerFileInfoModel) getIntent().getSerializableExtra("NaturalPhotosInfo");
        String imagePath = checkImage.getFile_url();

        int placeholderId = checkImage.getDrawableId();
        PhotoView photoView = findViewById(R.id.photo_view);

        // error() only takes effect when the load fails; nothing is shown in the view while the
        // image is still loading.
        Glide.with(CheckImageActivity.this).load(imagePath).error(placeholderId).into(photoView);
    }
}
