package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class MerProductAdapter extends q_2<MerProductInfo.DataBean> {
    public MerProductAdapter(Context context, List<MerProductInfo.DataBean> list, int mLayoutId) {
        super(context, list, mLayoutId);
    }

    @Override
    public void d(r helper, int viewType, int layoutPosition, MerProductInfo.DataBean item) {
        helper.e(R.id.tv_bpName, item.getBp_name());
        helper.e(R.id.tv_remark, item.getRemark());
        // The checked state is taken from isSelect() on every bind.
        helper.z(R.id.cb_check, item.isSelect() ? true : false);
    }
}
