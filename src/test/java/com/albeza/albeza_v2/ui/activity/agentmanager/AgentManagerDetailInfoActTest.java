/*
 * Exercises the agent detail screen against the test server. Opening an agent shows only its own
 * products on each tab. Edit mode also offers the signed-in agent's other products as tickable
 * rows, and a submit writes the sub-agent's lists back to the server state, which subAgent reads.
 * Every test that ticks or submits calls edit first, then reads the outcome from views, dialogs,
 * toasts and the server state.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.utils.SpUtils;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;

import org.junit.Test;

public class AgentManagerDetailInfoActTest extends AgentDetailTest {

    @Test
    public void showsTheAgentAndItsTabs() {
        AgentManagerDetailInfoAct activity = open("A10002");
        assertEquals("张晓明", text(activity.findViewById(R.id.stv_agent_name)));
        assertEquals("代理商编号： A10002", ((SuperTextView) activity.findViewById(R.id.stv_agent_no)).getLeftTextView().getText().toString());
        assertEquals("修改", text(activity.findViewById(R.id.btn_ok_confirm)));
        // In view mode only the agent's own products are rows; the second one appears after edit,
        // as the later tests use it.
        assertNotNull(row(tab(activity, 0), "传统POS标准版"));
        assertNull(row(tab(activity, 0), "传统POS优享版"));

        findText(activity.findViewById(R.id.tab_layout), "新欢乐送活动").performClick();
        // Polls both conditions so the checks below run against the tab that replaced tab 0.
        waitUntil(() -> tab(activity, 2).isShown() && !tab(activity, 0).isShown());
        assertNotNull(row(tab(activity, 2), "新欢乐送149"));
        assertNull(row(tab(activity, 2), "新欢乐送249"));
    }

    @Test
    public void showsOnlyTheAgentsOwnTabsAgainWhenEditingIsCancelled() {
        AgentManagerDetailInfoAct activity = open("A10003");
        edit(activity);
        View newHappyGive = showTab(activity, 2, "新欢乐送活动");
        activity.findViewById(R.id.btn_cancle_confirm).performClick();
        // After cancelling, the frame holds one child with tab 0 shown, and the tab view captured
        // during editing is no longer shown.
        waitUntil(() -> ((ViewGroup) activity.findViewById(R.id.frame)).getChildCount() == 1 && tab(activity, 0).isShown());
        assertFalse(newHappyGive.isShown());
    }

    @Test
    public void keepsAnAgentOfAnotherLevelReadOnly() {
        AgentManagerDetailInfoAct activity = open("A10004");
        // An agent of another level gets no modify button and no happy-back tab.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ok_confirm).getVisibility());
        assertNull(findText(activity.findViewById(R.id.tab_layout), "欢乐返活动"));
    }

    @Test
    public void dropsAProductThatMayGoAndSavesTheAgent() {
        AgentManagerDetailInfoAct activity = open("A10002");
        edit(activity);
        // A product that already has merchants cannot be unticked, and a toast says so.
        click(tab(activity, 0), "电签POS");
        waitForToast("电签POS下已有商户，不可取消");
        // Unticking product 101 puts its bpId in AgentInfoCache's removed set, which the save then
        // applies.
        click(tab(activity, 0), "传统POS标准版");
        waitUntil(() -> AgentInfoCache.getInstance().getRemovedBpIds().contains("101"));
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("保存成功");
        // After the save, bpList holds only product 201, and the screen goes back to view mode
        // without the dropped row.
        assertEquals(1, subAgent("A10002").getAsJsonArray("bpList").size());
        assertEquals("201", subAgent("A10002").getAsJsonArray("bpList").get(0).getAsJsonObject().get("bpId").getAsString());
        waitUntil(() -> "修改".equals(text(activity.findViewById(R.id.btn_ok_confirm)))
                && row(tab(activity, 0), "传统POS标准版") == null && row(tab(activity, 0), "电签POS") != null);
    }

    @Test
    public void asksBeforeDroppingUnsetTicksAndBeforeSavingNewProducts() {
        AgentManagerDetailInfoAct activity = open("A10002");
        edit(activity);
        findText(activity.findViewById(R.id.tab_layout), "欢乐返活动").performClick();
        waitUntil(() -> tab(activity, 1).isShown());
        // Setting an activity before its row is ticked is refused with a toast.
        findText(row(tab(activity, 1), "欢乐返199"), "设置活动").performClick();
        waitForToast("请先勾选活动");
        // The tick counts as an unsaved change, so the back key shows the nosubmit dialog instead
        // of finishing; cancel keeps editing.
        click(tab(activity, 1), "欢乐返199");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.nosubmit), message(latestDialog()));
        assertFalse(activity.isFinishing());
        latestDialog().findViewById(R.id.lib_dialog_cancel).performClick();
        // Submitting with a ticked but unset activity asks through the checkedtip dialog;
        // confirming drops that tick and saves, leaving view mode without the premium row.
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        assertEquals(activity.getString(R.string.checkedtip), message(latestDialog()));
        latestDialog().findViewById(R.id.lib_dialog_confirm).performClick();
        waitUntil(() -> "修改".equals(text(activity.findViewById(R.id.btn_ok_confirm)))
                && tab(activity, 0).isShown() && row(tab(activity, 0), "传统POS优享版") == null);

        edit(activity);
        click(tab(activity, 0), "传统POS优享版");
        JsonObject ownShare = server.state.getAsJsonObject("parentDetail").getAsJsonArray("bpListParent").get(2)
                .getAsJsonObject().getAsJsonArray("agentShare").get(0).getAsJsonObject();
        // The parent's own cost is changed in the server state after the screen loaded it: at 0.40
        // the submission is refused, and at 0.30 it is accepted.
        ownShare.addProperty("cost", "0.40");
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        Dialog confirm = latestDialog();
        ((CheckBox) confirm.findViewById(R.id.cb_noagent)).setChecked(true);
        confirm.findViewById(R.id.submit).performClick();
        waitUntil(() -> latestDialog() != confirm && latestDialog().findViewById(R.id.lib_dialog_message) != null);
        assertEquals("修改内容有误，请检查后重新提交", message(latestDialog()));
        assertEquals("提交", text(activity.findViewById(R.id.btn_ok_confirm)));
        // The ticked box is stored as noshow = 1, so the second submit below shows no confirm
        // dialog and goes straight to saving.
        assertEquals(1, SpUtils.getInt("noshow", -1));

        ownShare.addProperty("cost", "0.30");
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("保存成功");
        // Three products are now held: 101, 201 and the newly ticked one.
        assertEquals(3, subAgent("A10002").getAsJsonArray("bpList").size());
    }
}
