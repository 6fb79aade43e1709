/*
 * Drives the settle-card binding screen against the test server and checks what the server stores.
 * start waits for the server to hold a captcha. type focuses a field, sets its text, then moves
 * focus to the SMS-code field so the screen reacts to the field being left. sendSmsCode enters the
 * captcha, asks for a code, waits for the sent toast and types the code the server recorded.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BindNewSettleCardActTest extends ServerTest {

    /**
     * setup runs the activity through its start-up calls; the wait means later reads of the
     * server's captcha get a non-empty value.
     */
    private BindNewSettleCardAct start() {
        BindNewSettleCardAct activity = Robolectric.buildActivity(BindNewSettleCardAct.class).setup().get();
        waitUntil(() -> !server.state.get("captcha").getAsString().isEmpty());
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        LabelEditText field = activity.findViewById(id);
        field.getEditText().requestFocus();
        field.setEditContent(text);
        // When the field typed into is the SMS-code field itself, focus stays where it is.
        activity.findViewById(R.id.let_smsCode).requestFocus();
    }

    private void sendSmsCode(BindNewSettleCardAct activity) {
        type(activity, R.id.let_imagecode, server.state.get("captcha").getAsString());
        activity.findViewById(R.id.tv_getsmscode).performClick();
        waitForToast("验证码已发送至13800001111");
        // This is the code the server keeps for the signed-in mobile under the settle-card key.
        type(activity, R.id.let_smsCode,
                server.state.getAsJsonObject("smsCodes").get("13800001111/SAVE_SETTLE_CARD").getAsString());
    }

    private JsonObject lastCard() {
        // The server's last card, which is the card bound most recently.
        return server.state.getAsJsonArray("cards").get(server.state.getAsJsonArray("cards").size() - 1).getAsJsonObject();
    }

    @Test
    public void bindsAPrivateCardWithTheHoldersIdCard() throws Exception {
        BindNewSettleCardAct activity = start();
        assertEquals("13800001111", ((HorizontalItemView) activity.findViewById(R.id.hiv_login_mobile)).getRightText());
        // Confirming an empty form is refused first, with the real-name prompt.
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("请输入真实姓名");

        type(activity, R.id.let_name, "赵敏");
        type(activity, R.id.let_id_number, "330106199008084562");
        // Entering an ID number makes the real-info section appear.
        waitUntil(() -> activity.findViewById(R.id.ll_real_info_root).getVisibility() == View.VISIBLE);
        type(activity, R.id.let_card_no, "6222020200998877662");
        // The bank name is filled in from the card number, so the test waits for it.
        waitUntil(() -> "中国工商银行".equals(((HorizontalItemView) activity.findViewById(R.id.hiv_open_bank)).getRightText()));
        activity.findViewById(R.id.hiv_open_area).performClick();
        // Rows 0, 0 and 1 pick the first province, its first city and that city's second district,
        // as the asserted text shows.
        pickCity(0, 0, 1);
        assertEquals("上海市-上海市-徐汇区", ((HorizontalItemView) activity.findViewById(R.id.hiv_open_area)).getRightText());
        activity.findViewById(R.id.let_open_zh).performClick();
        // Answers request 101 as the branch picker would, with the branch in the TAG extra.
        shadowOf(activity).callOnActivityResult(101, Activity.RESULT_OK,
                new Intent().putExtra("TAG", new BankInfo("中国工商银行上海徐汇支行", "102290000120")));
        assertEquals("中国工商银行上海徐汇支行", ((EditText) activity.findViewById(R.id.let_open_zh)).getText().toString());
        type(activity, R.id.let_open_phone, "13900003333");

        // A gallery picture with no file path leaves the front side's tip showing; only the camera
        // photo clears it.
        pickPathlessPicture(activity, activity.findViewById(R.id.rl_idcard_zm));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_idcard_zm_tig).getVisibility());
        // The QR text gives the server's OCR the same name and number that were typed.
        takePhoto(activity, activity.findViewById(R.id.rl_idcard_zm), "name=赵敏;idCardNo=330106199008084562");
        waitUntil(() -> activity.findViewById(R.id.iv_idcard_zm_tig).getVisibility() == View.GONE);
        takePhoto(activity, activity.findViewById(R.id.rl_idcard_fm), "validityDate=2036-05-01");
        waitUntil(() -> activity.findViewById(R.id.iv_idcard_fm_tig).getVisibility() == View.GONE);

        // A wrong captcha is rejected; the test waits until the server holds a captcha again
        // before sending.
        type(activity, R.id.let_imagecode, "0000x");
        activity.findViewById(R.id.tv_getsmscode).performClick();
        waitForToast("图形验证码错误或已失效");
        waitUntil(() -> !server.state.get("captcha").getAsString().isEmpty());
        sendSmsCode(activity);
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("结算卡添加成功");
        // A successful bind sets RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        JsonObject card = lastCard();
        assertEquals("6222020200998877662", card.get("account_no").getAsString());
        assertEquals("中国工商银行", card.get("bank_name").getAsString());
        assertTrue(server.state.getAsJsonArray("idCardsOnFile").toString().contains("330106199008084562"));
    }

    @Test
    public void bindsTheIdCardNumberThatTheFieldShowsWhenItIsEditedLast() {
        // With the final number already on file, this test binds without any ID-card photos.
        server.state.getAsJsonArray("idCardsOnFile").add("330106199008084562");
        BindNewSettleCardAct activity = start();
        type(activity, R.id.let_name, "赵敏");
        type(activity, R.id.let_id_number, "31010119800101123X");
        type(activity, R.id.let_card_no, "6222020200998877662");
        waitUntil(() -> "中国工商银行".equals(((HorizontalItemView) activity.findViewById(R.id.hiv_open_bank)).getRightText()));
        activity.findViewById(R.id.hiv_open_area).performClick();
        pickCity(0, 0, 1);
        shadowOf(activity).callOnActivityResult(101, Activity.RESULT_OK,
                new Intent().putExtra("TAG", new BankInfo("中国工商银行上海徐汇支行", "102290000120")));
        type(activity, R.id.let_open_phone, "13900003333");
        sendSmsCode(activity);
        // The ID number is changed after the code has been sent, and focus never leaves the field;
        // the stored card must still get the number the field shows.
        LabelEditText idNumber = activity.findViewById(R.id.let_id_number);
        idNumber.getEditText().requestFocus();
        idNumber.setEditContent("330106199008084562");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("结算卡添加成功");
        assertEquals("330106199008084562", lastCard().get("id_card_no").getAsString());
    }

    @Test
    public void bindsAPublicAccountOfACompany() {
        BindNewSettleCardAct activity = start();
        // The first row of the account-type popup switches to a public account, showing the public
        // bank field and hiding the ID number.
        activity.findViewById(R.id.hiv_account_type).performClick();
        android.widget.LinearLayout rows = (android.widget.LinearLayout) latestPopup().getContentView();
        rows.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.let_open_bank_public).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.let_id_number).getVisibility());

        type(activity, R.id.let_name, "上海立华商贸");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("请绑定对公账户，请检查信息是否有误");
        type(activity, R.id.let_name, "上海立华商贸有限公司");
        type(activity, R.id.let_card_no, "31001234567");
        type(activity, R.id.let_open_bank_public, "中国建设银行");
        activity.findViewById(R.id.hiv_open_area).performClick();
        pickCity(0, 0, 2);
        ((EditText) activity.findViewById(R.id.let_open_zh)).setText("中国建设银行上海浦东分行");
        sendSmsCode(activity);
        // The real code is kept so that a wrong one can be tried first.
        String code = ((LabelEditText) activity.findViewById(R.id.let_smsCode)).getEditContent();
        type(activity, R.id.let_smsCode, "000000x");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("短信验证码错误");
        type(activity, R.id.let_smsCode, code);
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("结算卡添加成功");
        JsonObject card = lastCard();
        // The public account is stored as type 1, with the bank code taken from the typed bank
        // name.
        assertEquals("1", card.get("account_type").getAsString());
        assertEquals("CCB", card.get("bank_code").getAsString());
    }
}
