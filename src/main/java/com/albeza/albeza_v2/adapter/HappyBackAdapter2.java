/*
 * Builds the cashback activity list. Each AddHappyBackBeanGroupAct becomes one card titled with
 * its team name, and inside it one inflated block per entry of its group map, each listing that
 * group's HappyBackParentBean rows through a HappyBackChildAdapter. Row taps and each group's
 * batch button are routed to the OnHappyBackActionListener set through setListener, tagged with
 * the group number and the card position. Until setListener is called, the dispatch methods return
 * without doing anything.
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
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.HappyBackParentBean;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class HappyBackAdapter2 extends SuperAdapter<AddHappyBackBeanGroupAct> {

    private OnHappyBackActionListener listener;
    public HappyBackAdapter2(Context context, List<AddHappyBackBeanGroupAct> data){
        super(context, data, R.layout.item_add_settlementprice);
    }


    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, final int parentPosition, AddHappyBackBeanGroupAct baseData)
    {
        if (baseData == null){
            return;
        }

        SuperTextView stv_agentShowName = viewHolder.findViewById(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = viewHolder.findViewById(R.id.ll_agentShowNameRoot);
        // Blocks are rebuilt on every bind, and clearing first stops a reused card from keeping
        // the blocks of its previous item.
        ll_agentShowNameRoot.removeAllViews();
        stv_agentShowName.setLeftString(new SpanUtils().append(baseData.getTeamName())
                .setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(16, true)
                .setBold()
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B))
                .setFontSize(13,true)
                .create()
        );
        //每种业务类型中
        for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> entry : baseData.getStringListParentMap().entrySet()) {
            //每种业务类型一个childview'
            View ll_settlementRoot = View.inflate(getContext(), R.layout.item_add_child_act, null);
            ChildLiistView clvSettlementprice = ll_settlementRoot.findViewById(R.id.clv_settlementprice);
            Button btnCashBackSetting = ll_settlementRoot.findViewById(R.id.btn_CashBackSetting);
            LinearLayout llSettlementRoot = ll_settlementRoot.findViewById(R.id.ll_settlementRoot);

            final String groupNo = entry.getKey().toString();
            final List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> bpListParentBeanList = entry.getValue();
            //判断是否显示多这设置
            boolean shouldShowBatchButton = false;
            // The first bean stands for the whole group. The batch button shows only when the
            // activities share the same value, there are at least two of them, and the full-prize
            // or the not-full-deduct switch is on. For an empty group visibility is left
            // untouched, so the layout's default applies.
            if (!CollectionUtils.isEmpty(bpListParentBeanList)){
                HappyBackParentBean happyBackParentBean = bpListParentBeanList.get(0);

                shouldShowBatchButton = happyBackParentBean.getActivityValueSameStatus() && bpListParentBeanList.size() > 1 && (happyBackParentBean.getFullPrizeSwitch() || happyBackParentBean.getNotFullDeductSwitch());
                btnCashBackSetting.setVisibility(shouldShowBatchButton ? View.VISIBLE : View.GONE);
            }
            // Each block gets its own child adapter, and dispatchSetReward later reads the checked
            // flags back from this adapter's data.
            HappyBackChildAdapter childitemAdapter = new HappyBackChildAdapter(getContext(),bpListParentBeanList);
            // The callback carries the group number, card position and group list captured for
            // this block, so every block reports its own group.
            childitemAdapter.setOnSetActivityListener((position, item) ->{ dispatchSetActivity( groupNo,  parentPosition,  bpListParentBeanList,  position,  item);});
            btnCashBackSetting.setOnClickListener(v -> dispatchSetReward(childitemAdapter, groupNo, parentPosition, v));
            clvSettlementprice.setAdapter(childitemAdapter);
            ll_agentShowNameRoot.addView(ll_settlementRoot);
        }
    }

    private void dispatchSetActivity(String groupNo, int parentPosition, List<HappyBackParentBean> bpListParentBeanList, int position, HappyBackParentBean item) {
        // Clicks that arrive before setListener is called are dropped.
        if (listener == null){
            return;
        }
        // itemCount is the size of this group's list, not the number of groups on the card.
        listener.onSetActivity(groupNo, parentPosition, position,  item, bpListParentBeanList.size());
    }

    private void dispatchSetReward(HappyBackChildAdapter childitemAdapter, String groupNo,  int parentPosition, View v) {
        if (listener == null){
            return;
        }
        List<HappyBackParentBean>  checkedList = new ArrayList<>();
        List<HappyBackParentBean> adapterData =  childitemAdapter.getData();
        boolean isChecked=  false;
        // This first pass only asks whether any row is checked and stops at the first one. If none
        // is checked, including an empty group, a toast asks the user to tick an activity and
        // nothing is sent.
        for (HappyBackParentBean happyBackParentBean : adapterData) {
            isChecked = happyBackParentBean.isChecked();
            if (isChecked){
                break;
            }
        }
        if (!isChecked){
            ToastUtils.showToast("请先勾选活动");
            return;
        }
        // The second pass collects the checked rows in list order; rows A (checked), B, C
        // (checked) send [A, C].
        for (HappyBackParentBean happyBackParentBean : adapterData) {
            if (happyBackParentBean.isChecked()){
                checkedList.add(happyBackParentBean);
            }
        }
        listener.onSetRewardDeduce(groupNo, parentPosition, checkedList);
    }

    public void setListener(OnHappyBackActionListener clickListener){
        listener = clickListener;
    }

    public interface OnHappyBackActionListener{
        void onSetActivity(String groupNo, int parentPosition, int position, HappyBackParentBean item, int itemCount);
        void onSetRewardDeduce(String groupNo, int parentPosition, List<HappyBackParentBean> checkedList);
    }

}
