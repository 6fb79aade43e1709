/*
 * Binds bank-card rows in a SuperAdapter list. Each row shows the bank name with the account name
 * and number, a selection mark driven by the item's selected flag, and a bank icon loaded through
 * Glide or replaced by the default icon.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BankCardAdapter extends SuperAdapter<BankCardInfo.DataBean> {
    /**
     * The constructor's context, kept for Glide.with when a row loads its icon.
     */
    private Context context;

    public BankCardAdapter(Context context, List<BankCardInfo.DataBean> list, int mLayoutId) {
        super(context, list, mLayoutId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, BankCardInfo.DataBean item) {
        // Produces "bank (name number)"; for example, bank "X", name "A" and number "123" give "X
        // (A 123)".
        helper.setText(R.id.tv_account_info, String.format("%s (%s %s)", item.getBank_name(), item.getAccount_name(), item.getAccount_no()));
        // GONE rather than INVISIBLE, so an unselected row keeps no space for the mark.
        helper.setVisibility(R.id.iv_select, item.isSelected() ? View.VISIBLE : View.GONE);
        ImageView iv_bank_icon = helper.findViewById(R.id.iv_bank_icon);
        // An empty icon URL shows the default icon, with no load started.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(context)
                    .load(item.getIconUrl())
                    .placeholder(R.mipmap.default_bank_icon)
                    .into(iv_bank_icon);
        } else {
            iv_bank_icon.setImageResource(R.mipmap.default_bank_icon);
        }
    }

}
