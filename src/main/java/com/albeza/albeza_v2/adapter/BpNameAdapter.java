/*
 * Lists business-product names in a two-line row layout, filling only the main text and hiding the
 * secondary text view.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description:BP名称列表适配器
 */
public class BpNameAdapter extends SuperAdapter<BpInfo.DataBean> {

    public BpNameAdapter(Context context, List<BpInfo.DataBean> datas,
                          int layoutid) {
        super(context, datas, layoutid);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int type, int position, BpInfo.DataBean data) {

        viewHolder.setText(R.id.tv_dataName,
                data.getBpName());
        // Hidden on every bind, so a recycled row never shows a leftover secondary line.
        viewHolder.findViewById(R.id.tv_subDataName).setVisibility(View.GONE);

    }


}
