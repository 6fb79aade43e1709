/*
 * Binds each device to a single SuperTextView row: its SN on the left, its model and holder
 * beneath, and on the right a usage label chosen from its open status.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2_szb.R;
import com.allen.library.SuperTextView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/** Devices: SN, model and holder, and whether a merchant uses it. */
public class DevicesAdapter extends SuperAdapter<DevicesManageListInfo.DataBean> {

    public DevicesAdapter(Context context, List<DevicesManageListInfo.DataBean> items) {
        super(context, items, R.layout.item_list_device);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, DevicesManageListInfo.DataBean item) {
        SuperTextView row = holder.findViewById(R.id.stv_device);
        row.setLeftString(item.getSN());
        row.setLeftBottomString(item.getModel() + "  " + item.getAgent_name());
        // Only an open status of exactly "2" counts as used; any other value, null included, shows
        // the allotted label without a null check, because equals is called on the literal.
        row.setRightString(getContext().getString("2".equals(item.getOpen_status()) ? R.string.device_used : R.string.device_allotted));
    }
}
