/*
 * Builds a header for each team group and one block per activity group, each block holding a
 * nested child list of activities and an optional reward/deduction button. Clicks in the child
 * list and on the button go through private helpers to a single HappyGiveCallback. That callback
 * receives the group number and the outer row position captured at bind time. It must be set with
 * setCallback before events reach anyone; while it is null, both helpers return silently.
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
import com.albeza.albeza_v2.bean.AddHappyGiveBeanGroupAct;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

// 设置活动+设置奖扣所属adapter
public class HappyGiveAdapter extends SuperAdapter<AddHappyGiveBeanGroupAct> {

    private HappyGiveCallback callback;

    public interface HappyGiveCallback {
        /**
         * childSize is the number of activities in the group that the clicked activity belongs to.
         */
        void onSetActivity(String groupNo, int position, int itemPosition, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item, int childSize);
        /**
         * modelList contains only the checked activities of that group, in list order.
         */
        void onSetRewardDeduce(String groupNo, int position, List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> modelList);
    }

    public void setCallback(HappyGiveCallback callback) {
        this.callback = callback;
    }

    public HappyGiveAdapter(Context context, List<AddHappyGiveBeanGroupAct> datas) {
        super(context, datas, R.layout.item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, AddHappyGiveBeanGroupAct item) {

        if (item == null) {
            return;
        }

        SuperTextView textView = helper.findViewById(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = helper.findViewById(R.id.ll_agentShowNameRoot);
        // Recycled rows keep their old blocks, so the container is emptied first; otherwise every
        // rebind would append another set of group blocks.
        ll_agentShowNameRoot.removeAllViews();

        textView.setLeftString(
                new SpanUtils().append(item.getTeamName())
                        .setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1))
                        .setFontSize(16, true)
                        .setBold()
                        .append(String.format(" %s", "(不代理可不勾选)"))
                        .setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B))
                        .setFontSize(13, true)
                        .create()

        );

        Map<String, List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean>> stringListMap = item.getStringListParentMap();
        // One inflated block per map entry: the key is the group number, and the value is the list
        // of activities shown in that block's child list.
        for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean>> entry : stringListMap.entrySet()) {

            View inflate = View.inflate(getContext(), R.layout.item_add_child_act, null);

            ChildLiistView listView = inflate.findViewById(R.id.clv_settlementprice);
            final Button btn_CashBackSetting = inflate.findViewById(R.id.btn_CashBackSetting);
            LinearLayout ll_settlementRoot = inflate.findViewById(R.id.ll_settlementRoot);

            String groupNo = entry.getKey().toString();
            List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> modelList = entry.getValue();
            if (!CollectionUtils.isEmpty(modelList)) {
                SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean happyGiveParentBean = modelList.get(0);
                // Only the first activity's flags decide the button. For example, two activities
                // with the same-value status show it, labelled 修改奖扣 if the first was edited and
                // 设置奖扣 if not, while a single activity hides it. An empty list leaves the
                // visibility from the layout.
                if (happyGiveParentBean.getActivityValueSameStatus() && modelList.size() > 1) { // 参数值相同并且有两个以上活动才显示
                    btn_CashBackSetting.setVisibility(View.VISIBLE);
                    btn_CashBackSetting.setText(happyGiveParentBean.isEdited() ? "修改奖扣": "设置奖扣");
                } else {
                    btn_CashBackSetting.setVisibility(View.GONE);
                }
            }
            // Each block gets a fresh child adapter, and the lambdas below capture this block's
            // groupNo, modelList and the outer position, so events report the group they came
            // from.
            HappyGiveChildAdapter adapter = new HappyGiveChildAdapter(getContext(), modelList);
            adapter.setOnActivityClickListener((itemPosition, activity) ->
                    notifySetActivity(groupNo, position, modelList, itemPosition, activity)
            );
            btn_CashBackSetting.setOnClickListener(v ->
                requestRewardDeduce(adapter, groupNo, position, v));
            listView.setAdapter(adapter);

            ll_agentShowNameRoot.addView(inflate);
        }

    }

    // 通知活动设置
    private void notifySetActivity(String groupNo, int position, List modelList, int itemPosition, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item) {
        if (callback == null) {
            return;
        }
        callback.onSetActivity(groupNo, position, itemPosition, item, modelList.size());
    }

    // 请求设置奖扣
    private void requestRewardDeduce(HappyGiveChildAdapter childitemAdapter, String groupNo, int position, View v) {
        if (callback == null) {
            return;
        }
        List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> modelList = new ArrayList<>();
        List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> dataList = childitemAdapter.getData();
        boolean isChoosed = false;
        // Stops at the first checked activity; isChoosed ends false only when none is checked or
        // the list is empty.
        for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean data : dataList) {
            isChoosed = data.isChecked();
            if (isChoosed) {
                break;
            }
        }
        // 如果没有选择活动
        if (!isChoosed) {
            ToastUtils.showToast("请先勾选活动");
            return;
        }
        // A second pass keeps the checked activities in order: with three activities where the
        // second and third are checked, the callback gets a list of those two.
        for (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean data : dataList) {
            if (data.isChecked()) {
                modelList.add(data);
            }
        }
        callback.onSetRewardDeduce(groupNo, position, modelList);
    }

}
