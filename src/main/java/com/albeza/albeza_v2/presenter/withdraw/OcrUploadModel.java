/*
 * Uploads images for OCR as one multipart request, then passes the parsed DataBean to the caller's
 * callback. The request holds two text fields, userNo and ocrType, and one file part for each
 * usable path. The part map and the file list are instance fields created in the constructor and
 * cleared at the start of each upload. Copies of both are handed to uploadImageOcr, so a later
 * clear on this instance cannot change a request that has already been built. This model is
 * constructed from the view alone and tags its observer with the TAG constant.
 */
package com.albeza.albeza_v2.presenter.withdraw;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.UploadFileUtils;
import com.albeza.albeza_v2.bean.UploadImageOcrInfo;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.IUploadImageOcrModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OcrUploadModel extends BaseModel implements IUploadImageOcrModel<UploadImageOcrInfo.DataBean> {

    private static final String TAG = "o";

    public OcrUploadModel(BaseView mView) {
        super(mView);
        partMap = new HashMap<>();
        fileParts = new ArrayList<>();
    }

    private HashMap<String, RequestBody> partMap = null;
    private List<MultipartBody.Part> fileParts = null;


    private RequestBody createTextPart(String text){
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    @Override
    public void uploadImage(Map<String, Object> params, List<String> filePaths, final ResultCallbacks.ResultCallback<UploadImageOcrInfo.DataBean> resultCallback) {
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        partMap.clear();
        // params must contain userNo and ocrType with non-null values, because toString is called
        // on each one. A missing key throws NullPointerException.
        partMap.put("userNo", createTextPart(params.get("userNo").toString()));
        partMap.put("ocrType", createTextPart(params.get("ocrType").toString()));
        fileParts.clear();
        // A null or empty list still sends the request, with the two text parts and no files.
        if(filePaths != null && !filePaths.isEmpty()){
            for (String item:filePaths) {
                // Empty entries are skipped, so no File is made from them. For the list ["",
                // "a.jpg"], only a.jpg is considered, and only if isUploadable accepts its name.
                if(TextUtils.isEmpty(item)){
                    continue;
                }
                File file = new File(item);
                if(UploadFileUtils.isUploadable(file.getName())){
                    // 创建 RequestBody，用于封装 File
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // MultipartBody.Part 的 partName 是 file
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    fileParts.add(filePart);
                }
            }
        }
        getApiService().uploadImageOcr(new HashMap<>(partMap), new ArrayList<>(fileParts))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<UploadImageOcrInfo.DataBean>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<UploadImageOcrInfo.DataBean>(TAG) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, UploadImageOcrInfo.DataBean response, int count) {
                        resultCallback.onSuccess(tag, response);
                    }
                });

    }
}
