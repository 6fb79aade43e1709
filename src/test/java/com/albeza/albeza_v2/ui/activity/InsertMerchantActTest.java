/*
 * Tests the first step of merchant onboarding, which needs a phone number, a device SN and a
 * business product chosen from a tab's list. Leaving the SN field makes the screen upper-case the
 * SN and load the products for that device. That is why fillIn() focuses the field, types and then
 * clears focus, in that order. On next, the phone, SN and product are checked on the screen and
 * then by the server. On success the merchant info and service rates are stored through SpUtils
 * under KEY_MER_INFO and KEY_SERVICE_RATE. Scanning instead fills the SN from the scanner's result
 * and loads the products in the second tab.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.LabelEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class InsertMerchantActTest extends ServerTest {

    /** The products list of the tab shown. */
    static ListView products(InsertMerchantAct activity, int tab) {
        // Each tab is a fragment tagged "page" plus its index, which must have its view created,
        // or this throws.
        return activity.getFragmentManager().findFragmentByTag("page" + tab).getView().findViewById(R.id.lv_products);
    }

    /** Types a phone and an SN (the SN field then loses focus), and picks the first product the tab lists. */
    static InsertMerchantAct fillIn(String phone, String sn) {
        InsertMerchantAct activity = Robolectric.buildActivity(InsertMerchantAct.class).setup().get();
        LabelEditText snField = activity.findViewById(R.id.let_sno);
        ((LabelEditText) activity.findViewById(R.id.let_mobilephone)).setEditContent(phone);
        snField.getEditText().requestFocus();
        snField.setEditContent(sn);
        snField.getEditText().clearFocus();
        ListView list = products(activity, 0);
        // Products come from the server after focus leaves the SN field, so the list is polled
        // until it has a row to click.
        waitUntil(() -> list.getChildCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        return activity;
    }

    @Test
    public void startsAnOnboardingWithTheProductOfATypedDevice() {
        InsertMerchantAct activity = fillIn("13900007777", "sn2026000101");
        // A lower-case SN is accepted and shown upper-cased, and only one product matches this
        // device.
        assertEquals(1, products(activity, 0).getAdapter().getCount());
        assertEquals("SN2026000101", ((LabelEditText) activity.findViewById(R.id.let_sno)).getEditContent());
        activity.findViewById(R.id.btn_next).performClick();
        waitUntil(() -> SpUtils.getObject("KEY_MER_INFO", InsertMerParams.MerInfo.class) != null);
        assertEquals("13900007777", SpUtils.getObject("KEY_MER_INFO", InsertMerParams.MerInfo.class).getMobilephone());
        assertEquals("0.50%", SpUtils.getList("KEY_SERVICE_RATE", SelectItem.class).get(0).getValue());
    }

    @Test
    public void checksThePhoneAndTheProductAndTakesTheServersWord() {
        InsertMerchantAct activity = Robolectric.buildActivity(InsertMerchantAct.class).setup().get();
        ((LabelEditText) activity.findViewById(R.id.let_mobilephone)).setEditContent("1390000");
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("请输入正确手机号");
        ((LabelEditText) activity.findViewById(R.id.let_mobilephone)).setEditContent("13611112222");
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("请填写正确的SN号");
        ((LabelEditText) activity.findViewById(R.id.let_sno)).setEditContent("SN2026机000103");
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("机具SN号不包括中文字符,请重新输入");
        ((LabelEditText) activity.findViewById(R.id.let_sno)).setEditContent("SN2026000103");
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("请选择业务产品");

        activity = fillIn("13611112222", "SN2026000101");
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("该手机号已进件");
        assertNull(SpUtils.getObject("KEY_MER_INFO", InsertMerParams.MerInfo.class));
    }

    @Test
    public void scansTheDeviceForABusinessProduct() {
        // Camera permission is granted up front so the scan button goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InsertMerchantAct activity = Robolectric.buildActivity(InsertMerchantAct.class).setup().get();
        findText(activity.findViewById(R.id.tab_layout), "商户").performClick();
        activity.findViewById(R.id.btn_scan_code).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner hands back a link whose last segment is the SN. The screen takes the SN from
        // it, and the merchant tab lists two products for that device.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://d.example/sn/SN2026000102"));
        ListView list = products(activity, 1);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("SN2026000102", ((LabelEditText) activity.findViewById(R.id.let_sno)).getEditContent());
    }
}
