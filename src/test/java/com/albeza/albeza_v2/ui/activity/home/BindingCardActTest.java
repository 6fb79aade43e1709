/*
 * Walks the settlement-card screen through binding the signed-in agent's own card. Name and ID
 * number arrive prefilled and masked, the card number is checked before the bank lookup and the
 * phone before the save. A good save finishes the screen, posts one bus event and writes the card
 * into the server state. The test is registered on AppBus only around the final submit, so events
 * holds just what that save posts.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class BindingCardActTest extends ServerTest {

    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventData event) {
        events.add(event.getMessageType());
    }

    private static LabelEditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void bindsTheAgentsOwnCard() {
        BindingCardAct activity = Robolectric.buildActivity(BindingCardAct.class).setup().get();
        // The name comes from the server, so the test polls for it; the field is not editable.
        waitUntil(() -> field(activity, R.id.let_name).getEditContent().equals("王**"));
        assertEquals("3101**********123X", field(activity, R.id.let_id_number).getEditContent());
        assertFalse(field(activity, R.id.let_name).getEditText().isEnabled());

        // These two card numbers differ only in the last digit: the first is refused with a toast,
        // and the second lets the bank name fill in.
        field(activity, R.id.let_card_no).setEditContent("6222020200998877663");
        activity.findViewById(R.id.hiv_open_bank).performClick();
        waitForToast("请输入有效的银行卡号");
        field(activity, R.id.let_card_no).setEditContent("6222020200998877662");
        activity.findViewById(R.id.hiv_open_bank).performClick();
        HorizontalItemView bank = activity.findViewById(R.id.hiv_open_bank);
        waitUntil(() -> "中国工商银行".equals(bank.getRightText()));
        // A seven-digit phone stays in the field until submit, where it fails the phone check.
        field(activity, R.id.let_open_phone).setEditContent("1390000");
        activity.findViewById(R.id.hiv_open_area).performClick();
        pickCity(2, 0, 1);
        activity.findViewById(R.id.let_open_zh).performClick();
        // Returns the branch pick as a result for request code 100 instead of opening the branch
        // list screen.
        shadowOf(activity).callOnActivityResult(100, Activity.RESULT_OK,
                new Intent().putExtra("TAG", new BankInfo("中国工商银行杭州西湖支行", "102331000131")));
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("请输入合法银行预留手机号码");

        field(activity, R.id.let_open_phone).setEditContent("13900003333");
        // Registering just before the good submit keeps earlier posts out of events.
        AppBus.getInstance().register(this);
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("结算卡保存成功");
        AppBus.getInstance().unregister(this);
        assertTrue(activity.isFinishing());
        // The save posts exactly one event, of type 5.
        assertEquals(List.of(5), events);
        // The new card is the third entry with status 1, and the first card reads status 0.
        JsonObject card = server.state.getAsJsonArray("cards").get(2).getAsJsonObject();
        assertEquals("王立华", card.get("account_name").getAsString());
        assertEquals("1", card.get("status").getAsString());
        assertEquals("0", server.state.getAsJsonArray("cards").get(0).getAsJsonObject().get("status").getAsString());
    }
}
