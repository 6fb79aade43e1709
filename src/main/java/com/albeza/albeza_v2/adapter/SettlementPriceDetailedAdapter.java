/*
 * Builds the read-only settlement price view. Each team group gets one row, headed by the team
 * name with a grey hint, and below it one child block per entry of the group's product map. Each
 * block lists its products through SettleMentPriceDetailedChilditemAdapter2 and has a details
 * link. Tapping the link hands the entry key, the row position and the first product's agent share
 * list to the OnDetailActionListener set by the owner. Nothing here changes the data.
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
import java.util.Set;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 结算价父类
 */
public class SettlementPriceDetailedAdapter extends SuperAdapter<BPListBeanGroup2> {

    /**
     * Read when the link is tapped, not at bind time, so it may be set after rows are bound; while
     * it is null, taps do nothing.
     */
    private OnDetailActionListener listener;

    public SettlementPriceDetailedAdapter(Context context, List<BPListBeanGroup2> items) {
        super(context, items, R.layout.item_add_settlementprice);
    }

    /**
     * 点击进入结算价详情页面事件通知
     *
     * @param listener listener
     */
    public void setListener(OnDetailActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BPListBeanGroup2 group) {

        SuperTextView stv_agentShowName = holder.findViewById(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = holder.findViewById(R.id.ll_agentShowNameRoot);
        // Rows are recycled, so child blocks added for an earlier group are removed first; without
        // this they would pile up on every bind.
        ll_agentShowNameRoot.removeAllViews();

        //增加父布局名字
        stv_agentShowName.setLeftString(new SpanUtils().append(group.getTeamName())
                .setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color4))
                .setFontSize(14, true)
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(getContext().getResources().getColor(R.color.color_9197A6))
                .setFontSize(13, true)
                .create());

        // One child block per map entry, in the map's iteration order. The entry key is passed on
        // as groupNo.
        Map<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> stringListMap = group.getStringListMap();
        Set<Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>>> entries = stringListMap.entrySet();
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> entry : entries) {
            // A fresh child layout is inflated for every entry on every bind, created without a
            // parent and added to the row below.
            View childView = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            ChildLiistView clv_settlementprice = childView.findViewById(R.id.clv_settlementprice);
            SuperTextView stv_morepubsettlement = childView.findViewById(R.id.stv_morepubsettlement);
            LinearLayout ll_settlementRoot = childView.findViewById(R.id.ll_settlementRoot);

            final String key = entry.getKey().toString();
            final List<AgentDetailEditInfo2.DataBean.BpListDetailBean> agentSettleList = entry.getValue();

            final SettleMentPriceDetailedChilditemAdapter2 childAdapter = new SettleMentPriceDetailedChilditemAdapter2(getContext(), agentSettleList);
            clv_settlementprice.setAdapter(childAdapter);

            stv_morepubsettlement.setRightString("结算价详情");
            stv_morepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView v) {
                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean> list = childAdapter.getData();
                    // An empty entry list ends the tap before the listener is checked.
                    if (CollectionUtils.isEmpty(list)) {
                        return;
                    }
                    if (listener == null) {
                        return;
                    }
                    // Only the first product's agentShare is forwarded; the other products in the
                    // entry are not read.
                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> agentShare = list.get(0).getAgentShare();
                    // layoutPosition is the value captured when this row was bound.
                    listener.onAgentShareClick(key, layoutPosition, agentShare);
                }
            });

            ll_agentShowNameRoot.addView(childView);
        }

    }


    /**
     * 查看指定渠道的结算价
     */
    public interface OnDetailActionListener {
        void onAgentShareClick(String groupNo, int parentPos, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> agentShare);
    }
}
