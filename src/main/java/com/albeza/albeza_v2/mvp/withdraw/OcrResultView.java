package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.UploadImageOcrInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Told what the server read from an uploaded ID-card photo. */
public interface OcrResultView extends BaseView {
    void onOcrResult(UploadImageOcrInfo.DataBean data);
}
