/*
 * Fills one list row per agent share entry with its service name, its cost and its share
 * percentage. Decimals are printed without trailing zeros, and the cost unit depends on the
 * cash-out status.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.BaseListAdapter;
import com.albeza.common.lib.adapter.ListViewHolder;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_szb.R;

/**
 * 结算价格详情
 */
public class SettlementDetailAdapter  extends BaseListAdapter<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> {

    public SettlementDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_settlementdetails;
    }

    @Override
    public void convert(ListViewHolder holder, AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX item) {
        SuperTextView stvServiceName = holder.getView(R.id.stv_ServiceName);
        SuperTextView  stvAgentcost= holder.getView(R.id.stv_Agentcost);
        SuperTextView stvPercentage = holder.getView(R.id.stv_Percentage);
        stvServiceName.setRightString(new SpanUtils().append(item.getServiceName())
                .setForegroundColor(context.getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14,true)
                .setBold()
                .create()
        );
        // Cash-out status 1 shows the cost as an amount in yuan; any other status shows it as a
        // percentage. stripTrailingZeros followed by toPlainString turns 2.50 into "2.5" and 10.00
        // into "10" instead of "1E+1".
        if (item.getCashOutStatus() == 1){
            stvAgentcost.setRightString(String.format("%s", item.getCost().stripTrailingZeros().toPlainString()+"元"));
        }else {
            stvAgentcost.setRightString(String.format("%s", item.getCost().stripTrailingZeros().toPlainString()+"%"));
        }

        stvPercentage.setRightString(String.format("%s", item.getShare().stripTrailingZeros().toPlainString()+"%"));
    }
}
