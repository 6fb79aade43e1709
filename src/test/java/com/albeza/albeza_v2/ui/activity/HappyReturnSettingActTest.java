/*
 * Tests the last step of creating a sub-agent, the happy-return settings screen. It is started
 * with the new agent's details, one activity row, a price entry for each of two products, and the
 * product list. fill() types every field of the only row, and warning() waits for the library
 * dialog and returns its message. Confirm is refused while the row is empty, then while the
 * cash-back exceeds the row's limit or a cost is below the signed-in agent's own. Only a fully
 * accepted confirm adds an entry to the server's subAgents, which newestSubAgent() reads.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class HappyReturnSettingActTest extends ServerTest {

    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    /** The screen for products 101 and 201, with a price for an entry of each; the scan price at this cost. */
    private static HappyReturnSettingAct start(String scanCost) {
        // Gson builds the row from JSON, so only these four fields are set and the rest keep their
        // defaults.
        ArrayList<HappyBackInfo> rows = new ArrayList<>(List.of(new Gson().fromJson(
                "{\"activityTypeNo\":\"HB01\",\"activityTypeName\":\"欢乐返99\",\"activityCode\":\"HLF\",\"transAmount\":\"99\"}",
                HappyBackInfo.class)));
        // Each price entry is an id, a cost and a share, as the expected agentShare JSON below
        // confirms. The second entry's cost is what each test varies.
        ArrayList<ShareDataBeanInfo> shares = new ArrayList<>(List.of(new ShareDataBeanInfo("S1011", "0.55", "80.00"),
                new ShareDataBeanInfo("S2011", scanCost, "60.00")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HappyReturnSettingAct.class)
                .putExtra("agentInfo", new Add_AgentInfo("周航", "13900006666", "330106199008084562"))
                .putExtra("happybackdata_list", rows)
                .putExtra("sharedata_list", shares)
                .putExtra("bpid_list", new ArrayList<>(List.of(new AgentBpInfo("101"), new AgentBpInfo("201"))));
        return Robolectric.buildActivity(HappyReturnSettingAct.class, intent).setup().get();
    }

    private static View fill(HappyReturnSettingAct activity, String cashBack) {
        ListView list = activity.findViewById(R.id.listView);
        View row = list.getAdapter().getView(0, null, list);
        type(row, R.id.et_returnamount, cashBack);
        type(row, R.id.et_returnpercent, "5.00");
        type(row, R.id.et_repeatamount, "20.00");
        type(row, R.id.et_repeatpercent, "3.00");
        type(row, R.id.et_rewardspercent, "8.000");
        type(row, R.id.et_reprewardspercent, "4.000");
        return row;
    }

    private static String warning() {
        // The dialog, its showing state and its message view are polled together, since the dialog
        // can exist before it shows its message.
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.lib_dialog_message) != null);
        return text(latestDialog().findViewById(R.id.lib_dialog_message));
    }

    @Test
    public void fillsTheHappyReturnSettingsAndCreatesTheAgent() {
        HappyReturnSettingAct activity = start("0.35");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("请完成 欢乐返99 下发返现金额设置填写");

        View row = fill(activity, "70.00");
        activity.findViewById(R.id.btn_confirm).performClick();
        // A cash-back of 70.00 is refused with a dialog naming the limit of 60.00. Dismissing it
        // and typing 55.00 lets the agent be created.
        assertEquals("欢乐返99下发返现金额不能高于60.00", warning());

        latestDialog().dismiss();
        type(row, R.id.et_returnamount, "55.00");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("代理商创建成功");
        assertTrue(activity.isFinishing());
        assertEquals("周航", newestSubAgent()
                .getAsJsonObject("agentInfo").get("agentName").getAsString());
        JsonArray products = newestSubAgent().getAsJsonArray("bpList");
        // Each product carries only its own price entry, in the order the bpid_list gave them.
        assertEquals("[{\"id\":\"S1011\",\"cost\":\"0.55\",\"share\":\"80.00\"}]",
                products.get(0).getAsJsonObject().getAsJsonArray("agentShare").toString());
        assertEquals("[{\"id\":\"S2011\",\"cost\":\"0.35\",\"share\":\"60.00\"}]",
                products.get(1).getAsJsonObject().getAsJsonArray("agentShare").toString());
    }

    @Test
    public void refusesAPriceBelowTheSignedInAgentsOwn() {
        int agents = server.state.getAsJsonArray("subAgents").size();
        HappyReturnSettingAct activity = start("0.25");
        fill(activity, "55.00");
        activity.findViewById(R.id.btn_confirm).performClick();
        // A scan cost of 0.25 is below the signed-in agent's 0.30, so a warning shows and the
        // subAgents count is unchanged.
        assertEquals("代理商成本不能低于0.30", warning());
        assertEquals(agents, server.state.getAsJsonArray("subAgents").size());
    }
}
