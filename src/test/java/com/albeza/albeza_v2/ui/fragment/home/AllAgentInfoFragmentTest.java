/*
 * Hosts the agent list fragment in a bare FragmentActivity and checks its listing, its filtering
 * by ParamsEvent, and its paging. The test subscribes to AppBus before the fragment is added, so
 * posted keeps the data map of each EventData the fragment sends, including count_all. The @After
 * step unregisters this instance from the shared bus.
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
import com.albeza.albeza_v2.event.ParamsEvent;
import com.albeza.albeza_v2.ui.activity.agentmanager.AgentManagerDetailInfoAct;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

public class AllAgentInfoFragmentTest extends ServerTest {

    private final List<Map<String, String>> posted = new ArrayList<>();
    private FragmentActivity host;

    @Subscribe
    public void onCount(EventData data) {
        posted.add(data.getDataMap());
    }

    @Before
    public void showList() {
        // Registers before the fragment is added so the first count it posts is caught.
        AppBus.getInstance().register(this);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow makes the fragment's views exist before each test starts.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, AllAgentInfoFragment.newInstance()).commitNow();
    }

    @After
    public void unregister() {
        AppBus.getInstance().unregister(this);
    }

    private ListView list() {
        return host.findViewById(R.id.lv_agentlist);
    }

    @Test
    public void listsTheDirectSubAgentsAndOpensOne() {
        waitUntil(() -> list().getAdapter().getCount() == 2);
        // The first count posted matches the two rows.
        assertEquals("2", posted.get(0).get("count_all"));
        assertNotNull(findText(list(), "刘芳"));
        // Clicks position 1, and the started intent carries that row's agent number, A10002.
        list().performItemClick(list().getChildAt(1), 1, 1);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(AgentManagerDetailInfoAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("A10002", opened.getStringExtra("agentNo"));
    }

    @Test
    public void filtersByTheParamsPostedAndShowsWhenNoneMatch() {
        waitUntil(() -> list().getAdapter().getCount() == 2);
        Map<String, String> params = new HashMap<>();
        params.put("lowerStatus", "0");
        params.put("mobilephone", "13700004444");
        // Moves the main looper's clock on by a second before each post or refresh in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppBus.getInstance().post(new ParamsEvent(params));
        waitUntil(() -> list().getAdapter().getCount() == 1 && findText(list(), "陈刚") != null);

        // Adding a start date matches nothing, so the empty message shows. No count is posted for
        // the empty result: posted holds two maps, and the second is the 1 from the first filter.
        params.put("createDateBegin", "2026-12-02");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppBus.getInstance().post(new ParamsEvent(params));
        waitUntil(() -> findText(host.findViewById(R.id.refreshLayout), "暂时没有数据") != null);
        assertEquals(2, posted.size());
        assertEquals("1", posted.get(1).get("count_all"));
    }

    @Test
    public void keepsItsPlaceWhenTheNextPageIsAdded() {
        waitUntil(() -> posted.size() == 1);
        // Adds ten copies of the first sub-agent numbered A20000 to A20009, so 12 agents exist.
        for (int i = 0; i < 10; i++) {
            com.google.gson.JsonObject copy = server.state.getAsJsonArray("subAgents").get(0).deepCopy().getAsJsonObject();
            copy.getAsJsonObject("agentInfo").addProperty("agentNo", "A2000" + i);
            server.state.getAsJsonArray("subAgents").add(copy);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh loads a first page of 10, and pulling up adds the other 2 while the first
        // visible position stays where the pull left it.
        waitUntil(() -> list().getAdapter().getCount() == 10);
        pullUp(list(), host.findViewById(R.id.refreshLayout));
        int place = list().getFirstVisiblePosition();
        waitUntil(() -> list().getAdapter().getCount() == 12);
        assertTrue(place > 0);
        assertEquals(place, list().getFirstVisiblePosition());
    }
}
