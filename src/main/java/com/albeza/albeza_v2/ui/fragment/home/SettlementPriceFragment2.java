/*
 * Shows an agent's settlement prices from the data in its arguments, using one of two adapters
 * chosen by the tab index. Each adapter's callback opens a screen with the tapped group's data. On
 * the editing tab, the groups are kept in settlementState and their products are handed to
 * AgentInfoCache. onShareUpdate then writes price changes into those same objects.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.widget.ListView;

import com.albeza.albeza_v2.adapter.SettlementPriceAdapter2;
import com.albeza.albeza_v2.adapter.SettlementPriceAdapter3;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.event.ShareUpdateEvent;
import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The settlement prices tab of an agent's details. Index 0 shows the agent's own products with a link to each
 * group's prices; any other index shows the signed-in agent's products to tick, each group with a link to set its
 * prices.
 */
public class SettlementPriceFragment2 extends BaseMvpFragment {

    /** The product groups being edited, while the edits last; the detail screen drops it when they end. */
    public static List<BPListBeanGroup2> settlementState;

    @BindView(R.id.lv_list)
    ListView lv_list;
    private SettlementPriceAdapter3 editAdapter;
    private final Gson gson = new Gson();

    public static SettlementPriceFragment2 newInstance(int index, SuperAgentDetailEditInfo2 dataBean) {
        SettlementPriceFragment2 fragment = new SettlementPriceFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("index_adapter", index);
        bundle.putSerializable("ser_obj_superagentdetaileditinfo", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Arguments are only set by newInstance, so this fragment has to be created through that
        // factory.
        SuperAgentDetailEditInfo2 dataBean = (SuperAgentDetailEditInfo2) getArguments().getSerializable("ser_obj_superagentdetaileditinfo");
        if (getArguments().getInt("index_adapter") == 0) {
            SettlementPriceAdapter2 adapter = new SettlementPriceAdapter2(mContext, dataBean.getBpListBeanGroups());
            adapter.setCallback((groupNo, parentPosition, share) -> {
                Bundle bundle = new Bundle();
                // The cast means the adapter has to pass a list type that implements Serializable,
                // or it throws here.
                bundle.putSerializable("agentShareList", (Serializable) share);
                goActivity("/home/SettlementDetailsAct", bundle);
            });
            lv_list.setAdapter(adapter);
            return;
        }
        settlementState = dataBean.getBpListParentBeanGroups();
        // Every product of every group goes into one flat list. The cache keeps these same
        // objects, so changes made to them, ticks included, show through in the cache.
        List<AgentDetailEditInfo2.DataBean.BpListBean> offered = new ArrayList<>();
        for (BPListBeanGroup2 group : settlementState) {
            for (List<AgentDetailEditInfo2.DataBean.BpListBean> bps : group.getStringListParentMap().values()) {
                offered.addAll(bps);
            }
        }
        AgentInfoCache.getInstance().setOfferedBps(offered);
        editAdapter = new SettlementPriceAdapter3(mContext, settlementState);
        editAdapter.setCallback((groupNo, position, buttonText, modelList) -> {
            Bundle bundle = new Bundle();
            bundle.putString("settlement_title", buttonText);
            bundle.putString("agentNo", dataBean.getAgentInfo().getAgentNo());
            bundle.putString("groupNo", groupNo);
            bundle.putInt("position", position);
            // The group's models travel as one JSON string. Position and groupNo are the two keys
            // onShareUpdate later uses to find a group.
            bundle.putString("settlement_AgentShareBeanXList", gson.toJson(modelList));
            goActivity("/home/UpdateSettlementAct2", bundle);
        });
        lv_list.setAdapter(editAdapter);
    }

    /** The changed prices of a group, taken into its products while the edits last. */
    @Subscribe
    public void onShareUpdate(ShareUpdateEvent event) {
        // Only the editing tab builds editAdapter, so a tab at index 0, or one not yet set up,
        // ignores the event.
        if (settlementState == null || editAdapter == null) {
            return;
        }
        List<AgentDetailEditInfo2.DataBean.BpListBean> bps = settlementState.get(event.getPosition())
                .getStringListParentMap().get(event.getGroupNo());
        for (AgentDetailEditInfo2.DataBean.BpListBean changed : event.getBpList()) {
            for (AgentDetailEditInfo2.DataBean.BpListBean bp : bps) {
                // Products are matched by id, so each changed product updates every product in the
                // list with that id. The agent share and the edit flag are the only fields copied.
                if (bp.getBpId() == changed.getBpId()) {
                    bp.setAgentShare(changed.getAgentShare());
                    bp.setEdit(changed.isEdit());
                }
            }
        }
        // The products were changed in place, so a redraw is all the list needs.
        editAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlementpricelist;
    }
}
