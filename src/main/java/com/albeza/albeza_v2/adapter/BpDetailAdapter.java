/*
 * Read-only list of business-product names for a detail screen: each row shows the name with a
 * fixed checked icon, and the row view is disabled so it cannot be tapped or edited. The adapter
 * is built on a copy of the given list, so later changes to the caller's list do not reach it.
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

/**
 * @Description:查询详情
 */
public class BpDetailAdapter extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListDetailBean> {
    public BpDetailAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListDetailBean> bpList) {
        super(context, new ArrayList<>(bpList), R.layout.layout__item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int type, int position, AgentDetailEditInfo2.DataBean.BpListDetailBean item) {
        // Null items are left unbound.
        if (item == null) return;
        SuperTextView stvAgentBPName = holder.findViewById(R.id.stv_agentBPName);
        stvAgentBPName.setLeftString(item.getBpName());
        String allowIndividualApply = item.getAllowIndividualApply();//是否允许单独申请 1允许 0不允许
        boolean statusLock = item.getLockStatus();
        String bpId = "" + item.getBpId();
        stvAgentBPName.setEnabled(false);//设置false，可以禁止点击事件，防止编辑
        stvAgentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_ischeckked));
    }
}
