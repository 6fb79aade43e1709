/*
 * Shows one tick-box row per product and keeps two selection maps in step, both keyed
 * "teamId-groupNo-bpId". One is this adapter's own selected map and the other is the static
 * SettleMentPriceAdapter.checkedMap, which other adapters also use. The constructor seeds both
 * maps. onBind draws each tick only from checkedMap and writes the result back into the item's
 * checked flag. A click runs toggleBp, which flips the clicked key in both maps, applies the
 * individual/non-individual rule across the whole list and then rebinds every row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettleMentPriceChilditemAdapter extends SuperAdapter<SuperAgentDetailInfo.DataBean.BpListParentBean> {

    /**
     * Insertion-ordered selection for this adapter only; toggleBp adds and removes keys here, but
     * onBind never reads it to draw the rows.
     */
    private LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> selected = new LinkedHashMap<>();

    public LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> getSelected() {
        return selected;
    }

    /**
     * Replaces the map object itself, so later toggles write into the caller's map, not the one
     * the constructor filled.
     */
    public void setSelected(LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> selected) {
        this.selected = selected;
    }

    public SettleMentPriceChilditemAdapter(Context context, List<SuperAgentDetailInfo.DataBean.BpListParentBean> items) {
        super(context, items, R.layout.layout__item_add_settlementprice);
        for (SuperAgentDetailInfo.DataBean.BpListParentBean item : items) {
            String teamId = item.getTeamId();
            String groupNo = item.getGroupNo();
            String bpId = item.getBpId();
            boolean isChecked = item.isChecked();
            // For example, team "T1", group "G2" and bp "5" give "T1-G2-5"; a null part is written
            // as the text null.
            String key = String.format("%s-%s-%s", teamId, groupNo, bpId);

            // Items with relyHardware 0 start selected in both maps, including the shared one,
            // whatever their own checked flag says.
            if (item.getRelyHardware() == 0) {
                getSelected().put(key, item);
                SettleMentPriceAdapter.checkedMap.put(key, item);
            }

            // Because checkedMap is static, a key left there by another adapter instance is
            // selected here too.
            if (SettleMentPriceAdapter.checkedMap.containsKey(key)) {
                getSelected().put(key, item);
            }
        }
    }
    
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SuperAgentDetailInfo.DataBean.BpListParentBean item) {
        if (item == null) {
            return;
        }

        SuperTextView stv_agentBPName = holder.findViewById(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(item.getBpName());

        String allowIndividualApply = item.getAllowIndividualApply();
        String teamId = item.getTeamId();
        String groupNo = item.getGroupNo();
        String bpId = item.getBpId();
        int relyHardware = item.getRelyHardware();

        final String key = String.format("%s-%s-%s", teamId, groupNo, bpId);
        // The shared map is the only source for the tick, and the item's checked flag is
        // overwritten on every bind to match it.
        if (SettleMentPriceAdapter.checkedMap.containsKey(key)) {
            item.setChecked(true);
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.icon_tick));
        } else {
            item.setChecked(false);
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_nocheck));
        }

        // key, item and allowIndividualApply are captured on each bind, so a recycled row always
        // toggles the item it currently shows.
        stv_agentBPName.setOnSuperTextViewClickListener(v -> toggleBp(key, item, allowIndividualApply, v));
    }


    /**
     * 点击处理
     *
     * @param key
     * @param item
     * @param allowIndividualApply 0 非个代；1 个代
     * @param stv_agentBPName      SuperTextView
     */
    private void toggleBp(String key, SuperAgentDetailInfo.DataBean.BpListParentBean item, String allowIndividualApply, SuperTextView stv_agentBPName) {
        // Each map flips from its own state: this adapter's map here, the shared map just below.
        if (getSelected().containsKey(key)) {
            getSelected().remove(key);
        } else {
            getSelected().put(key, item);
        }
        //个代 和  非个代 处理
        if (SettleMentPriceAdapter.checkedMap.containsKey(key)) {
            SettleMentPriceAdapter.checkedMap.remove(key);
        } else {
            //item勾选则加入到关联的
            SettleMentPriceAdapter.checkedMap.put(key, item);
        }

        List<SuperAgentDetailInfo.DataBean.BpListParentBean> list = getData();
        // A non-individual click ("0") runs whether the row was ticked or unticked. It walks the
        // rows in order and puts each individual ("1") product into checkedMap. The first one
        // missing from selected is added there and ends the walk, so individual products after it
        // are left untouched. Any other value removes every "0" product from both maps.
        if (TextUtils.equals(allowIndividualApply, "0")) {
            //点击非个代，个代都加入关联，并选中第一个未选中的个代
            for (SuperAgentDetailInfo.DataBean.BpListParentBean bpListParentBean : list) {
                String allowIndividualApply1 = bpListParentBean.getAllowIndividualApply();
                String teamId1 = bpListParentBean.getTeamId();
                String groupNo1 = bpListParentBean.getGroupNo();
                String bpId1 = bpListParentBean.getBpId() + "";
                String key1 = String.format("%s-%s-%s", teamId1, groupNo1, bpId1);
                if (TextUtils.equals(allowIndividualApply1, "1")) {
                    if (!SettleMentPriceAdapter.checkedMap.containsKey(key1)) {
                        SettleMentPriceAdapter.checkedMap.put(key1, bpListParentBean);
                    }
                    if (getSelected().containsKey(key1)) {
                        continue;
                    } else {
                        //添加个代为key
                        getSelected().put(key1, bpListParentBean);
                        break;
                    }
                }
            }
        } else {
            //个代 把非个代都移除
            for (SuperAgentDetailInfo.DataBean.BpListParentBean bpListParentBean : list) {
                String allowIndividualApply1 = bpListParentBean.getAllowIndividualApply();
                String teamId1 = bpListParentBean.getTeamId();
                String groupNo1 = bpListParentBean.getGroupNo();
                String bpId1 = bpListParentBean.getBpId() + "";
                String key1 = String.format("%s-%s-%s", teamId1, groupNo1, bpId1);
                if (TextUtils.equals(allowIndividualApply1, "0")) {
                    if (getSelected().containsKey(key1)) {
                        getSelected().remove(key1);
                    }
                    if (SettleMentPriceAdapter.checkedMap.containsKey(key1)) {
                        SettleMentPriceAdapter.checkedMap.remove(key1);
                    }

                }
            }
        }
        // The rows are copied first, so addAll() gets a list independent of what clear() does to the
        // original.
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> old = new ArrayList<>(getData());
        clear();
        addAll(old);
        // The rebind makes every row recompute its tick from the updated checkedMap.
        notifyDataSetChanged();
    }


}
