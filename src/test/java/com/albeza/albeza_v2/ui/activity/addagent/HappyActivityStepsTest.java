/*
 * Tests the happy-back and new-happy-give steps of adding an agent, each run as the last step so
 * its button submits the agent to the test server. earlierSteps fills the AddAgentInfo singleton
 * with basic info, a public settlement card and one of the signed-in agent's own products. Two
 * flags in that basic info choose which activity steps apply. Rows are reached by team and group
 * inside rv_list. set ticks a row, presses its settings link and returns the intent that link
 * started, which the test answers with an edited bean.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.BpListParentBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.HappyBackParentBean;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The happy-back and new-happy-give steps of adding an agent, each the last step here, so each submits. */
public class HappyActivityStepsTest extends ServerTest {

    private void earlierSteps(boolean happyBack, boolean happyGive) {
        AddAgentInfo.getInstance().clear();
        // The last two arguments are the happy-back and new-happy-give switches each test passes
        // in.
        AddAgentInfo.getInstance().setBasicInfo("孙悦", "13900005555", "330106199008084562", true, happyBack, happyGive);
        AddAgentInfo.AccountCard card = new AddAgentInfo.AccountCard();
        card.setAccountType("1");
        card.setAccountName("杭州悦享贸易有限公司");
        card.setAccountNo("310012345678");
        card.setBankName("招商银行");
        card.setSubBank("招商银行杭州分行");
        card.setAccountProvince("浙江省");
        card.setAccountCity("杭州市");
        card.setCnapsNo("308331012288");
        AddAgentInfo.getInstance().setAccountCard(card);
        List<BpListParentBean> products = own("bpListParent", BpListParentBean.class);
        // Only the agent's third own product goes forward, as a one-element view of that list.
        AddAgentInfo.getInstance().setBpList(products.subList(2, 3));
    }

    /** The activity rows of a team's group block. */
    private static ListView rows(Activity activity, int team, int group) {
        ViewGroup teams = activity.findViewById(R.id.rv_list);
        ViewGroup blocks = teams.getChildAt(team).findViewById(R.id.ll_agentShowNameRoot);
        return blocks.getChildAt(group).findViewById(R.id.clv_settlementprice);
    }

    private static SuperTextView row(ListView rows, int index) {
        return rows.getAdapter().getView(index, null, rows).findViewById(R.id.stv_actName);
    }

    /** Ticks a row and opens its settings; the settings screen answers with the activity as edited. */
    private static ShadowActivity.IntentForResult set(Activity activity, ListView rows, int index) {
        row(rows, index).performClick();
        ArrayList<View> settingLinks = new ArrayList<>();
        // The settings link is found by its text inside the ticked row and then clicked.
        row(rows, index).findViewsWithText(settingLinks, "设置参数", View.FIND_VIEWS_WITH_TEXT);
        settingLinks.get(0).performClick();
        // Takes the next started-for-result intent from the shadow, which is the one this click
        // started.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void picksHappyBackActivitiesAndSubmits() {
        earlierSteps(true, false);
        AddAgentNewHappyBackStep4Act activity = Robolectric.buildActivity(AddAgentNewHappyBackStep4Act.class).setup().get();
        // With only happy-back on, the step indicator shows step 4 and hides step 3.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ctl_step4).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ctl_step3).getVisibility());
        waitUntil(() -> ((ViewGroup) activity.findViewById(R.id.rv_list)).getChildCount() == 2);
        // The row ticked without settings is in team 1, group 0.
        ListView alone = rows(activity, 1, 0);
        row(alone, 0).performClick();
        // Submitting now, with a ticked row whose settings have not come back, must end in a toast
        // and no agent.
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("\u8bf7\u4e3a\u5df2\u52fe\u9009\u7684\u6d3b\u52a8\u8bbe\u7f6e\u53c2\u6570");

        ShadowActivity.IntentForResult opened = set(activity, rows(activity, 1, 0), 0);
        assertEquals(AddAgentHappyBackSettingAct.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("activity", opened.intent.getStringExtra("intent_flag"));
        // The happy-back settings screen is started with request code 101 and the activity flag.
        assertEquals(101, opened.requestCode);
        HappyBackParentBean edited = (HappyBackParentBean) opened.intent.getSerializableExtra("Serializable_obj");
        // The bean is marked checked and edited before it is returned as the result.
        edited.setChecked(true);
        edited.setEdited(true);
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK,
                new Intent().putExtra("Serializable_obj", edited));
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("新增代理商成功");
        JsonObject agent = newestSubAgent();
        // The submitted agent's first happy-back entry is HB03.
        assertEquals("HB03", agent.getAsJsonArray("happyBack").get(0).getAsJsonObject().get("activityTypeNo").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void picksNewHappyGiveActivitiesAndSubmits() {
        // Before the step loads, the agent's own first new-happy-give entry gets the
        // active-merchant reward switched on at 5.00, an amount the submitted agent must keep.
        JsonObject own = server.state.getAsJsonObject("parentDetail").getAsJsonArray("newHappyGiveParent").get(0).getAsJsonObject();
        own.addProperty("merchantActiveOneRewardAmountFlag", true);
        own.addProperty("merchantActiveOneRewardAmount", "5.00");
        earlierSteps(false, true);
        AgentAddStep4HappyGiveAct activity = Robolectric.buildActivity(AgentAddStep4HappyGiveAct.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ctl_step4).getVisibility());
        // With new-happy-give on, the indicator shows both step 3 and step 4.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ctl_step3).getVisibility());
        waitUntil(() -> ((ViewGroup) activity.findViewById(R.id.rv_list)).getChildCount() == 2);
        assertEquals("提交", text(activity.findViewById(R.id.btn_next)));
        ShadowActivity.IntentForResult opened = set(activity, rows(activity, 0, 0), 0);
        assertEquals(AddAgentHappyGiveSettingAct.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("cash_back", opened.intent.getStringExtra("intent_flag"));
        // Here the real settings screen is built from the intent the step started, which carries
        // the cash_back flag. Its result intent is passed back unchanged.
        AddAgentHappyGiveSettingAct settings = Robolectric.buildActivity(AddAgentHappyGiveSettingAct.class, opened.intent).setup().get();
        // Under cash_back, the ll_view2 block is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_view2).getVisibility());
        ((SuperLabelEditText) settings.findViewById(R.id.slet_return_amount)).setEditContent("70");
        settings.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil(settings::isFinishing);
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        activity.findViewById(R.id.btn_next).performClick();
        waitForToast("新增代理商成功");
        JsonObject given = newestSubAgent()
                .getAsJsonArray("newHappyGive").get(0).getAsJsonObject();
        assertEquals("NG01", given.get("activityTypeNo").getAsString());
        // The cash back comes from the 70 typed in the settings screen.
        assertEquals("70", given.get("cashBackAmount").getAsString());
        // the cash-back setting shows no deduction or active-merchant fields, and leaves their amounts as they were
        assertEquals("15.00", given.get("deductionAmount").getAsString());
        assertEquals("5.00", given.get("merchantActiveOneRewardAmount").getAsString());
    }
}
