package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.SettleCardCheckAgentIdCardInfo;
import com.albeza.albeza_v2.bean.UploadImageOcrInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SafeCheckView extends BaseView {
    /** The check's whole answer, or null when it failed. */
    void onIdCardChecked(SettleCardCheckAgentIdCardInfo result);

    void onSafeCheckPassed(String msg);

    void onOcrResult(UploadImageOcrInfo.DataBean data);
}
