package com.albeza.albeza_v2.mvp.settlecard;

import com.albeza.albeza_v2.bean.SettleCardCheckAgentIdCardInfo;
import com.albeza.albeza_v2.mvp.withdraw.OcrResultView;

public interface SafeCheckView extends OcrResultView {
    /** The check's whole answer, or null when it failed. */
    void onAgentIdCardChecked(SettleCardCheckAgentIdCardInfo dataBean);
}
