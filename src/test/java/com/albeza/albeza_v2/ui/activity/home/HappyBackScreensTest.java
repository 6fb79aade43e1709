/*
 * Covers the two happy-back screens reached from the agent detail's second tab. The read-only
 * details screen is built from the intent the detail screen starts. The settings screen checks
 * entries against the signed-in agent's limits and returns them to the detail screen, which saves
 * them with the agent.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.ui.activity.agentmanager.AgentDetailTest;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.allen.library.SuperTextView;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HappyBackScreensTest extends AgentDetailTest {

    @Test
    public void showsAnActivityWithTheNotesOfItsSwitches() {
        AgentManagerDetailInfoAct detail = open("A10002");
        View tab = showTab(detail, 1, "欢乐返活动");
        findText(row(tab, "欢乐返99"), "活动详情").performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // Builds the details screen straight from the intent the detail screen started, so the
        // same intent can be changed and reused below.
        HappyBackDetailsAct screen = Robolectric.buildActivity(HappyBackDetailsAct.class, intent).setup().get();
        // Amounts show with two decimals and a unit, and the deduction row is visible while the
        // switch in the intent is on.
        assertEquals("50.00元", ((SuperTextView) screen.findViewById(R.id.stv_returnamount)).getRightString());
        assertEquals("40.00元", ((SuperTextView) screen.findViewById(R.id.stv_rewardRate)).getRightString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.stv_notFullDeductAmount).getVisibility());

        // With notFullDeductSwitch set to false in the same intent, a fresh screen hides the
        // deduction row and its notes end differently.
        intent.putExtra("notFullDeductSwitch", false);
        screen = Robolectric.buildActivity(HappyBackDetailsAct.class, intent).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.stv_notFullDeductAmount).getVisibility());
        assertTrue(text(screen.findViewById(R.id.tv_area_msg)).endsWith("可配置重复注册的奖励比例；"));
    }

    @Test
    public void setsANewActivityWithinTheSignedInAgentsAndTheAgentKeepsIt() {
        AgentManagerDetailInfoAct detail = open("A10002");
        edit(detail);
        View tab = showTab(detail, 1, "欢乐返活动");
        // The row is ticked first, because setting an unticked activity is refused.
        click(tab, "欢乐返199");
        findText(row(tab, "欢乐返199"), "设置活动").performClick();
        HappyBackActivitySettingAct screen = next(detail, HappyBackActivitySettingAct.class);
        SuperLabelEditText cashBack = screen.findViewById(R.id.slet_return_amount);
        // The cash-back field opens at 120.00, which is also the ceiling named in the error below.
        assertEquals("120.00", cashBack.getEditContent());

        // An empty amount is refused with a toast; 130.00 is over the ceiling, so it fails and
        // shows an inline tip.
        cashBack.setEditContent("");
        screen.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("请输入返现金额");
        cashBack.setEditContent("130.00");
        screen.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("活动参数设置有误，请检查后重新提交");
        assertEquals("返现金额不能高于120.00", text(screen.findViewById(R.id.tv_errortips1)));

        // 100.00 with a rate of 5 passes: the screen finishes, and the row's link switches to the
        // modify label.
        cashBack.setEditContent("100.00");
        ((SuperLabelEditText) screen.findViewById(R.id.slet_return_scale)).setEditContent("5");
        screen.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("活动参数校验通过");
        assertTrue(screen.isFinishing());
        waitUntil(() -> findText(row(tab, "欢乐返199"), "修改活动") != null);

        detail.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("保存成功");
        // The new activity is held as the second happyBack entry, with amounts padded to two
        // decimals, so a rate of 5 reads 5.00.
        JsonArray held = subAgent("A10002").getAsJsonArray("happyBack");
        assertEquals(2, held.size());
        assertEquals("100.00", held.get(1).getAsJsonObject().get("cashBackAmount").getAsString());
        assertEquals("5.00", held.get(1).getAsJsonObject().get("taxRate").getAsString());
    }
}
