/*
 * Opens device details for the fourth device in the server's devices fixture and checks the state
 * and merchant rows. It then checks that the copy button shows a confirmation toast and puts the
 * device's SN on the clipboard.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view.LeftRightText;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DeviceDetailsActTest extends ServerTest {

    @Test
    public void showsADeviceAndCopiesItsSn() {
        // The device goes in as a Serializable extra under deviceInfo, the key
        // DevicesManageActTest shows the list using when it opens this screen.
        DevicesManageListInfo.DataBean device = new Gson().fromJson(
                server.state.getAsJsonArray("devices").get(3), DevicesManageListInfo.DataBean.class);
        DeviceDetailsAct activity = Robolectric.buildActivity(DeviceDetailsAct.class,
                new Intent().putExtra("deviceInfo", device)).setup().get();
        assertEquals("已使用", ((LeftRightText) activity.findViewById(R.id.lrt_device_state)).getRighText());
        assertEquals("上海鑫源便利店", ((LeftRightText) activity.findViewById(R.id.lrt_merchant_name)).getRighText());
        activity.findViewById(R.id.tv_copy).performClick();
        waitForToast("已复制");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SN2026000104", clipboard.getText().toString());
    }
}
