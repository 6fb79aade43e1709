/*
 * Covers the settlement-price screens of a product group on the agent detail's first tab. The
 * details screen lists the agent's prices. The edit screen checks new costs against the signed-in
 * agent's minimum and records the change in AgentInfoCache, and the detail screen's submit then
 * saves it with the agent. The last test checks that a dropped product stays dropped when another
 * group's prices are saved.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.agentmanager.AgentDetailTest;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;

import org.junit.Test;

public class SettlementScreensTest extends AgentDetailTest {

    /** The "结算价详情"/"修改结算价" row of the first group shown. */
    private static SuperTextView groupLink(View tab, String text) {
        // Matches on the right-hand text, which is where these links show their label.
        return (SuperTextView) find(tab, v -> v instanceof SuperTextView && text.equals(((SuperTextView) v).getRightString()));
    }

    /**
     * Reads the field from a child the list shows, so the row must be on screen.
     */
    private static EditText field(ListView list, int row, int id) {
        return ((SuperLabelEditText) list.getChildAt(row).findViewById(id)).getEditText();
    }

    @Test
    public void showsTheAgentsPricesOfAGroup() {
        AgentManagerDetailInfoAct detail = open("A10002");
        groupLink(tab(detail, 0), "结算价详情").performClick();
        SettlementDetailsAct screen = next(detail, SettlementDetailsAct.class);
        ListView list = screen.findViewById(R.id.lv_list);
        // Polls until both rows are laid out: the first shows the service name and the cost as a
        // percentage, and the second shows the share.
        waitUntil(() -> list.getChildCount() == 2);
        SuperTextView cost = list.getChildAt(0).findViewById(R.id.stv_Agentcost);
        assertEquals("借记卡", ((SuperTextView) list.getChildAt(0).findViewById(R.id.stv_ServiceName)).getRightString());
        assertEquals("0.6%", cost.getRightString());
        assertEquals("70%", ((SuperTextView) list.getChildAt(1).findViewById(R.id.stv_Percentage)).getRightString());
    }

    @Test
    public void changesAGroupsPricesWithinTheSignedInAgentsAndTheAgentKeepsThem() {
        // the group's first product takes no individual applications, its second does
        com.google.gson.JsonArray own = server.state.getAsJsonObject("parentDetail").getAsJsonArray("bpListParent");
        // Sets the two products' allowIndividualApply flags in the server state before the screen
        // loads them.
        own.get(0).getAsJsonObject().addProperty("allowIndividualApply", "0");
        own.get(1).getAsJsonObject().addProperty("allowIndividualApply", "1");
        AgentManagerDetailInfoAct detail = open("A10002");
        edit(detail);
        groupLink(tab(detail, 0), "修改结算价").performClick();
        UpdateSettlementAct2 screen = next(detail, UpdateSettlementAct2.class);
        assertEquals("修改结算价", text(screen.findViewById(R.id.tv_title)));
        ListView list = screen.findViewById(R.id.lv_list);
        waitUntil(() -> list.getChildCount() == 2);
        // The cost field opens at 0.60, the agent's current cost.
        assertEquals("0.60", field(list, 0, R.id.slet_primecost_amount).getText().toString());

        // An empty cost is refused by a toast, before any per-row check.
        field(list, 0, R.id.slet_primecost_amount).setText("");
        screen.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("分润参数设置有误,请重新输入");
        // 0.45 is below the 0.50 minimum, so submit fails and row 0 shows that minimum in its tip.
        field(list, 0, R.id.slet_primecost_amount).setText("0.45");
        screen.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("结算价设置有误，请检查后重新提交");
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        assertEquals("代理商成本不能低于0.50", text(list.getChildAt(0).findViewById(R.id.tv_tips)));

        // A cost of 1 passes, the screen finishes, and AgentInfoCache now reports edits for the
        // detail screen to submit.
        field(list, 0, R.id.slet_primecost_amount).setText("1");
        screen.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("结算价校验通过");
        assertTrue(screen.isFinishing());
        assertTrue(AgentInfoCache.getInstance().hasBpEdits());

        // With edits present, submit opens a confirm dialog first; the cost is saved as typed, as
        // 1.
        detail.findViewById(R.id.btn_ok_confirm).performClick();
        latestDialog().findViewById(R.id.submit).performClick();
        waitForToast("保存成功");
        JsonObject held = subAgent("A10002").getAsJsonArray("bpList").get(0).getAsJsonObject();
        assertEquals("1", held.getAsJsonArray("agentShare").get(0).getAsJsonObject().get("cost").getAsString());
    }

    @Test
    public void aDroppedProductStaysDroppedWhenAnotherGroupsPricesChange() {
        AgentManagerDetailInfoAct detail = open("A10002");
        edit(detail);
        // Tab 0's root is the ListView of groups, so child 1 is the second group.
        ListView teams = (ListView) tab(detail, 0);
        click(teams, "传统POS标准版");
        waitUntil(() -> AgentInfoCache.getInstance().getRemovedBpIds().contains("101"));
        groupLink(teams.getChildAt(1), "修改结算价").performClick();
        UpdateSettlementAct2 screen = next(detail, UpdateSettlementAct2.class);
        // Submits the second group's prices unchanged, after product 101 was unticked.
        screen.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("结算价校验通过");

        detail.findViewById(R.id.btn_ok_confirm).performClick();
        latestDialog().findViewById(R.id.submit).performClick();
        waitForToast("保存成功");
        // Only one product is held, so saving another group's prices did not bring 101 back.
        assertEquals(1, subAgent("A10002").getAsJsonArray("bpList").size());
    }
}
