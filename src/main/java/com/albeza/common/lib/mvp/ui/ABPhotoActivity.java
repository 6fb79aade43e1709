/*
 * Puts a photo into one fixed file. openCamera lets the camera app write straight into that file
 * through a FileProvider URI, and openAlbum asks for a picked image. onActivityResult copies a
 * picked image into the same file, then hands the file and its decoded picture to onPhotoResult.
 * The file is worked out again from getPhotoDirName() and photoName when the result comes, so
 * photoName must not change between opening and result.
 */
package com.albeza.common.lib.mvp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that takes a photo with the camera or picks one from the album into its own folder
 * ({@link #getPhotoDirName()} under the storage root), named by {@link #setPhotoName(String)}, and is handed the
 * file and its picture (null when it can't be read).
 */
public abstract class ABPhotoActivity<P extends BasePresenter> extends BaseMvpActivity<P> {

    private static final int REQUEST_CAMERA = 0x21;
    private static final int REQUEST_ALBUM = 0x22;

    private String photoName = "photo";

    protected abstract void onPhotoResult(File imgFile, Bitmap bitmap);

    protected abstract String getPhotoDirName();

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    private File photoFile() {
        File dir = new File(FileUtils.BASE_DIR, getPhotoDirName());
        // The folder is made on each call; mkdirs only returns false when it already exists.
        dir.mkdirs();
        return new File(dir, photoName + ".jpg");
    }

    public void openCamera() {
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", photoFile());
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(camera, REQUEST_CAMERA);
    }

    public void openAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        File file = photoFile();
        // A camera result has nothing to copy, because the camera has already written the file. An
        // album result is copied from its content URI in blocks of 8192 bytes.
        if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                // Any failure to open or copy ends here with a message, and onPhotoResult is not
                // called.
                showError("图片读取失败");
                return;
            }
        } else if (requestCode != REQUEST_CAMERA) {
            // Results for any other request code are left alone.
            return;
        }
        onPhotoResult(file, ImageUtils.loadBitmap(this, Uri.fromFile(file), file));
    }
}
