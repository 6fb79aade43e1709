/*
 * Tests handling of a merchant application; application() builds the launch intent from the
 * record, agent, merchant and status extras. When the parent agent differs from the first-level
 * agent, an SN is required and checked against the server's devices. On success the device is
 * bound to the merchant and the application's status moves from 2 to 3. When both agents are
 * equal, the SN field is hidden and no device is asked for, and a second attempt is refused as
 * already handled.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.LabelEditText;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HandleApplyForActivityTest extends ServerTest {

    private static Intent application(String parent, String status) {
        return new Intent().putExtra("record_id", "R0001").putExtra("agent_no_parent", parent)
                .putExtra("agentNoOne", "A10001").putExtra("merchantNo", "M88000003").putExtra("status", status);
    }

    @Test
    public void handlesAnApplicationGivingTheMerchantADevice() {
        HandleApplyForActivity activity = Robolectric.buildActivity(HandleApplyForActivity.class,
                application("A10002", "2")).setup().get();
        LabelEditText sn = activity.findViewById(R.id.let_sno);
        assertEquals(View.VISIBLE, sn.getVisibility());
        activity.findViewById(R.id.btn_handle).performClick();
        // Validation comes first: an empty SN is refused locally before any device lookup.
        waitForToast("SN号不能为空,请重新输入！");
        sn.setEditContent("SN2026000104");
        activity.findViewById(R.id.btn_handle).performClick();
        // The fourth fixture device already has a merchant, so it is refused; the third is free,
        // and after success it carries this merchant number.
        waitForToast("该机具已被使用");

        sn.setEditContent("SN2026000103");
        activity.findViewById(R.id.btn_handle).performClick();
        waitForToast("处理成功");
        JsonObject device = server.state.getAsJsonArray("devices").get(2).getAsJsonObject();
        assertEquals("M88000003", device.get("merchant_no").getAsString());
        assertEquals("3", server.state.getAsJsonArray("applications").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void asksNoDeviceOfTheFirstLevelsOwnApplication() {
        HandleApplyForActivity activity = Robolectric.buildActivity(HandleApplyForActivity.class,
                application("A10001", "2")).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.let_sno).getVisibility());
        activity.findViewById(R.id.btn_handle).performClick();
        waitForToast("处理成功");
        activity.findViewById(R.id.btn_handle).performClick();
        waitForToast("该申请已处理");
    }
}
