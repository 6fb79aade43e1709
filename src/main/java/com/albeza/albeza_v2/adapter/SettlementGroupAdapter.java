/*
 * Shows one card per agent team, holding one child block for each entry of the group's map. Each
 * child block has its own BpSelectAdapter list of products and a button to set or change
 * settlement prices. A tap on that button reads the products checked in that child list. When at
 * least one is checked and a listener is set, it reports the entry key, card position, agent
 * number and the checked beans through OnSetSettlementListener. The child blocks are rebuilt from
 * scratch on every bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.bean.BpListParentBeanGroup;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Business Description: 设置结算价-上级代理合并适配器
 */

public class SettlementGroupAdapter extends SuperAdapter<BpListParentBeanGroup> {

    /**
     * Static, so a single map is shared by every instance of this adapter.
     */
    public static LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> selectedBpMap = new LinkedHashMap<>();
    /**
     * Null until setOnSettlementListener is called; while it is null, button taps are ignored
     * after the empty-selection check.
     */
    private OnSetSettlementListener listener;

    public SettlementGroupAdapter(Context context, List<BpListParentBeanGroup> datas) {
        super(context, datas, R.layout.item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, BpListParentBeanGroup model) {
        if (model == null) {
            return;
        }

        SuperTextView showNameView = holder.findViewById(R.id.stv_agentShowName);
        LinearLayout llAgentShowNameRoot = holder.findViewById(R.id.ll_agentShowNameRoot);
        // Clearing first keeps a recycled card from stacking child blocks left over from an
        // earlier bind.
        llAgentShowNameRoot.removeAllViews();
        // The team name is shown large and bold, followed by a smaller grey hint in the same
        // label.
        showNameView.setLeftString(new SpanUtils()
                .append(model.getTeamName())
                .setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(16, true)
                .setBold()
                .append(String.format(" %s","(不代理可不勾选)"))
                .setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B))
                .setFontSize(13, true)
                .create());

        Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> stringListMap = model.getStringListMap();
        // The child blocks appear in the map's own iteration order.
        for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> stringListEntry : stringListMap.entrySet()) {
            View childView = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            ChildLiistView clvSettlementprice = childView.findViewById(R.id.clv_settlementprice);
            SuperTextView stvMorepubsettlement = childView.findViewById(R.id.stv_morepubsettlement);
            LinearLayout llSettlementRoot = childView.findViewById(R.id.ll_settlementRoot);
            String key = stringListEntry.getKey().toString();
            List<SuperAgentDetailInfo.DataBean.BpListParentBean> valueBeans = stringListEntry.getValue();
            // Each child block gets its own BpSelectAdapter over the entry's list, and that
            // block's button reads the selection from this adapter.
            BpSelectAdapter adapter = new BpSelectAdapter(getContext(), valueBeans);
            clvSettlementprice.setAdapter(adapter);
            // The first bean's edited flag labels the whole group, so every map value must hold at
            // least one bean or get(0) throws.
            SuperAgentDetailInfo.DataBean.BpListParentBean bpListParentBean = valueBeans.get(0);
            boolean isEditedSet = bpListParentBean.isEdited();
            stvMorepubsettlement.setRightString(isEditedSet ? "修改结算价" : "设置结算价");
            stvMorepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView superTextView) {

                    LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> map = adapter.getSelected();
                    // An empty selection shows a toast and returns before the listener is checked.
                    if (map.size() == 0) {
                        ToastUtils.showToast("请勾选业务产品");
                        return;
                    }
                    if (listener == null) {
                        return;
                    }
                    Collection<SuperAgentDetailInfo.DataBean.BpListParentBean> values = map.values();
                    ArrayList<SuperAgentDetailInfo.DataBean.BpListParentBean> beans = new ArrayList<>(values);
                    // agentNo is taken from the first bean in the selection map's order.
                    String agentNo = beans.get(0).getAgentNo();
                    // position is the card's position captured at bind, and key identifies the
                    // child group inside that card.
                    listener.onSetSettlement(key, position, agentNo, beans);
                }
            });

            llAgentShowNameRoot.addView(childView);
        }
    }

    public void setOnSettlementListener(OnSetSettlementListener clickListener) {
        this.listener = clickListener;
    }

    public interface OnSetSettlementListener {
        void onSetSettlement(String key, int position, String agentNo, List<SuperAgentDetailInfo.DataBean.BpListParentBean> listParentBeans);
    }
}
