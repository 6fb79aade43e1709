/*
 * Shows a paged, pull-to-refresh list of agents that it loads through AgentLowerListPresenter,
 * sending five filter values that a ParamsEvent can replace. A refresh resets to page 1 and clears
 * the adapter. A load-more moves to the next page, unless the previous response was empty, in
 * which case pendingRefreshPage makes it request that same page again. The presenter answers
 * through showAgentLowerList. That method shows the empty state or a footer, or it replaces or
 * appends rows; on page 1 it also posts the total count to AppBus. Tapping a row opens the agent
 * detail screen, and the floating button scrolls back to the top.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.adapter.AgentLowerAdapter;
import com.albeza.albeza_v2.agent.presenter.AgentLowerListPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentLowerView;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.event.AddAgentSuccessEvent;
import com.albeza.albeza_v2.event.ParamsEvent;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_szb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = AgentLowerListPresenter.class)
public class AllAgentInfoFragment extends BaseMvpFragment<AgentLowerListPresenter> implements AgentLowerView {

    @BindView(R.id.lv_agentlist)
    ListView lv_agentlist;

    @BindView(R.id.go_up)
    FloatingActionButton go_up;
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager stateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the page whose last response was empty, or -1 after a non-empty one, so the next
     * load-more retries that page instead of skipping past it. For example, if page 3 comes back
     * empty, this becomes 3 and the next load-more requests page 3 again rather than page 4.
     */
    private int pendingRefreshPage = -1;
    /**
     * The 1-based page last requested; showAgentLowerList reads it to decide between replacing
     * rows and appending them.
     */
    private int pageNo = 1;
    private AgentLowerAdapter adapter;
    /**
     * Footer added under the list when a later page returns nothing; it is inflated once in
     * initView.
     */
    private View noDataView;

    /**
     * Filter values sent with every list request; lowerStatus starts as "1" and the others start
     * empty until onParamsEvent overwrites them.
     */
    private String agentNo = "";
    private String createDateBegin = "";
    private String createDateEnd = "";
    private String lowerStatus = "1";
    private String mobilephone = "";

    /**
     * Reads the tapped row's bean from the list's own adapter and passes its agent number to the
     * detail screen under "agentNo"; a null item does nothing.
     */
    private void openAgentDetail(AdapterView parent, View view, int position, long id) {
        AgentLoeerLeveLInfo.DataBean bean = (AgentLoeerLeveLInfo.DataBean) parent.getAdapter().getItem(position);
        if (bean == null) {
            return;
        }
        String agent_no = bean.getAgentNo();
        Bundle bundle = new Bundle();
        bundle.putString("agentNo",agent_no);
        goActivity("/home/AgentManagerDetailInfoAct", bundle);
    }

    /**
     * Posts the total under the key "count_all", but only when the text is non-empty and not "0",
     * so a zero total leaves listeners with whatever they last received.
     */
    private void postAllCount(String count) {
        if (!TextUtils.isEmpty(count) && !count.equals("0")) {
            EventData eventData = new EventData();
            Map<String,String> dataMap = new HashMap<>();
            dataMap.put("count_all", count);
            eventData.setDataMap(dataMap);
            AppBus.getInstance().post(eventData);
        }
    }

    /**
     * The button is hidden while the first row is at the top (firstVisibleItem 0) and shown once
     * the list scrolls past it; a click smooth-scrolls to position 0.
     */
    private void bindScrollListener() {
        go_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_agentlist.smoothScrollToPosition(0);
            }
        });
        lv_agentlist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) { // 判断滚动到顶部
                    go_up.setVisibility(View.GONE);
                } else {
                    // 显示按钮
                    go_up.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static AllAgentInfoFragment newInstance() {
        return new AllAgentInfoFragment();
    }

    /**
     * Makes the same refreshLayout.autoRefresh() call that initView ends with.
     */
    @Subscribe
    public void onRefreshEvent(AddAgentSuccessEvent eventData) {
        if (eventData != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Copies all five filters from the event's map and then refreshes, so page 1 is fetched with
     * the new values; an empty map leaves both the filters and the list unchanged.
     */
    @Subscribe
    public void onParamsEvent(ParamsEvent paramsEvent) {
        if (paramsEvent != null) {
            if (!paramsEvent.getParams().isEmpty()) {
                Map<String,String> params = paramsEvent.getParams();
                agentNo = params.get("agentNo");
                createDateBegin = params.get("createDateBegin");
                createDateEnd = params.get("createDateEnd");
                lowerStatus = params.get("lowerStatus");
                mobilephone = params.get("mobilephone");
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void initView() {
        // Inflated without a parent so that it can be added and removed freely as a list footer.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);
        stateLayout = EmptyViewHelper.attach(lv_agentlist, "暂时没有数据");
        // Starts with no rows; showAgentLowerList fills it once the presenter responds.
        adapter = new AgentLowerAdapter(mContext, null);
        lv_agentlist.setAdapter(adapter);
        lv_agentlist.setOnItemClickListener((parent, view, position, id) -> {
            openAgentDetail(parent, view, position, id);
        });
        bindScrollListener();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            // 加载下一页
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // With no pending page this moves forward one page (2 after 1); otherwise it
                // repeats the page that last came back empty.
                if (pendingRefreshPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingRefreshPage;
                }
                getPresenter().loadAgentLowerList(pageNo, agentNo, createDateBegin, createDateEnd, lowerStatus, mobilephone);
                // The 1000 ms delay ends the loading animation on a timer, not when the
                // presenter's response arrives.
                refreshLayout.finishLoadMore(1000);
            }

            // 从第一页重新加载
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Rows are cleared before the request, so rows loaded under the old filters are
                // never mixed with the new page 1.
                adapter.clear();
                getPresenter().loadAgentLowerList(pageNo, agentNo, createDateBegin, createDateEnd, lowerStatus, mobilephone);
                refreshLayout.finishRefresh(1000);
            }
        });
        // Triggers onRefresh once at setup, so page 1 loads as soon as the view is ready.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showAgentLowerList(List<AgentLoeerLeveLInfo.DataBean> data, int totalCount) {
        if (data == null || data.isEmpty()) {
            // show empty
            pendingRefreshPage = pageNo;
            if (pageNo == 1) {
                stateLayout.showEmptyLayout();
            } else {
                // Removing the footer before adding it keeps a single copy when several later
                // pages come back empty in a row.
                lv_agentlist.removeFooterView(noDataView);
                lv_agentlist.addFooterView(noDataView);
            }
            return;
        }

        stateLayout.showSuccessLayout();
        pendingRefreshPage = -1;
        lv_agentlist.removeFooterView(noDataView);
        if (pageNo == 1) {
            // The count is posted only for page 1, because totalCount describes the whole result
            // set rather than a single page.
            postAllCount("" + totalCount);
            adapter.replaceAll(data);
        } else {
            adapter.addAll(data);
        }
        // Sets the adapter on the list again after each first page, so the list binds the replaced
        // rows from scratch.
        if (pageNo == 1) lv_agentlist.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agentinfolist;
    }
}
