/*
 * Fills in the merchant onboarding form with a phone number and serial through the fillIn helper,
 * presses next and waits until the saved merchant info can be read back from SpUtils. It then
 * opens the detail screen for the same phone and serial. The default tab must list the card row
 * with its 0.55% rate. Switching to the basic-info tab must show the merchant type and the product
 * that onboarding kept.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InsertMerchantDetailActTest extends ServerTest {

    @Test
    public void showsWhatTheOnboardingKeptInItsTabs() {
        InsertMerchantActTest.fillIn("13900007777", "SN2026000101").findViewById(R.id.btn_next).performClick();
        waitUntil(() -> SpUtils.getObject("KEY_MER_INFO", InsertMerParams.MerInfo.class) != null);

        InsertMerchantDetailAct activity = Robolectric.buildActivity(InsertMerchantDetailAct.class,
                new Intent().putExtra("mobilePhone", "13900007777").putExtra("sn", "SN2026000101")).setup().get();
        waitUntil(() -> findText(activity.findViewById(R.id.viewPager), "贷记卡") != null);
        assertNotNull(findText(activity.findViewById(R.id.viewPager), "0.55%"));
        View tabs = activity.findViewById(R.id.tab_layout);
        findText(tabs, "基本信息").performClick();
        waitUntil(() -> findText(activity.findViewById(R.id.viewPager), "小微商户") != null);
        assertNotNull(findText(activity.findViewById(R.id.viewPager), "传统POS标准版"));
    }
}
