/*
 * Shows the instructions and current picture for one required document, and lets the user replace
 * the picture from the camera or the album. initData reads the item from the "KEY_PAPERS_FILE"
 * bundle entry and shows either its stored file or a placeholder chosen by item id. It hides the
 * album button when the item's photo flag is "1". onClick names the photo after the item id and
 * starts the camera or album from ABPhotoActivity. onPhotoResult sends the file back with
 * RESULT_OK and finishes.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.common.lib.utils.ImageUtils;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_szb.R;

import java.io.File;

@Route(path = "/PapersInfoAct/ChooseImageActivity")
public class ChooseImageActivity extends ABPhotoActivity implements View.OnClickListener {

    @BindView(R.id.iv_image)
    ImageView imageView;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_remark_title)
    TextView tv_remark_title;
    @BindView(R.id.btn_camrea)
    Button btn_camrea;
    @BindView(R.id.btn_album)
    Button btn_album;
    private ServiceInfo.DataBean.AddRequireItemBean addRequireItem;
    private String filePath; // 文件路径
    private int itemId;
    /**
     * Parallel arrays: placeholderImages[i] is the sample picture for item id itemIds[i], so both
     * must keep the same length and order.
     */
    private int[] placeholderImages = {R.mipmap.sfzzm, R.mipmap.sfzfm, R.mipmap.scsfz, R.mipmap.yhkzm, R.mipmap.yyzzsmj, R.mipmap.mtz2, R.mipmap.dnz2, R.mipmap.htyz};
    private int[] itemIds = {9, 10, 8, 11, 12, 13, 14, 16};

    /**
     * Example: id 8 is at index 2 of itemIds, so placeholderImages[2] is returned; an unknown
     * id gets placeholderImages[0].
     */
    private int getPlaceholderRes(int id) {
        int size = itemIds.length;
        for (int i = 0; i < size; i++) {
            if (id == itemIds[i]) {
                return placeholderImages[i];
            }
        }
        return placeholderImages[0];
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_choose_image;
    }

    @Override
    protected String setTitle() {
        return "证件资料";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {
        btn_camrea.setOnClickListener(this);
        btn_album.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The bundle entry is required, since addRequireItem is dereferenced straight away.
        addRequireItem = (ServiceInfo.DataBean.AddRequireItemBean) bundle.getSerializable("KEY_PAPERS_FILE");
        if ("1".equals(addRequireItem.getPhoto())){
            btn_album.setVisibility(View.GONE);
        }
        setTitle(addRequireItem.getItemName());
        tv_remark_title.setText(addRequireItem.getItemName() + "说明：");
        tv_remark.setText(addRequireItem.getRemark());
        // The item id must be a decimal integer string, or parseInt throws NumberFormatException.
        itemId = Integer.parseInt(addRequireItem.getItemId());
        filePath = addRequireItem.getFilePath();
        if (!TextUtils.isEmpty(filePath)) {
            // decodeFile returns null when the path cannot be decoded, which leaves the image view
            // empty.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(getPlaceholderRes(itemId));
        }
    }


    @Override
    protected void onPhotoResult(File imgFile, Bitmap bitmap) {
        // When a bitmap was delivered, the view shows a bitmap reloaded from the file by
        // ImageUtils.loadBitmap instead of the one passed in.
        if (bitmap != null) {
            //把显示图像的视图控件设为被编辑过的图像
            bitmap = ImageUtils.loadBitmap(this, Uri.fromFile(imgFile), imgFile);
            imageView.setImageBitmap(bitmap);

        }
        Log.d("filePath", "相册读取路径：" + filePath);
        Intent intent = new Intent();
        // Both the absolute path and the File itself, which is Serializable, go back to the
        // caller, even when no bitmap was delivered.
        intent.putExtra("filePath", imgFile.getAbsolutePath());
        intent.putExtra("imgFile", imgFile);
        setResult(RESULT_OK, intent);
        finish();

    }


    @Override
    public void onClick(View v) {
        // The photo name is set to the item id before either the camera or the album opens.
        setPhotoName(addRequireItem.getItemId());
        switch (v.getId()) {
            case R.id.btn_camrea:
                openCamera();
                break;
            case R.id.btn_album:
                openAlbum();
                break;
            default:
                break;
        }

    }

    @Override
    protected String getPhotoDirName() {
        return "albeza_agentV2";
    }


}
