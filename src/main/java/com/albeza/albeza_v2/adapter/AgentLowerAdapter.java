/*
 * Binds each lower agent to a fixed row layout by writing four of its fields into the right-hand
 * text of four SuperTextView rows. Nothing in a row takes a tap, and the list itself is held by
 * the base adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2_szb.R;
import com.allen.library.SuperTextView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/** The agents under the signed-in one: number, name, phone and date of joining. */
public class AgentLowerAdapter extends SuperAdapter<AgentLoeerLeveLInfo.DataBean> {

    public AgentLowerAdapter(Context context, List<AgentLoeerLeveLInfo.DataBean> list) {
        super(context, list, R.layout.item_list_agentlower);
    }

    /**
     * Every view is looked up by id and its text set on each bind, so a recycled row does not keep
     * the previous agent's values.
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentLoeerLeveLInfo.DataBean item) {
        ((SuperTextView) holder.findViewById(R.id.stv_agentNo)).setRightString(item.getAgentNo());
        ((SuperTextView) holder.findViewById(R.id.stv_agentName)).setRightString(item.getAgentName());
        ((SuperTextView) holder.findViewById(R.id.stv_agentPhone)).setRightString(item.getMobilephone());
        ((SuperTextView) holder.findViewById(R.id.stv_agentdate)).setRightString(item.getCreateDate());
    }
}
