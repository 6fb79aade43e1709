package com.albeza.albeza_v2.mvp.settlecard;

import com.albeza.albeza_v2.bean.SettleCardCheckAgentIdCardInfo;
import com.albeza.albeza_v2.bean.UploadImageOcrInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SafeCheckView extends BaseView {
    /** The check's whole answer, or null when it failed. */
    void onAgentIdCardChecked(SettleCardCheckAgentIdCardInfo dataBean);

    void onOcrResult(UploadImageOcrInfo.DataBean dataBean);
}
