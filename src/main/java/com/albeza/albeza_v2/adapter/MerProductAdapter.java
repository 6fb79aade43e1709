/*
 * Binds product rows that show the product name and remark. The checkbox is set from the item's
 * select flag on every bind, so a recycled row never keeps another item's check state.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerProductAdapter extends SuperAdapter<MerProductInfo.DataBean> {
    public MerProductAdapter(Context context, List<MerProductInfo.DataBean> list, int mLayoutId) {
        // The caller supplies the layout, and it must contain tv_bpName, tv_remark and cb_check.
        super(context, list, mLayoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, MerProductInfo.DataBean item) {
        helper.setText(R.id.tv_bpName, item.getBp_name());
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setChecked(R.id.cb_check, item.isSelect() ? true : false);
    }
}
