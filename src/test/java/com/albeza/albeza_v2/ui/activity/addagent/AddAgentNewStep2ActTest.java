/*
 * Tests the settlement-card step of adding an agent, which reads and writes the AddAgentInfo
 * singleton that the earlier step fills. Before each test the singleton is cleared and given basic
 * info, because it outlives each activity and each test. A private card moves on to step 3 only
 * after a server check, and a bad holder ID stops it there. A public account moves on as soon as
 * its form is complete.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AddAgentNewStep2ActTest extends ServerTest {

    @Before
    public void firstStep() {
        AddAgentInfo.getInstance().clear();
        AddAgentInfo.getInstance().setBasicInfo("赵敏", "13900004444", "330106199008084562", true, false, false);
    }

    /**
     * Fills a labelled field through its own setter rather than through an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((LabelEditText) activity.findViewById(id)).setEditContent(text);
    }

    @Test
    public void aPrivateCardGoesOnOnceTheServerHasCheckedIt() {
        AddAgentNewStep2Act activity = Robolectric.buildActivity(AddAgentNewStep2Act.class).setup().get();
        type(activity, R.id.let_name, "赵敏");
        type(activity, R.id.let_id_number, "123");
        type(activity, R.id.let_card_no, "6222020200998877662");
        activity.findViewById(R.id.hiv_open_bank).performClick();
        HorizontalItemView bank = activity.findViewById(R.id.hiv_open_bank);
        // The bank name appears asynchronously after the tap, so the test waits for it instead of
        // reading it at once.
        waitUntil(() -> "中国工商银行".equals(bank.getRightText()));
        type(activity, R.id.let_open_phone, "13900004444");
        activity.findViewById(R.id.hiv_open_area).performClick();
        // Picks the first province, city and district. That choice is where the saved card's city
        // asserted at the end comes from.
        pickCity(0, 0, 0);
        activity.findViewById(R.id.let_open_zh).performClick();
        // Result 100 hands back the branch and its CNAPS number, which the saved card keeps.
        shadowOf(activity).callOnActivityResult(100, Activity.RESULT_OK,
                new Intent().putExtra("TAG", new BankInfo("中国工商银行上海市分行营业部", "102290000011")));
        activity.findViewById(R.id.btn_next).performClick();
        // An ID number of 123 is refused with a toast, and no next screen is started.
        waitForToast("持卡人身份证号码有误");
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(activity, R.id.let_id_number, "330106199008084562");
        activity.findViewById(R.id.btn_next).performClick();
        // A valid ID still goes through the server, so step 3 starts only after waiting.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AddAgentNewStep3Act.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AddAgentInfo.AccountCard card = AddAgentInfo.getInstance().getAccountCard();
        assertEquals("102290000011", card.getCnapsNo());
        assertEquals("上海市", card.getAccountCity());
    }

    @Test
    public void aPublicAccountGoesOnAtOnce() {
        AddAgentNewStep2Act activity = Robolectric.buildActivity(AddAgentNewStep2Act.class).setup().get();
        activity.findViewById(R.id.hiv_account_type).performClick();
        ((LinearLayout) latestPopup().getContentView()).getChildAt(0).performClick();
        type(activity, R.id.let_name, "杭州敏捷贸易有限公司");
        type(activity, R.id.let_id_number, "330106199008084562");
        type(activity, R.id.let_card_no, "310012345678");
        type(activity, R.id.let_open_bank_public, "招商银行");
        activity.findViewById(R.id.btn_next).performClick();
        // Without an opening area, the form stops with a toast.
        waitForToast("请选择开户地区");
        activity.findViewById(R.id.hiv_open_area).performClick();
        pickCity(2, 0, 0);
        ((EditText) activity.findViewById(R.id.let_open_zh)).setText("招商银行杭州分行");
        type(activity, R.id.let_interbank_number, "308331012288");
        activity.findViewById(R.id.btn_next).performClick();
        // No wait is needed here: a public account starts step 3 within the click.
        assertEquals(AddAgentNewStep3Act.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", AddAgentInfo.getInstance().getAccountCard().getAccountType());
    }
}
