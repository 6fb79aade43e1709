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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class HappyReturnSettingActTest extends ServerTest {

    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    @Test
    public void fillsTheHappyReturnSettingsAndCreatesTheAgent() {
        ArrayList<HappyBackInfo> rows = new ArrayList<>(List.of(new Gson().fromJson(
                "{\"activityTypeNo\":\"HB01\",\"activityTypeName\":\"欢乐返99\",\"activityCode\":\"HLF\",\"transAmount\":\"99\"}",
                HappyBackInfo.class)));
        ArrayList<ShareDataBeanInfo> shares = new ArrayList<>(List.of(new ShareDataBeanInfo("S2011", "0.35", "60.00")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HappyReturnSettingAct.class)
                .putExtra("agentInfo", new Add_AgentInfo("周航", "13900006666", "330106199008084562"))
                .putExtra("happybackdata_list", rows)
                .putExtra("sharedata_list", shares)
                .putExtra("bpid_list", new ArrayList<>(List.of(new AgentBpInfo("201"))));
        HappyReturnSettingAct activity = Robolectric.buildActivity(HappyReturnSettingAct.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        View row = list.getAdapter().getView(0, null, list);
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("请完成 欢乐返99 下发返现金额设置填写");

        type(row, R.id.et_returnamount, "70.00");
        type(row, R.id.et_returnpercent, "5.00");
        type(row, R.id.et_repeatamount, "20.00");
        type(row, R.id.et_repeatpercent, "3.00");
        type(row, R.id.et_rewardspercent, "8.000");
        type(row, R.id.et_reprewardspercent, "4.000");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.lib_dialog_message) != null);
        assertEquals("欢乐返99下发返现金额不能高于60.00", text(latestDialog().findViewById(R.id.lib_dialog_message)));

        latestDialog().dismiss();
        type(row, R.id.et_returnamount, "55.00");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitForToast("代理商创建成功");
        assertTrue(activity.isFinishing());
        assertEquals("周航", newestSubAgent()
                .getAsJsonObject("agentInfo").get("agentName").getAsString());
    }
}
