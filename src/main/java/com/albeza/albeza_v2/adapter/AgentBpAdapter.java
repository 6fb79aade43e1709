/*
 * Lists business products with a tick mark on each, and keeps the tick state in a map keyed by
 * product id. The map is built from the data present at construction, with every entry false.
 * onBind reads it to pick the selected or normal tick image, and callers reach and change it
 * through getCheckedMap.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.HashMap;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentBpAdapter extends SuperAdapter<AgentBpInfo> {

    private HashMap<String, Boolean> checkedMap;
    /**
     * Shared across binds: onBind overwrites it for each row before using it, so it only holds the
     * label of the last bound row.
     */
    private String typeLabel;

    public AgentBpAdapter(Context context, List<AgentBpInfo> datas) {
        this(context, datas, R.layout.item_agent_add_listview);
    }

    private AgentBpAdapter(Context context, List<AgentBpInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        initCheckedMap();
    }

    public HashMap<String, Boolean> getCheckedMap() {
        return checkedMap;
    }

    /**
     * 初始化checkedMap, 使勾选框默认全部未被勾选
     */
    public void initCheckedMap() {
        checkedMap = new HashMap<>();
        // Entries are keyed by bp_id, so two products with the same id share one tick state; items
        // added after this call have no key until it runs again.
        for (int i = 0; i < getData().size(); i++) {
            // 预先将每项的被勾选情况均置为false
            checkedMap.put(getData().get(i).getBp_id(), false);
        }
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, AgentBpInfo item) {

        String s = item.getGroupNo();
        helper.setText(R.id.tv_title, item.getBp_name());
        helper.setText(R.id.tv_intro, "简介：" + item.getRemark());
        switch (item.getBp_type()) {
            case "1":
                typeLabel = "小微";
                break;
            case "2":
                typeLabel = "个体商户";
                break;
            case "3":
                typeLabel = "企业商户";
                break;
            default:
                typeLabel = "";
                break;
        }
        helper.setText(R.id.tv_type, "类型：" + typeLabel);
        // A product missing from the map, such as one added after initCheckedMap ran, is drawn
        // unticked.
        if (checkedMap.containsKey(item.getBp_id())) {
            // 每次都要判断是否已经被勾选，根据勾选情况进行ui设置
            if (checkedMap.get(item.getBp_id())) {
                helper.setImageResource(R.id.iv_tick, R.mipmap.tick_sel);
            } else {
                helper.setImageResource(R.id.iv_tick, R.mipmap.tick_nor);
            }
        } else {
            helper.setImageResource(R.id.iv_tick, R.mipmap.tick_nor);
        }

    }


}
