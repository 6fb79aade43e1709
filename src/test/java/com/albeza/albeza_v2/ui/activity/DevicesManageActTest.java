/*
 * Tests the device list screen, which shows a usable tab and an all tab, each a fragment tagged
 * "page" plus its index with its own ListView. Tab titles carry counts in full-width parentheses,
 * so waiting for a given title is how the tests wait for a load or a filter to take effect. The
 * usable tab is narrowed by an SN range in a drop-down form. The all tab is narrowed by a popup
 * menu on the title and by a status returned for request code 103.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2_szb.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DevicesManageActTest extends ServerTest {

    private static ListView list(DevicesManageAct activity, int page) {
        // The fragment must already be added with its view created, or getView() returns null and
        // this throws.
        return activity.getFragmentManager().findFragmentByTag("page" + page).getView().findViewById(R.id.lv_devices);
    }

    private static View tab(DevicesManageAct activity, String title) {
        return findText(activity.findViewById(R.id.tab_layout), title);
    }

    @Test
    public void listsTheDevicesInTwoTabsAndOpensOne() {
        DevicesManageAct activity = Robolectric.buildActivity(DevicesManageAct.class).setup().get();
        waitUntil(() -> tab(activity, "可下发（3）") != null && tab(activity, "全部（7）") != null);
        assertEquals("我的机具", text(activity.findViewById(R.id.tv_title)));
        ListView usable = list(activity, 0);
        // Clicking the first usable row must start DeviceDetailsAct with that device as a
        // Serializable extra.
        usable.performItemClick(usable.getChildAt(0), 0, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals("SN2026000101", ((DevicesManageListInfo.DataBean) details.getSerializableExtra("deviceInfo")).getSN());
    }

    @Test
    public void narrowsEachTabByItsFilters() {
        DevicesManageAct activity = Robolectric.buildActivity(DevicesManageAct.class).setup().get();
        waitUntil(() -> tab(activity, "可下发（3）") != null && tab(activity, "全部（7）") != null);
        activity.findViewById(R.id.tv_rightTitle).performClick();
        View form = activity.findViewById(R.id.drop_down_view);
        ((EditText) form.findViewById(R.id.et_sn_min)).setText("SN2026000102");
        ((EditText) form.findViewById(R.id.et_sn_max)).setText("SN2026000103");
        form.findViewById(R.id.btn_confirm).performClick();
        // The SN range narrows the usable tab from 3 devices to 2, and confirming also hides the
        // form.
        waitUntil(() -> tab(activity, "可下发（2）") != null);
        assertEquals(View.GONE, form.getVisibility());

        tab(activity, "全部（7）").performClick();
        assertEquals("全部机具", text(activity.findViewById(R.id.tv_title)));
        // On the all tab the title opens a popup list. Choosing its second entry narrows the tab
        // from 7 to 4, and the title goes back to its first text.
        activity.findViewById(R.id.tv_title).performClick();
        PopupWindow menu = latestPopup();
        ListView choices = (ListView) menu.getContentView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        waitUntil(() -> tab(activity, "全部（4）") != null);
        assertEquals("我的机具", text(activity.findViewById(R.id.tv_title)));

        activity.findViewById(R.id.tv_rightTitle).performClick();
        // Rather than driving the screen the right title opens, the test hands its result straight
        // to the activity with request code 103 and open_status 2, which leaves a single device in
        // the all tab.
        shadowOf(activity).callOnActivityResult(103, Activity.RESULT_OK, new Intent().putExtra("open_status", "2"));
        waitUntil(() -> tab(activity, "全部（1）") != null);
        assertNotNull(findText(list(activity, 1), "SN2026000104"));
    }
}
