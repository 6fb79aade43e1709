/*
 * Shows a paged, pull-to-refresh list that it loads through the injected BeltSettingPresenter,
 * sending only a page number. It uses the same paging as the agent list: a refresh clears and
 * loads page 1, and a load-more advances one page or retries a page that came back empty. On page
 * 1 the reported count is stored through SpUtils and posted to AppBus under "count_dsz"; an empty
 * first page stores and posts zero. The list reloads on every resume and on each
 * AddAgentSuccessEvent. Tapping a row opens the agent detail screen with an extra "update" flag.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.adapter.BeltSettingAdapter;
import com.albeza.albeza_v2.agent.presenter.BeltSettingPresenter;
import com.albeza.albeza_v2.agent.presenter.BeltSettingView;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.event.AddAgentSuccessEvent;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_szb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = BeltSettingPresenter.class)
public class BeltSettingsFragment extends BaseMvpFragment implements BeltSettingView {

    @InjectPresenter
    BeltSettingPresenter presenter;
    @BindView(R.id.lv_agentlist)
    ListView lv_agentlist;

    @BindView(R.id.go_up)
    FloatingActionButton go_up;
    private BeltSettingAdapter adapter;
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager stateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the page that last returned no rows, or -1 after a non-empty page; onLoadMore retries
     * this page when it is set.
     */
    private int pendingRefreshPage = -1;
    private int pageNo = 1;
    private View noDataView;
    /**
     * The count from the latest non-empty first page; it is posted as-is, even when it is zero.
     */
    int toBeSetCount = 0;

    public static BeltSettingsFragment newInstance() {
        return new BeltSettingsFragment();
    }

    /**
     * Posts unconditionally, so an empty first page sends "0" and listeners reset their count.
     */
    private void postCount(String count) {
        EventData eventData = new EventData();
        Map<String,String> dataMap = new HashMap<>();
        dataMap.put("count_dsz", count);
        eventData.setDataMap(dataMap);
        AppBus.getInstance().post(eventData);
    }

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

    /**
     * The stored and posted count comes only from page 1; later pages just append their rows. On
     * an empty page 1 the stored value is set to 0, and on an empty later page a footer is shown
     * instead.
     */
    @Override
    public void showBeltSettings(List<BeltSettingInfo.DataBean> beltSettingInfoList, int count) {
        if (beltSettingInfoList == null || beltSettingInfoList.isEmpty()) {
            // show empty
            pendingRefreshPage = pageNo;
            // Only an empty first page means there are no entries at all, so only here are the
            // stored count and the posted count reset.
            if (pageNo == 1) {
                // 待设置数量清零
                SpUtils.putInt("key_old_tobesetlistsize_simple",0);
                postCount("0");
                stateLayout.showEmptyLayout();
            } else {
                // Removing the footer before adding it prevents duplicate footers when empty pages
                // repeat.
                lv_agentlist.removeFooterView(noDataView);
                lv_agentlist.addFooterView(noDataView);
            }
            return;
        }
        stateLayout.showSuccessLayout();
        pendingRefreshPage = -1;
        // Any footer left from an earlier empty page is removed once rows arrive again.
        lv_agentlist.removeFooterView(noDataView);
        if (pageNo == 1) {
            toBeSetCount = count;
            SpUtils.putInt("key_old_tobesetlistsize_simple",count);
            postCount("" + toBeSetCount);
            adapter.replaceAll(beltSettingInfoList);
        } else {
            adapter.addAll(beltSettingInfoList);
        }
        if (pageNo == 1) lv_agentlist.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);
        stateLayout = EmptyViewHelper.attach(lv_agentlist, "暂时没有数据");
        bindScrollListener();
        adapter = new BeltSettingAdapter(mContext, null);
        // Clicks come through the adapter's own listener, which supplies the row model; the agent
        // number and "update" = "1" go to the detail screen.
        adapter.setItemClickListener(new BeltSettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, BeltSettingInfo.DataBean model) {
                String agentNo = model.getAgentNo();
                Bundle bundle = new Bundle();
                bundle.putString("agentNo",agentNo);
                bundle.putString("update","1");
                goActivity("/home/AgentManagerDetailInfoAct", bundle);
            }
        });
        lv_agentlist.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            // 加载下一页
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // With nothing pending, pageNo goes from 1 to 2 and so on; after an empty page it
                // stays on that page, so no page is skipped.
                if (pendingRefreshPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingRefreshPage;
                }
                presenter.loadBeltSettings(pageNo);
                refreshLayout.finishLoadMore(1000);
            }
            // 从第一页重新加载
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Clearing first keeps old rows from staying next to the new page 1 when a reload
                // returns fewer items.
                adapter.clear();
                presenter.loadBeltSettings(pageNo);
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * autoRefresh() runs on every resume, before super.onResume. initView does not call it itself.
     */
    @Override
    public void onResume() {
        refreshLayout.autoRefresh();
        super.onResume();
    }

    /**
     * Reloads page 1 whenever an AddAgentSuccessEvent arrives on the bus, the same way a resume
     * does.
     */
    @Subscribe
    public void onRefreshEvent(AddAgentSuccessEvent eventData) {
        if (eventData != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agentinfolist;
    }

}
