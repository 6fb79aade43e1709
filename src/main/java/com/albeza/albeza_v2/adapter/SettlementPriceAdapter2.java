/*
 * Builds the upper-level settlement price cards. Each BPListBeanGroup2 becomes a card titled with
 * its team name, holding one block per entry of its group map. Each block lists that group's
 * BpListDetailBean rows through a BpDetailAdapter and has a row for settlement price details.
 * Tapping that row hands the first bean's agent share list, with the group number and the card
 * position, to the OnShareChangedListener set via setCallback.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2_szb.R;

import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 添加代理商1 上级代理商结算价格适配器
 */
public class SettlementPriceAdapter2 extends SuperAdapter<BPListBeanGroup2> {
    private OnShareChangedListener callback;
    public SettlementPriceAdapter2(Context context, List<BPListBeanGroup2> data){
        super(context, data, R.layout.item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, final int position, BPListBeanGroup2 baseData)
    {
        SuperTextView stv_agentShowName = viewHolder.findViewById(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = viewHolder.findViewById(R.id.ll_agentShowNameRoot);
        // A block is added for every map entry on every bind, so clearing first stops a reused
        // card from keeping its previous blocks.
        ll_agentShowNameRoot.removeAllViews();
        stv_agentShowName.setLeftString(new SpanUtils().append(baseData.getTeamName())
                .setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color4))
                .setFontSize(14,true)
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(getContext().getResources().getColor(R.color.color_9197A6))
                .setFontSize(13,true)
                .create()
        );
        //每种业务类型中
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> entry : baseData.getStringListMap().entrySet()) {
            View view = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            ChildLiistView clv_settlementprice = view.findViewById(R.id.clv_settlementprice);
            SuperTextView stv_morepubsettlement =  view.findViewById(R.id.stv_morepubsettlement);
            LinearLayout ll_settlementRoot =  view.findViewById(R.id.ll_settlementRoot);
            // Captured by the click handler so that each block reports its own group.
            final String groupNo = entry.getKey().toString();
            List<AgentDetailEditInfo2.DataBean.BpListDetailBean>  bpListBeanList= entry.getValue();
            BpDetailAdapter bpDetailAdapter = new BpDetailAdapter(getContext(),bpListBeanList);

            clv_settlementprice.setAdapter(bpDetailAdapter);
            stv_morepubsettlement.setRightString("结算价详情");
            stv_morepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView superTextView) {
                    // The data is read when the row is tapped. An empty group or a missing
                    // callback sends nothing; otherwise only the first bean's agent shares are
                    // sent, whatever the other beans hold.
                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean> data= bpDetailAdapter.getData();
                    if (CollectionUtils.isEmpty(data)){
                        return;
                    }
                    if (callback == null){
                        return;
                    }
                    callback.onShareChanged(groupNo, position, data.get(0).getAgentShare());
                }
            });
            ll_agentShowNameRoot.addView(view);
        }
    }

    /**
     * Taps on the details row before this is called are ignored.
     */
    public void setCallback(OnShareChangedListener resultCallBack){
        callback = resultCallBack;
    }

    public interface OnShareChangedListener{
        void onShareChanged(String groupNo, int parentPosition, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> share);
    }
}
