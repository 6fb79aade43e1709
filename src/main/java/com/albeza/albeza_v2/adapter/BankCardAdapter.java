package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import c.d.a.d_2;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class BankCardAdapter extends q_2<BankCardInfo.DataBean> {
    private Context context;

    public BankCardAdapter(Context context, List<BankCardInfo.DataBean> list, int mLayoutId) {
        super(context, list, mLayoutId);
        this.context = context;
    }

    @Override
    public void d(r helper, int viewType, int layoutPosition, BankCardInfo.DataBean item) {
        // Label reads "bank (account name account no)".
        helper.e(R.id.tv_account_info, String.format("%s (%s %s)", item.getBank_name(), item.getAccount_name(), item.getAccount_no()));
        helper.l(R.id.iv_select, item.isSelected() ? View.VISIBLE : View.GONE);
        ImageView iv_bank_icon = (ImageView) helper.A(R.id.iv_bank_icon);
        // No load is started for an empty icon URL.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            d_2.D(context)
                    .s(item.getIconUrl())
                    .x0(R.mipmap.default_bank_icon)
                    .j1(iv_bank_icon);
        }
    }

}
