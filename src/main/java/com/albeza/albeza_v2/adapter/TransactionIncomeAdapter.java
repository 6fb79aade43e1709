/*
 * Binds one transaction income row: the trade amount, the phone with its middle digits masked, the
 * time, the share amount with a ¥ sign, and an entry-status badge and label chosen by
 * share_status. Null items are skipped.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TransactionIncomeInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description:交易收益列表适配器
 */
public class TransactionIncomeAdapter extends SuperAdapter<TransactionIncomeInfo.DataBean.ListBean> {
    public TransactionIncomeAdapter(Context context, List<TransactionIncomeInfo.DataBean.ListBean> items,
                                    int layoutid) {
        super(context, items, layoutid);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int type, int position, TransactionIncomeInfo.DataBean.ListBean item) {
        if (item == null) return;
        String mobile = item.getMobile();
        String shareAmount = item.getShare_amount();
        //交易金额
        viewHolder.setText(R.id.tv_amountValue, item.getTrans_amount() + "");
        // Numbers of 11 or more characters have each 3-4-4 digit run rewritten with the middle
        // four as stars, so "12345678901" becomes "123****8901"; shorter or empty values are shown
        // as given.
        viewHolder.setText(R.id.tv_transactionPhone, !TextUtils.isEmpty(mobile) && mobile.length() >= 11
                ? mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : mobile);
        viewHolder.setText(R.id.tv_transactionTime, item.getCreate_time());
        //入账收益
        viewHolder.setText(R.id.tv_InCome, "¥" + shareAmount);
        //入账状态
        TextView tv_transactionstate = viewHolder.findViewById(R.id.tv_transactionstate);
        TextView tv_tv_transactionInCome = viewHolder.findViewById(R.id.tv_tv_transactionInCome);
        String share_status = item.getShare_status();
       // share_status must be non-null. "1" hides the badge and labels the amount as credited.
       // Every other value shows the badge and labels it as contributed income; "0" (pending) and
       // "2" (failed) also set the badge's text.
       tv_transactionstate.setVisibility(View.VISIBLE);
       // Badge visibility and label are reset first so a recycled row from a "1" item does not
       // keep a hidden badge or the credited label.
       tv_tv_transactionInCome.setText("贡献收益:");
       if (share_status.equals("0")) {
            tv_transactionstate.setBackgroundResource(R.mipmap.drz);
            tv_transactionstate.setText("待入账");
            tv_transactionstate.setTextColor(getContext().getResources().getColor(R.color.white));
        } else if (share_status.equals("2")) {
            tv_transactionstate.setBackgroundResource(R.mipmap.ygb);
            tv_transactionstate.setText("入账失败");
            tv_transactionstate.setTextColor(getContext().getResources().getColor(R.color.white));

        } else if (share_status.equals("1")) {
           tv_tv_transactionInCome.setText("已入账:");
            tv_transactionstate.setVisibility(View.GONE);

        } else {
           tv_tv_transactionInCome.setText("贡献收益:");
            tv_transactionstate.setVisibility(View.VISIBLE);

        }


    }


}
