/*
 * Shows product rows read-only: each row displays the product name with one fixed icon, and the
 * row is disabled with no click handler, so nothing can be toggled.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettleMentPriceDetailedChilditemAdapter2 extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListDetailBean> {

    public SettleMentPriceDetailedChilditemAdapter2(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean> items) {
        // The list is copied, so later changes to the caller's list do not alter these rows.
        super(context, new ArrayList<>(items), R.layout.layout__item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, AgentDetailEditInfo2.DataBean.BpListDetailBean item) {
        if (item == null) {
            return;
        }

        SuperTextView stv_agentBPName = holder.findViewById(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(item.getBpName());

        String allowIndividualApply = item.getAllowIndividualApply();
        boolean lockStatus = item.getLockStatus();

        String bpId = item.getBpId() + "";
        // Because the icon is fixed and the row disabled, no bean flag other than the name affects
        // what is shown.
        stv_agentBPName.setEnabled(false);
        stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_ischeckked));
    }

}
