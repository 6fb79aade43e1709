/*
 * Shows the user's bank cards. Each row gets the bank name, the holder name with the account
 * number, the card type, a bank icon and background loaded with Glide, and a marker for the
 * default settlement card. Taps on that marker and on the unbind button are handed to the
 * OnBankCardActionListener given to the constructor, and the adapter changes no data itself.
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

public class BankCardAdapter2 extends SuperAdapter<BankCardInfo.DataBean> {

    private Context context;
    private OnBankCardActionListener listener;
    public BankCardAdapter2(Context context, List<BankCardInfo.DataBean> datas, int layoutId, OnBankCardActionListener clickListener)
    {
        super(context, datas, layoutId);
        this.context = context ;
        this.listener = clickListener;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int position, BankCardInfo.DataBean item)
    {
        // Null entries return before anything is set, so the reused view keeps what it showed
        // before.
        if (item == null) {
            return;
        }
        // A value that is empty or contains "null" in any letter case shows as an empty string.
        // The account line appears only when both name and number pass this test; for example name
        // "Li" with number "6222" gives "Li(6222)".
        viewHolder.setText(R.id.tv_bank_name, (!TextUtils.isEmpty(item.getBank_name()) && !item.getBank_name().toLowerCase().contains("null")) ? item.getBank_name() : "");
        viewHolder.setText(R.id.tv_accountInfo, (!TextUtils.isEmpty(item.getAccount_name()) && !TextUtils.isEmpty(item.getAccount_no()) &&
                !item.getAccount_name().toLowerCase().contains("null") && !item.getAccount_no().toLowerCase().contains("null"))
                ?(item.getAccount_name() + "(" + item.getAccount_no() +")"):"");
        // Status "1" marks the default card, with a green tick and the default-card label; any
        // other status gets the grey tick and the set-as-default prompt.
        viewHolder.setBackgroundResource(R.id.btn_default, TextUtils.equals("1", item.getStatus()) ? R.mipmap.check_green_sel : R.mipmap.check_nor);
        viewHolder.setText(R.id.tv_default, TextUtils.equals("1", item.getStatus()) ? "默认结算卡" : "设为默认结算卡");

        // A card whose id is "-1" has its unbind button hidden.
        viewHolder.setVisibility(R.id.btn_unbind,TextUtils.equals("-1", item.getId())?View.GONE:View.VISIBLE );
        ImageView iv_bank_icon = viewHolder.findViewById(R.id.iv_bank_icon);
        // The placeholder images show until Glide finishes loading the icon and the background.
        Glide.with(context).load(item.getIconUrl()).placeholder(R.mipmap.default_bank_icon).into(iv_bank_icon);

        ImageView iv_bank_bg = viewHolder.findViewById(R.id.iv_bank_bg);
        Glide.with(context).load(item.getBgUrl()).placeholder(R.mipmap.default_bank_bg).into(iv_bank_bg);
         //设置默认结算
        viewHolder.setOnClickListener(R.id.btn_default,view -> onDefaultClick(item, view));

        //解除银行卡
        viewHolder.setOnClickListener(R.id.btn_unbind, view -> onUnbindClick(item, view));
        // Every card type other than "DEBIT" is labelled as a credit card.
        viewHolder.setText(R.id.tv_card_type, TextUtils.equals("DEBIT", item.getCardType()) ? "借记卡" : "贷记卡");
    }

    private void onDefaultClick(BankCardInfo.DataBean item, View view) {
        // The listener is called without a null check, so the constructor argument must not be
        // null.
        listener.onSetDefault(item);
    }
    private void onUnbindClick(BankCardInfo.DataBean item, View view) {
        listener.onUnbind(item);
    }
    public interface OnBankCardActionListener{
        void onSetDefault(BankCardInfo.DataBean item);
        void onUnbind(BankCardInfo.DataBean item);
    }

}
