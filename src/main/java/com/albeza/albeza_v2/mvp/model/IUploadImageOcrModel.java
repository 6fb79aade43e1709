package com.albeza.albeza_v2.mvp.model;

import com.albeza.albeza_v2.data.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/** Uploads ID-card photos for the server to read. */
public interface IUploadImageOcrModel<T> {
    void uploadImage(Map<String, Object> params, List<String> filePaths, ResultCallbacks.ResultCallback<T> resultCallback);
}
