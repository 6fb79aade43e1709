package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.SettleCardCheckAgentIdCardInfo;

public interface SafeCheckView extends OcrResultView {
    /** The check's whole answer, or null when it failed. */
    void onIdCardChecked(SettleCardCheckAgentIdCardInfo result);

    void onSafeCheckPassed(String msg);
}
