/*
 * Shows loading, then hands the parameters and image paths to OcrUploadModel. On either answer it
 * hides loading before it shows the error or passes on what the server read.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.UploadImageOcrInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.withdraw.OcrUploadModel;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.List;
import java.util.Map;

/** Uploads an ID-card photo for the server to read. */
public class OcrUploadPresenter extends BasePresenter<OcrResultView> {

    public void uploadOcrImage(Map<String, Object> params, List<String> filePaths) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A fresh model is made for each upload, so this presenter keeps no upload state between
        // calls.
        new OcrUploadModel(view).uploadImage(params, filePaths,
                new ResultCallbacks.ResultCallback<UploadImageOcrInfo.DataBean>() {
                    @Override
                    public void onFailure(String requestTag, String message) {
                        // Both callbacks hide loading first, so the spinner shown above is gone
                        // before any message or result appears.
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String requestTag, UploadImageOcrInfo.DataBean response) {
                        view.hideLoading();
                        view.onOcrResult(response);
                    }
                });
    }
}
