/*
 * Builds the editable settlement price view. Each team group gets one row with a styled header,
 * and below it one child block per entry of the group's parent product map. Each block lists its
 * products through SettleMentPriceChilditemAdapter2, with locked products ticked before the child
 * adapter is attached. The block's button reads modify or set depending on the first product's
 * state. Tapping the button requires the first product to be ticked, then passes the entry key,
 * row position, button text and ticked products to the OnParentActionListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettlementPriceParentGroupedAdapter2 extends SuperAdapter<BPListBeanGroup2> {

    /**
     * Looked up at tap time; while it is null, a tap that passes the tick check does nothing.
     */
    private OnParentActionListener listener;

    public SettlementPriceParentGroupedAdapter2(Context context, List<BPListBeanGroup2> items) {
        super(context, items, R.layout.item_add_settlementprice);
    }

    /**
     * 设置结算价事件通知
     * @param listener listener
     */
    public void setListener(OnParentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BPListBeanGroup2 group) {

        SuperTextView stv_agentShowName = holder.findViewById(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = holder.findViewById(R.id.ll_agentShowNameRoot);
        // Rows are recycled, so child blocks from an earlier group are removed before this group's
        // blocks are added.
        ll_agentShowNameRoot.removeAllViews();

        //增加父布局名字
        stv_agentShowName.setLeftString(new SpanUtils().append(group.getTeamName())
                .setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color4))
                .setFontSize(14, true)
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(getContext().getResources().getColor(R.color.color_9197A6))
                .setFontSize(13, true)
                .create());

        final Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> stringListMap = group.getStringListParentMap();
        Set<Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListBean>>> entries = stringListMap.entrySet();
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> entry : entries) {
            View childView = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            ChildLiistView clv_settlementprice = childView.findViewById(R.id.clv_settlementprice);
            SuperTextView stv_morepubsettlement = childView.findViewById(R.id.stv_morepubsettlement);
            LinearLayout ll_settlementRoot = childView.findViewById(R.id.ll_settlementRoot);

            final String key = entry.getKey().toString();
            final List<AgentDetailEditInfo2.DataBean.BpListBean> agentSettleList = entry.getValue();

            final SettleMentPriceChilditemAdapter2 childAdapter = new SettleMentPriceChilditemAdapter2(getContext(), agentSettleList);
            //锁定的默认勾选
            childAdapter.checkLockedItems();
            clv_settlementprice.setAdapter(childAdapter);

            // Each entry list needs at least one bean, because the first bean decides the label:
            // edited or locked gives 修改结算价, otherwise 设置结算价. The child adapter copies the list but
            // shares the beans, so the edit flag set by checkLockedItems is seen here.
            stv_morepubsettlement.setRightString(agentSettleList.get(0).isEdit() || agentSettleList.get(0).getLockStatus() ? "修改结算价" : "设置结算价");
            stv_morepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView v) {
                    // Reads the child adapter's current list, which toggles have replaced, rather
                    // than the list captured at bind time.
                    List<AgentDetailEditInfo2.DataBean.BpListBean> agentSettleList = childAdapter.getData();
                    if (CollectionUtils.isEmpty(agentSettleList)) {
                        return;
                    }
                    // Only the first product is checked: if it is unticked the tap stops with a
                    // toast, even when other products are ticked.
                    boolean checked = agentSettleList.get(0).isChecked();
                    if (!checked) {
                        ToastUtils.show("请勾选业务产品");
                        return;
                    }
                    if (listener == null) {
                        return;
                    }
                    // Ticked products are collected in list order, and the button's current text
                    // is passed along with them.
                    List<AgentDetailEditInfo2.DataBean.BpListBean> selected = new ArrayList<>(agentSettleList.size());
                    for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : agentSettleList) {
                        if (bpListBean.isChecked()) {
                            selected.add(bpListBean);
                        }
                    }
                    listener.onSettlePriceClick(key, layoutPosition, stv_morepubsettlement.getRightString(), selected);
                }
            });

            ll_agentShowNameRoot.addView(childView);

        }
    }

    /**
     * 设置结算价
     */
    public interface OnParentActionListener {
        /**
         * @param key             key
         * @param parentPos       parentPos
         * @param buttonText      buttonText
         * @param agentSettleList agentSettleList
         */
        void onSettlePriceClick(String key, int parentPos, String buttonText, List<AgentDetailEditInfo2.DataBean.BpListBean> agentSettleList);
    }
}
