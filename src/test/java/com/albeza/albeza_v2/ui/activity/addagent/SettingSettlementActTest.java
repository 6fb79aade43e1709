/*
 * Drives the settlement-price screen for a new agent under Robolectric. The test builds the group
 * list from the server state's parent detail, starts the screen with it, and types costs into a
 * row through setCost. It checks a rejected submit first, then an accepted one, and reads the
 * shares the screen returns in its result intent.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.BpListParentBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class SettingSettlementActTest extends ServerTest {

    /**
     * Writes a cost into one row's price field. It asks the adapter for that row's view and passes
     * the child the list shows as the view to reuse, so with an adapter that reuses it the text
     * lands in the displayed row.
     */
    private static void setCost(ListView rows, int row, String cost) {
        View view = rows.getAdapter().getView(row, rows.getChildAt(row), rows);
        ((SuperLabelEditText) view.findViewById(R.id.slet_primecost_amount)).getEditText().setText(cost);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void setsAGroupsPricesWithinTheAgentsOwn() {
        // AddAgentInfo is a process-wide singleton, so it is cleared first to keep state left by
        // other tests in the same process out of this screen.
        AddAgentInfo.getInstance().clear();
        ArrayList<BpListParentBean> group = new Gson().fromJson(
                server.state.getAsJsonObject("parentDetail").getAsJsonArray("bpListParent").toString(),
                new TypeToken<ArrayList<BpListParentBean>>() {
                }.getType());
        // Removes the third group so the screen gets two, which the count check below relies on.
        group.remove(2);
        // The group list goes in as the ArrayList itself, which Intent accepts as a Serializable
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingSettlementAct.class)
                .putExtra("agentNo", "A10001").putExtra("list", group);
        SettingSettlementAct activity = Robolectric.buildActivity(SettingSettlementAct.class, intent).setup().get();
        ListView rows = activity.findViewById(R.id.lv_list);
        assertEquals(2, rows.getAdapter().getCount());

        setCost(rows, 0, "12.500");
        // The field does not keep a three-decimal cost and reads back empty, so the submit below
        // fails on the minimum cost shown in the row's tip.
        assertEquals("", ((SuperLabelEditText) rows.getChildAt(0).findViewById(R.id.slet_primecost_amount)).getEditContent());
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        waitForToast("结算价设置有误，请检查后重新提交");
        // Fetches row 0 through the adapter again before reading its tip, the same way setCost
        // reaches the row.
        View first = rows.getAdapter().getView(0, rows.getChildAt(0), rows);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_tips).getVisibility());
        assertEquals("代理商成本不能低于0.50", text(first.findViewById(R.id.tv_tips)));

        // A whole number passes: the screen finishes with RESULT_OK, and the first share's cost
        // prints as 12, with no decimals added.
        setCost(rows, 0, "12");
        activity.findViewById(R.id.btn_ok_confirm).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<AgentShareBean> shares = (List<AgentShareBean>) shadowOf(activity).getResultIntent().getSerializableExtra("list");
        assertEquals("12", shares.get(0).getCost().toPlainString());
    }
}
