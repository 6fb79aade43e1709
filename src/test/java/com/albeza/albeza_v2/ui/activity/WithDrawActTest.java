/*
 * Drives the withdrawal screen against the test server's JSON state. Each test opens it for one
 * account key and title, types an amount, presses withdraw and answers the pay-password popup. It
 * then checks toasts and the balances and records the server kept. Other tests cover rejected
 * amounts and passwords, the acquirer agreement the server can ask for, the ID-card upload a card
 * without a holder ID needs, and picking, refusing or binding settlement cards.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.textpassword.PassValitationPopwindow;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;


public class WithDrawActTest extends ServerTest {

    /**
     * Builds the screen with the account key and title extras. It counts as loaded only when the
     * card line has its bracketed holder and number and the available amount ends in the currency
     * unit, so no assertion runs against an unfilled screen.
     */
    private WithDrawAct start(String key, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawAct.class)
                .putExtra("select_key", key).putExtra("titleContent", title);
        WithDrawAct activity = Robolectric.buildActivity(WithDrawAct.class, intent).setup().get();
        waitUntil(() -> text(activity.findViewById(R.id.tv_all_name)).contains("(")
                && text(activity.findViewById(R.id.tv_txmoney)).endsWith("元"));
        return activity;
    }

    /**
     * Reads the live account object from server state, so balance checks see what the server
     * stored rather than what the screen shows.
     */
    private JsonObject account(String key) {
        return server.state.getAsJsonObject("accounts").getAsJsonObject(key);
    }

    /**
     * Sets the amount and presses withdraw. An empty or bad amount is answered with a toast on
     * this click, with no password popup.
     */
    private static void submit(WithDrawAct activity, String amount) {
        ((EditText) activity.findViewById(R.id.et_money)).setText(amount);
        activity.findViewById(R.id.btn_tx).performClick();
    }

    /** Types the pay password into the password popup once it shows. */
    private static void typePassword(String password) {
        waitUntil(() -> latestPopup() instanceof PassValitationPopwindow && latestPopup().isShowing());
        ((EditText) latestPopup().getContentView().findViewById(R.id.lib_pay_password)).setText(password);
    }

    @Test
    public void withdrawsAnAmountToTheCard() {
        WithDrawAct activity = start("1", "分润账户");
        assertEquals("分润提现", text(activity.findViewById(R.id.tv_title)));
        assertEquals("中国工商银行(王立华 6222020200112233445)", text(activity.findViewById(R.id.tv_all_name)));
        assertEquals("可提现金额:1000.00元", text(activity.findViewById(R.id.tv_txmoney)));
        ((EditText) activity.findViewById(R.id.et_money)).setText("100");
        assertEquals("提现手续费为2.60元,到账金额为97.40元", text(activity.findViewById(R.id.tv_hint)));

        submit(activity, "100");
        typePassword("246810");
        waitForToast("提现成功");
        // The balance drops by the whole 100, from 1000.00 to 900.00, not by the 97.40 that
        // arrives. The new record points at card C1 and carries that arrival amount.
        assertEquals("900.00", account("1").get("balance").getAsString());
        JsonObject record = server.state.getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("C1", record.get("card_id").getAsString());
        assertEquals("97.40", record.get("arrival").getAsString());
        // The screen finishes only after a delay, so the main looper is idled for half a second
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesWrongAmountsAndPassword() {
        WithDrawAct activity = start("2", "活动补贴");
        assertEquals("可提现金额:400.00元", text(activity.findViewById(R.id.tv_txmoney)));
        // Account 2 shows its retention line: only 400.00 is offered, while the server balance
        // checked at the end reads 500.00.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_txretentionmoney).getVisibility());
        submit(activity, "");
        waitForToast("提现金额不能为空");
        // A lone dot is refused the same way as no text at all.
        submit(activity, ".");
        waitForToast("提现金额不能为空");
        // 2 is below the fee, and 400.01 is one cent over the 400.00 offered.
        submit(activity, "2");
        waitForToast("提现金额小于手续费");
        submit(activity, "400.01");
        waitForToast("提现金额超过可提现金额");
        submit(activity, "100");
        typePassword("111111");
        waitForToast("支付密码错误");
        // A wrong password leaves the server balance untouched at 500.00.
        assertEquals("500.00", account("2").get("balance").getAsString());
    }

    @Test
    public void signsTheAcquirerAgreementWhenAsked() {
        // Adds the holder's ID number to the same server list that the ID-card upload test later
        // checks.
        server.state.getAsJsonArray("idCardsOnFile").add("310101197505052225");
        WithDrawAct activity = start("3", "调整账户");
        assertEquals("调整账户提现", text(activity.findViewById(R.id.tv_title)));
        assertTrue(text(activity.findViewById(R.id.tv_all_name)).startsWith("中国建设银行"));
        submit(activity, "50");
        typePassword("246810");
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.bt_agreement) != null);
        // Later clicks go through the root view of the agreement button, so they hit the same
        // dialog window.
        View dialog = latestDialog().findViewById(R.id.bt_agreement).getRootView();
        dialog.findViewById(R.id.bt_agreement).performClick();
        waitForToast("请先阅读协议内容后再进行勾选");
        // The tick is first refused. Delivering result 110 with isAgreementLook set to true makes
        // the same tick accepted.
        shadowOf(activity).callOnActivityResult(110, Activity.RESULT_OK, new Intent().putExtra("isAgreementLook", true));
        dialog.findViewById(R.id.bt_agreement).performClick();
        dialog.findViewById(R.id.submit).performClick();
        waitForToast("协议签署成功");
        // The server records the signing under card C2 with the acquirer's name. The same 50 then
        // goes through and leaves account 3 at 250.00.
        assertTrue(server.state.getAsJsonArray("signedAgreements").toString().contains("C2/银联商务"));

        submit(activity, "50");
        typePassword("246810");
        waitForToast("提现成功");
        assertEquals("250.00", account("3").get("balance").getAsString());
    }

    /**
     * Opens the card picker from the card row and clicks a row through the view its adapter
     * builds, with position and id both set to that row.
     */
    private static void pickCard(WithDrawAct activity, int row) {
        activity.findViewById(R.id.rl_tixian_back).performClick();
        PopupWindow picker = latestPopup();
        ListView cards = picker.getContentView().findViewById(R.id.lv_cards);
        cards.performItemClick(cards.getAdapter().getView(row, null, cards), row, row);
    }

    @Test
    public void uploadsTheCardHoldersIdCardWhenAsked() throws Exception {
        // a public account bound through BindNewSettleCardAct has no holder ID on record
        JsonObject company = server.state.getAsJsonArray("cards").get(1).getAsJsonObject();
        company.addProperty("id_card_no", "");
        WithDrawAct activity = start("1", "分润账户");
        pickCard(activity, 1);
        submit(activity, "100");
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().findViewById(R.id.rl_idcard_zm) != null);
        View idCard = latestPopup().getContentView();
        assertEquals("根据相关要求，请上传结算卡持卡人身份证正反面照片后提现", text(idCard.findViewById(R.id.tv_idcard_explain)));

        idCard.findViewById(R.id.rl_idcard_zm).performClick();
        latestPopup().getContentView().findViewById(R.id.rl_camera).performClick();
        // The camera button asks for permissions. Answering every one as denied must show the
        // reminder dialog, which is closed before the test goes on.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals("温馨提醒", shadowOf((AlertDialog) latestDialog()).getTitle());
        latestDialog().dismiss();
        // A picture with no file path must leave the front-side hint icon showing.
        pickPathlessPicture(activity, idCard.findViewById(R.id.rl_idcard_zm));
        assertEquals(View.VISIBLE, idCard.findViewById(R.id.iv_idcard_zm_tig).getVisibility());

        // The photo text carries the fields the upload reads. The front side clears its hint once
        // accepted. A back side valid to 2020-01-01 is refused as expired, and one valid to
        // 2099-12-31 is accepted.
        takePhoto(activity, idCard.findViewById(R.id.rl_idcard_zm), "name=李明;idCardNo=310101197505052225");
        waitUntil(() -> idCard.findViewById(R.id.iv_idcard_zm_tig).getVisibility() == View.GONE);
        takePhoto(activity, idCard.findViewById(R.id.rl_idcard_fm), "validityDate=2020-01-01");
        waitForToast("身份证已过期，请重新上传");
        takePhoto(activity, idCard.findViewById(R.id.rl_idcard_fm), "validityDate=2099-12-31");
        waitUntil(() -> idCard.findViewById(R.id.iv_idcard_fm_tig).getVisibility() == View.GONE);

        // Confirming stores the ID number in the server's on-file list and on the card itself,
        // then moves on to the password popup.
        idCard.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> latestPopup() instanceof PassValitationPopwindow);
        assertTrue(server.state.getAsJsonArray("idCardsOnFile").toString().contains("310101197505052225"));
        assertEquals("310101197505052225", company.get("id_card_no").getAsString());
        // With the ID now on the card, a fresh withdrawal skips the upload and shows the password
        // popup directly.
        latestPopup().dismiss();
        submit(activity, "100");
        waitUntil(() -> latestPopup() instanceof PassValitationPopwindow && latestPopup().isShowing());
    }

    @Test
    public void picksOrAddsTheWithdrawalCard() {
        WithDrawAct activity = start("3", "调整账户");
        // Account 3 takes only public accounts, so picking row 0 is refused with a toast and the
        // tick stays on row 1, the public card.
        pickCard(activity, 0);
        assertEquals("调整账户仅支持提现至对公账户,请重新选择", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rl_tixian_back).performClick();
        ListView picked = latestPopup().getContentView().findViewById(R.id.lv_cards);
        assertEquals(View.GONE, picked.getAdapter().getView(0, null, picked).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, picked.getAdapter().getView(1, null, picked).findViewById(R.id.iv_select).getVisibility());
        latestPopup().dismiss();

        activity.findViewById(R.id.rl_tixian_back).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_add_card).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult bind = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BindNewSettleCardAct.class.getName(), bind.intent.getComponent().getClassName());
        // Adding a card starts BindNewSettleCardAct for result with request code 100.
        assertEquals(100, bind.requestCode);
        // Server state gets a copy of card 1 under id C3 before the result is delivered. The list
        // loaded after the result can therefore show three cards.
        JsonObject card = server.state.getAsJsonArray("cards").get(1).deepCopy().getAsJsonObject();
        card.addProperty("id", "C3");
        server.state.getAsJsonArray("cards").add(card);
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_OK, new Intent());
        activity.findViewById(R.id.rl_tixian_back).performClick();
        ListView cards = latestPopup().getContentView().findViewById(R.id.lv_cards);
        waitUntil(() -> cards.getAdapter().getCount() == 3);

        // With three cards bound and max_cards set to 3, the add-card link is refused with the
        // limit toast.
        server.state.getAsJsonObject("agent").addProperty("max_cards", 3);
        latestPopup().getContentView().findViewById(R.id.tv_add_card).performClick();
        waitForToast("最多可绑定3张结算卡");
    }
}
