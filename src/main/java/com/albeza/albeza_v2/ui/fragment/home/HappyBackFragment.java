/*
 * Shows one of two lists built from the SuperAgentDetailEditInfo2 passed in the arguments. Index 0
 * builds a child list whose details action opens a details screen; any other index builds a
 * checkable parent list. In the parent list, items can be ticked and then opened for setup. Checks
 * are stored in the parent adapter's map under "teamId-groupNo-activityTypeNo" keys, and unticking
 * also removes the key from AgentInfoCache. parentAdapter is static, so every instance shares the
 * one most recently built by initParentList. onDataChanged refreshes it only in instances that
 * have no child adapter.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.HappyBackGroupAdapter;
import com.albeza.albeza_v2.adapter.HappyBackCheckState;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.event.DataChangedEvent;
import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;

import java.util.List;

public class HappyBackFragment extends BaseMvpFragment {

    /**
     * Assigned only for index 0; onDataChanged treats a null here as marking a parent-list
     * instance.
     */
    HappyBackGroupAdapter childAdapter;
    /**
     * Static and reassigned by each initParentList call, so check state and refreshes act on the
     * latest parent list across all instances.
     */
    public static HappyBackCheckState parentAdapter;
    @BindView(R.id.lv_list)
    ListView lv_list;
    SuperAgentDetailEditInfo2 detailInfo;
    Gson gson = new Gson();

    /**
     * The index selects the list (0 for the child list, anything else for the parent list);
     * initView reads both values back from these argument keys.
     */
    public static HappyBackFragment newInstance(int index, SuperAgentDetailEditInfo2 dataBean) {
        HappyBackFragment fragment = new HappyBackFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("index_adapter", index);
        bundle.putSerializable("ser_obj_superagentdetaileditinfo", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The item is passed as JSON. The key uses the same "teamId-groupNo-activityTypeNo" format
     * as the checked map, for example "5-G1-A".
     */
    private void openHappyBackSetting(String rightString, AgentDetailEditInfo2.DataBean.HappyBackBean item, String activityTypeNo, SuperAgentDetailEditInfo2 dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("agentNo", dataBean.getAgentInfo().getAgentNo());
        bundle.putString("settlement_title", rightString);
        bundle.putString("HappyBackBean", gson.toJson(item));
        bundle.putString("key_happybackactivity", String.format("%s-%s-%s",item.getTeamId(),item.getGroupNo(),activityTypeNo));
        goActivity("/home/HappyBackActivitySettingAct", bundle);
    }

    /**
     * Acts only when the label matches the details action. The two switch values are sent as
     * separate booleans alongside the whole serialized item.
     */
    private void openActivityDetail(String rightString, AgentDetailEditInfo2.DataBean.HappyBackDetailBean item) {
        if (TextUtils.equals("活动详情", rightString)) {
            boolean fullPrizeSwitch = item.getFullPrizeSwitch();
            boolean notFullDeductSwitch = item.getNotFullDeductSwitch();
            Bundle bundle = new Bundle();
            bundle.putBoolean("fullPrizeSwitch", fullPrizeSwitch);
            bundle.putBoolean("notFullDeductSwitch", notFullDeductSwitch);
            bundle.putSerializable("ser_obj_HappyBackBean", item);
            goActivity("/home/HappyBackDetailsAct", bundle);
        }
    }

    /**
     * The child list uses getHappyBackListBeanGroups, and its only action is opening the details
     * screen.
     */
    private void initChildList(SuperAgentDetailEditInfo2 dataBean) {
        List<HappyBackBeanGroup2> groups = dataBean.getHappyBackListBeanGroups();
        childAdapter = new HappyBackGroupAdapter(mContext);
        childAdapter.setOnActionListener((rightString, beanDetail) -> {
            openActivityDetail(rightString, beanDetail);
        });
        childAdapter.setData(groups);
        lv_list.setAdapter(childAdapter);
    }

    /**
     * The parent list uses getHappyBackListParentBeanGroups and attaches the listener that toggles
     * checks and opens the settings screen.
     */
    private void initParentList(SuperAgentDetailEditInfo2 dataBean) {
        List<HappyBackBeanGroup2> groups = dataBean.getHappyBackListParentBeanGroups();
        parentAdapter = new HappyBackCheckState(mContext);
        parentAdapter.setOnCheckListener(new HappyBackCheckState.OnCheckListener() {
            @Override
            public void onItemChecked(AgentDetailEditInfo2.DataBean.HappyBackBean item) {
                int teamId = item.getTeamId();
                String groupNo = item.getGroupNo();
                String activityTypeNo = item.getActivityTypeNo();
                String key = String.format("%s-%s-%s",teamId,groupNo,activityTypeNo);
                if (!parentAdapter.getCheckedMap().containsKey(key)) {
                    parentAdapter.getCheckedMap().put(key, true);
                } else {
                    parentAdapter.getCheckedMap().remove(key);
                }
                parentAdapter.notifyDataSetChanged();
                // 若上一次已选中,下一次取消了选中,则需要移除该活动
                if (!parentAdapter.getCheckedMap().containsKey(key)) {
                    if (AgentInfoCache.getInstance().getCheckedMap().containsKey(key)) {
                        AgentInfoCache.getInstance().getCheckedMap().remove(key);
                    }
                }
            }

            @Override
            public void onItemAction(String rightString, AgentDetailEditInfo2.DataBean.HappyBackBean item) {
                int teamId = item.getTeamId();
                String groupNo = item.getGroupNo();
                String activityTypeNo = item.getActivityTypeNo();
                String key = String.format("%s-%s-%s",teamId,groupNo,activityTypeNo);
                boolean locked = item.getLockStatus();
                if (TextUtils.equals("修改活动", rightString) || TextUtils.equals("设置活动", rightString)) {
                    if (locked) {
                        openHappyBackSetting(rightString, item, activityTypeNo, dataBean);
                    } else {
                        if (!parentAdapter.getCheckedMap().containsKey(key)) {
                            showError("请先勾选活动");
                            return;
                        }
                        openHappyBackSetting(rightString, item, activityTypeNo, dataBean);
                    }
                }
            }
        });
        parentAdapter.setData(groups);
        lv_list.setAdapter(parentAdapter);
    }

    @Override
    protected void initView() {

        // Relies on the arguments set by newInstance; getInt returns 0 for a missing index, which
        // builds the child list.
        Bundle arguments = getArguments();
        int index = arguments.getInt("index_adapter");

        SuperAgentDetailEditInfo2 dataBean = (SuperAgentDetailEditInfo2) arguments.getSerializable("ser_obj_superagentdetaileditinfo");
        detailInfo = dataBean;
        if (index == 0) {
            initChildList(dataBean);
        } else {
            initParentList(dataBean);
        }
    }

    /**
     * reset() runs before sync() on the event. Afterwards the shared parent adapter is notified
     * and then set on this fragment's list again; a child list keeps its own adapter.
     */
    @Subscribe
    public void onDataChanged(DataChangedEvent data) {
        // Runs only in a parent-list instance while a shared parent adapter exists; the event's
        // reset and sync run before the list is redrawn.
        if (data != null && childAdapter == null && parentAdapter != null) {
            data.reset();
            data.sync();
            // 重新设置adapter以刷新列表
            parentAdapter.notifyDataSetChanged();
            lv_list.setAdapter(parentAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlementpricelist;
    }
}
