/*
 * Lets the user pick business products, tracking picks in two maps keyed by "teamId-groupNo-bpId":
 * this adapter's own selected map and the static SettlementGroupAdapter.selectedBpMap shared with
 * other screens. The constructor preselects every item with relyHardware 0 into both maps and also
 * re-adopts any item already in the shared map. On bind the shared map alone decides each row's
 * checked flag and icon. A tap toggles the key in both maps, applies the individual-apply pairing
 * rule and rebuilds the list.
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

/**
 * @Description:BP选择列表适配器
 */
public class BpSelectAdapter extends SuperAdapter<SuperAgentDetailInfo.DataBean.BpListParentBean> {

    /**
     * Keeps insertion order, so callers iterating it see items in the order they were added.
     */
    private LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> selected = new LinkedHashMap<>();

    public BpSelectAdapter(Context context, List<SuperAgentDetailInfo.DataBean.BpListParentBean> datas) {
        super(context, datas, R.layout.layout__item_add_settlementprice);
        for (SuperAgentDetailInfo.DataBean.BpListParentBean item : datas) {
            String teamId = item.getTeamId();
            String groupNo = item.getGroupNo();
            String bpId = item.getBpId();
            boolean checked = item.isChecked();
            // Example: team "T1", group "2", bp "5" gives "T1-2-5"; a null part appears as "null".
            String key = String.format("%s-%s-%s", teamId, groupNo, bpId);
            //不依赖硬件
            if (item.getRelyHardware() == 0) {
                getSelected().put(key, item);
                SettlementGroupAdapter.selectedBpMap.put(key, item);
            }
            // Runs after the hardware preselect, so items chosen earlier through the shared map
            // are restored into this adapter's map too.
            if (SettlementGroupAdapter.selectedBpMap.containsKey(key)) {
                getSelected().put(key, item);
            }
        }
    }

    public LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> getSelected() {
        return selected;
    }

    public void setSelected(LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> selected) {
        // Replaces only this adapter's map; the shared map is left as it was.
        this.selected = selected;
    }

    @Override
    public void onBind(SuperViewHolder holder, int type, final int position, final SuperAgentDetailInfo.DataBean.BpListParentBean item) {
        if (item == null) return;
        SuperTextView stvAgentBPName = holder.findViewById(R.id.stv_agentBPName);
        stvAgentBPName.setLeftString(item.getBpName());
        String allowIndividualApply = item.getAllowIndividualApply();//是否允许单独申请 1允许 0不允许
        String teamId = item.getTeamId();
        String groupNo = item.getGroupNo();
        String bpId = item.getBpId();
        int relyHardware = item.getRelyHardware();
        String key = String.format("%s-%s-%s", teamId, groupNo, bpId);
        // The item's checked flag is rewritten from the shared map on every bind, so what a row
        // shows follows that map, not this adapter's own.
        if (SettlementGroupAdapter.selectedBpMap.containsKey(key)) {
            item.setChecked(true);
            stvAgentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.icon_tick));
        } else {
            item.setChecked(false);
            stvAgentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_nocheck));
        }
        stvAgentBPName.setOnSuperTextViewClickListener(view -> {
            toggleSelection(key, item, allowIndividualApply, view);
        });

    }

    /**
     * Each map is toggled on its own test of the key before the pairing rule runs.
     */
    private void toggleSelection(String key, SuperAgentDetailInfo.DataBean.BpListParentBean item, String allowIndividualApply, SuperTextView stvAgentBPName) {
        if (getSelected().containsKey(key)) {//已存在，删除
            getSelected().remove(key);
        } else {
            getSelected().put(key, item);
        }
        if (SettlementGroupAdapter.selectedBpMap.containsKey(key)) {
            SettlementGroupAdapter.selectedBpMap.remove(key);
        } else {
            SettlementGroupAdapter.selectedBpMap.put(key, item);
        }
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> dataList = getData();
        for (SuperAgentDetailInfo.DataBean.BpListParentBean bp : dataList) {
            String allowIndividualApply2 = bp.getAllowIndividualApply();
            String key2 = String.format("%s-%s-%s", bp.getTeamId(), bp.getGroupNo(), "" + bp.getBpId());
            // Uses the tapped item's allowIndividualApply. If it is "0", rows with "1" are ensured
            // in the shared map, and the first such row missing from this adapter's map is added
            // there and ends the loop. Otherwise every row with "0" is removed from both maps.
            // Both rules run on select and on deselect alike.
            if (TextUtils.equals(allowIndividualApply, "0")) {//当前点击选择的bp是 不允许单独申请的
                if (TextUtils.equals(allowIndividualApply2, "1")) { //其他bp 是1(允许单独申请)
                    if (!SettlementGroupAdapter.selectedBpMap.containsKey(key2)) {
                        SettlementGroupAdapter.selectedBpMap.put(key2, bp);
                    }
                    if (!getSelected().containsKey(key2)) {
                        getSelected().put(key2, bp);
                        break;
                    }
                }
            } else {
                if (TextUtils.equals(allowIndividualApply2, "0")) {
                    if (getSelected().containsKey(key2)) {
                        getSelected().remove(key2);
                    }
                    if (SettlementGroupAdapter.selectedBpMap.containsKey(key2)) {
                        SettlementGroupAdapter.selectedBpMap.remove(key2);
                    }
                }
            }
        }
        //复制一份列表后重新填充并刷新
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> newList = new ArrayList<>(dataList);
        // The copy is taken before clear() so the items survive it even if getData() returns the
        // live list; re-adding and notifying rebinds every row from the updated shared map.
        clear();
        addAll(newList);
        notifyDataSetChanged();
    }
}
