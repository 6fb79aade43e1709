/*
 * Drives BeltSettingsFragment inside a bare FragmentActivity against the test server of
 * ServerTest, whose JSON state each test edits directly. The first test follows the one agent
 * still to be set up. It checks the count posted on AppBus and the count stored in SpUtils, then
 * the detail screen that the row's button opens. It then clears the to-be-set status in the server
 * state and checks that a pause and resume reloads the count as zero. The second test fills the
 * server with more agents than fit on one page and checks that loading the next page keeps the
 * list's scroll place.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

public class BeltSettingsFragmentTest extends ServerTest {

    /**
     * Values of count_dsz from each EventData posted on AppBus while this test is subscribed, in
     * arrival order; the first test expects one value per load of the fragment.
     */
    private final List<String> counts = new ArrayList<>();

    @Subscribe
    public void onCount(EventData data) {
        counts.add(data.getDataMap().get("count_dsz"));
    }

    @Test
    public void listsTheAgentsToSetUpOpensOneInEditModeAndReloadsOnReturn() {
        // Subscribed before the fragment is added, so the event from its first load is not missed.
        AppBus.getInstance().register(this);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, BeltSettingsFragment.newInstance()).commitNow();
        ListView list = host.findViewById(R.id.lv_agentlist);
        waitUntil(() -> list.getAdapter().getCount() == 1 && findText(list, "刘芳") != null);
        assertNotNull(findText(list, "未完成认证及初始结算价修改"));
        assertEquals("1", counts.get(0));
        // The default of -1 tells a stored count of 0 apart from no stored count at all, which
        // matters for the check of 0 after the reload.
        assertEquals(1, SpUtils.getInt("key_old_tobesetlistsize_simple", -1));

        findText(list, "设置结算价").performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(AgentManagerDetailInfoAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("A10003", opened.getStringExtra("agentNo"));
        assertEquals("1", opened.getStringExtra("update"));

        // With this status at 0 the server should no longer list the agent as one to set, so the
        // reload below should post and store 0.
        server.state.getAsJsonArray("subAgents").get(1).getAsJsonObject().getAsJsonObject("agentInfo")
                .addProperty("toBeSetStatus", "0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pausing and resuming the host is what makes the fragment load again; the wait below
        // needs the second event that this load posts.
        controller.pause().resume();
        waitUntil(() -> counts.size() == 2);
        AppBus.getInstance().unregister(this);
        assertEquals("0", counts.get(1));
        assertEquals(0, SpUtils.getInt("key_old_tobesetlistsize_simple", -1));
    }

    @Test
    public void keepsItsPlaceWhenTheNextPageIsAdded() {
        // Eleven copies, numbered A20000 to A200010, with the one already in the state make 12
        // agents to set, so the first page shows 10 and the next page adds 2.
        for (int i = 0; i < 11; i++) {
            JsonObject copy = server.state.getAsJsonArray("subAgents").get(1).deepCopy().getAsJsonObject();
            copy.getAsJsonObject("agentInfo").addProperty("agentNo", "A2000" + i);
            server.state.getAsJsonArray("subAgents").add(copy);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, BeltSettingsFragment.newInstance()).commitNow();
        ListView list = host.findViewById(R.id.lv_agentlist);
        waitUntil(() -> list.getAdapter().getCount() == 10);
        pullUp(list, host.findViewById(R.id.refreshLayout));
        // Read before the next page arrives; a place above 0 shows that the pull scrolled the
        // list, so the equality after the load is a real check.
        int place = list.getFirstVisiblePosition();
        waitUntil(() -> list.getAdapter().getCount() == 12);
        assertTrue(place > 0);
        assertEquals(place, list.getFirstVisiblePosition());
    }
}
