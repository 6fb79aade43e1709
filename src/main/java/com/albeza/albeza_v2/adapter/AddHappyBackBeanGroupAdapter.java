/*
 * Builds one card for each team group, titled with the team name. Its body holds one inflated
 * block per activity type, and each block lists that type's cashback activities through its own
 * child adapter. Taps in a child list and on a block's cashback button are forwarded to an
 * optional listener set through setListener, along with the activity type and group position.
 * Reward setting only goes ahead when at least one activity in the block is checked, and then only
 * the checked ones are passed.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.bean.AddHappyBackBeanGroupAct;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 新增代理商-返现激活分组List集合Adapter
 */

public class AddHappyBackBeanGroupAdapter extends SuperAdapter<AddHappyBackBeanGroupAct> {

    /**
     * May be null, in which case both dispatch methods return without doing anything.
     */
    private OnGroupActivityListener listener;

    public interface OnGroupActivityListener {

        /**
         * actCount is the size of the activity type's list that the tapped item belongs to.
         */
        void onSetActivity(String activityType, int groupPosition, int childPosition, SuperAgentDetailInfo.DataBean.HappyBackParentBean item, int actCount);

        void onSetRewardDeduce(String activityType, int groupPosition, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> list);
    }

    public void setListener(OnGroupActivityListener listener) {
        this.listener = listener;
    }

    public AddHappyBackBeanGroupAdapter(Context context, List<AddHappyBackBeanGroupAct> items) {
        super(context, items, R.layout.item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, AddHappyBackBeanGroupAct item) {
        // A null group leaves the row exactly as last bound.
        if (null == item) {
            return;
        }
        SuperTextView stv_agentShowName = holder.findViewById(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = holder.findViewById(R.id.ll_agentShowNameRoot);
        // Blocks are added on every bind, so the container is emptied first. Without this, a
        // recycled row would keep the blocks of the group it showed before.
        ll_agentShowNameRoot.removeAllViews();
        stv_agentShowName.setLeftString(new SpanUtils().append(item.getTeamName())
                .setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(16, true)
                .appendLine()
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B))
                .setFontSize(13, true)
                .create());

        Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> stringListParentMap = item.getStringListParentMap();
        Set<Map.Entry<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>>> entrySets = stringListParentMap.entrySet();
        // Blocks appear in the map's iteration order, which depends on the map the group supplies.
        for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> entry : entrySets) {
            View view = View.inflate(getContext(), R.layout.item_add_child_act, null);
            ChildLiistView clv_settlementprice = view.findViewById(R.id.clv_settlementprice);
            final Button btn_CashBackSetting = view.findViewById(R.id.btn_CashBackSetting);
            LinearLayout ll_settlementRoot = view.findViewById(R.id.ll_settlementRoot);


            String actType = entry.getKey().toString();
            final List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> list = entry.getValue();
            // The cashback button is shown only when the first activity reports equal values,
            // there are at least two activities and a prize or deduct switch is on. For an empty
            // list, the button's visibility is left as inflated.
            if (!CollectionUtils.isEmpty(list)) {
                SuperAgentDetailInfo.DataBean.HappyBackParentBean bean0 = list.get(0);
                /**
                 * 活动相同,并且不止一个时才显示设置奖励
                 */
                if (bean0.getActivityValueSameStatus() && list.size() > 1
                        && (bean0.getFullPrizeSwitch() || bean0.getNotFullDeductSwitch())) {
                    btn_CashBackSetting.setVisibility(View.VISIBLE);
                } else {
                    btn_CashBackSetting.setVisibility(View.GONE);
                }
            }

            // dispatchSetReward reads the checked items back through this block's child adapter.
            HappyBackChilditemAdapter childAdapter = new HappyBackChilditemAdapter(getContext(), list);
            // actType, layoutPosition and list are captured per block, so each callback reports
            // the block it came from.
            childAdapter.setActSetListener((position, itemData) -> AddHappyBackBeanGroupAdapter.this.dispatchSetActivity(actType, layoutPosition, list, position, itemData));
            btn_CashBackSetting.setOnClickListener(v -> AddHappyBackBeanGroupAdapter.this.dispatchSetReward(childAdapter, actType, layoutPosition, v));
            clv_settlementprice.setAdapter(childAdapter);
            ll_agentShowNameRoot.addView(view);
        }
    }

    private void dispatchSetActivity(String activityType, int groupPosition, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> list, int childPosition, SuperAgentDetailInfo.DataBean.HappyBackParentBean callItem) {
        if (null == listener) {
            return;
        }
        // The whole list's size is passed as actCount. This is the same count the button rule
        // above compares against.
        listener.onSetActivity(activityType, groupPosition, childPosition, callItem, list.size());
    }

    private void dispatchSetReward(HappyBackChilditemAdapter adapter, String activityType, int groupPosition, View v) {
        if (null == listener) {
            return;
        }
        List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> activityList = new ArrayList<>();

        // The loop stops at the first checked item. hasChecked therefore ends true if any item is
        // checked, and false when none is checked or the list is empty.
        boolean hasChecked = false;
        List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> list = adapter.getData();

        for (SuperAgentDetailInfo.DataBean.HappyBackParentBean bean : list) {
            hasChecked = bean.isChecked();
            if (hasChecked) {
                break;
            }
        }

        // With nothing checked, a toast asks the user to check an activity first, and the listener
        // is not called.
        if (!hasChecked) {
            ToastUtils.show("请先勾选活动");
            return;
        }


        // Checked items are collected in list order, and unchecked ones are left out of the reward
        // call.
        for (SuperAgentDetailInfo.DataBean.HappyBackParentBean parentBean : list) {
            if (parentBean.isChecked()) {
                activityList.add(parentBean);
            }
        }
        listener.onSetRewardDeduce(activityType, groupPosition, activityList);
    }


}
