/*
 * Binds drop-down choices to a layout picked by the caller, which must contain views with the
 * name, description and selection-mark ids used here.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.DataInfo;
import com.albeza.albeza_v2_szb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/** The choices of a drop-down menu: name, meaning, and a mark on the one in use. */
public class DataInfoPopupAdapter extends SuperAdapter<DataInfo> {

    public DataInfoPopupAdapter(Context context, List<DataInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, DataInfo item) {
        holder.setText(R.id.tv_dataName, item.getDataName());
        holder.setText(R.id.tv_dataDesc, item.getDescription());
        // GONE rather than INVISIBLE, so rows that are not selected leave no empty space where the
        // mark would be.
        holder.setVisibility(R.id.iv_selected, item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
