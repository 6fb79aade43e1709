/*
 * Covers the new-happy-give screens from the agent detail's third tab: the details screen, and the
 * edit screen whose fields follow the parent's activity settings. A reward set to zero needs
 * confirmation, and the edited activity is then saved with the agent.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.albeza.albeza_v2.ui.activity.agentmanager.AgentDetailTest;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;

import org.junit.Test;

public class NewHappyGiveScreensTest extends AgentDetailTest {

    @Test
    public void showsAnActivityWithTheRowsOfItsFlags() {
        AgentManagerDetailInfoAct detail = open("A10002");
        View tab = showTab(detail, 2, "新欢乐送活动");
        findText(row(tab, "新欢乐送149"), "活动详情").performClick();
        NewHappyGiveDetailsAct screen = next(detail, NewHappyGiveDetailsAct.class);
        // The first reward shows as 25元, the third reward row is hidden, and the deduction section
        // is shown.
        assertEquals("25元", ((SuperTextView) screen.findViewById(R.id.stv_oneRewardAmount)).getRightString());
        assertEquals(View.GONE, screen.findViewById(R.id.stv_threeRewardAmount).getVisibility());
        assertEquals("10元", ((SuperTextView) screen.findViewById(R.id.stv_deductionAmount)).getRightString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_deductionview).getVisibility());
    }

    @Test
    public void dropsARewardToZeroAfterAskingAndTheAgentKeepsIt() {
        // deductionStatus is set to false before opening, so the edit screen is built from it: the
        // sub-reward and third-reward fields are hidden and stv_bdb sits inside ll_view4.
        server.state.getAsJsonObject("parentDetail").getAsJsonArray("newHappyGiveParent").get(0).getAsJsonObject()
                .addProperty("deductionStatus", false);
        AgentManagerDetailInfoAct detail = open("A10002");
        edit(detail);
        View tab = showTab(detail, 2, "新欢乐送活动");
        findText(row(tab, "新欢乐送149"), "修改活动").performClick();
        NewHappyGiveActivityAct screen = next(detail, NewHappyGiveActivityAct.class);
        SuperLabelEditText scale = screen.findViewById(R.id.slet_return_scale);
        SuperLabelEditText firstReward = screen.findViewById(R.id.slet_oneRewardAmount);
        assertEquals("25.00", firstReward.getEditContent());
        assertEquals(View.GONE, screen.findViewById(R.id.slet_oneSubRewardAmount).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.slet_threeRewardAmount).getVisibility());
        assertEquals(R.id.ll_view4, ((View) screen.findViewById(R.id.stv_bdb).getParent()).getId());

        // A reward of 0 brings up the newhuappgivetip dialog, and validation passes only after it
        // is confirmed.
        scale.setEditContent("5");
        firstReward.setEditContent("0");
        screen.findViewById(R.id.btn_ok_confirm).performClick();
        assertEquals(screen.getString(R.string.newhuappgivetip), message(latestDialog()));
        latestDialog().findViewById(R.id.lib_dialog_confirm).performClick();
        waitForToast("活动参数校验通过");
        assertTrue(screen.isFinishing());

        detail.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("保存成功");
        // Both values are saved padded to two decimals: a reward of 0 reads 0.00 and a rate of 5
        // reads 5.00.
        JsonObject held = subAgent("A10002").getAsJsonArray("newHappyGive").get(0).getAsJsonObject();
        assertEquals("0.00", held.get("oneRewardAmount").getAsString());
        assertEquals("5.00", held.get("taxRate").getAsString());
    }
}
