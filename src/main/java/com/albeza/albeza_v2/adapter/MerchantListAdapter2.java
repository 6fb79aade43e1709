/*
 * Binds each merchant row into one SuperTextView: a name or number and phone on the left, and a
 * trade amount with a period caption on the right. The amount string is parsed to a double to
 * choose units. At 1,000,000 or more it is divided by 10000 and labeled in 万元; below that the
 * original string is formatted and labeled in 元. sortType, set from outside, only picks which
 * period the caption names. Direct merchants get two-line left text, others only the phone on one
 * line.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.MerchantManagerInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 商户列表适配器
 */
public class MerchantListAdapter2 extends SuperAdapter<MerchantManagerInfo.DataBean> {
    /**
     * Any key other than the seven tested below leaves the caption at the current-month wording.
     */
    private String sortType = "DEFAULT_ORDER";

    public MerchantListAdapter2(Context context, List<MerchantManagerInfo.DataBean> datas,
                               int layoutid) {
        super(context, datas, layoutid);
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    @Override
    public void onBind(SuperViewHolder holder, int type, int position, MerchantManagerInfo.DataBean item) {
        SuperTextView stv = holder.findViewById(R.id.stv_merchant_children);
        String merchantName = item.getMerchantName();
        // Names of 15 or more characters are cut to the first 12 plus "...": a 20-character name
        // becomes 12 characters and the ellipsis, while a 14-character name stays whole.
        if (!TextUtils.isEmpty(merchantName) && merchantName.length() >= 15) {
            merchantName = merchantName.substring(0, 12) + "...";
        }
        String merchantNo = item.getMerchantNo();
        String mobilePhone = item.getMobilePhone();
        String transMoneyStr = item.getTransMoney();
        double transMoneyDouble = 0.0;
        if (!TextUtils.isEmpty(transMoneyStr)) {
            // A non-empty string that is not a number makes parseDouble throw
            // NumberFormatException; null or empty keeps 0.0.
            transMoneyDouble = Double.parseDouble(transMoneyStr);
        }
        String transMoneyFormat = "";
        // The threshold is 10000*100 = 1,000,000 in the field's own units; for example, 2,500,000
        // is divided by 10000 to give 250 before formatting.
        if (transMoneyDouble >= 10000*100){
            transMoneyFormat = AmountFormatter.formatAmount(transMoneyDouble/10000);
        }else {
            transMoneyFormat = AmountFormatter.formatAmountString(transMoneyStr);
        }
        // Uses the same threshold as the formatting branch, so the unit always matches the number
        // shown.
        String unitText = transMoneyDouble >= 10000*100 ? "(万元)" : "(元)";
        String leftText = String.format("本月交易量%s", unitText);
        if (TextUtils.equals(sortType, "DEFAULT_ORDER")
                || TextUtils.equals(sortType, "CUR_MONTH_TRANS_ASC")
                || TextUtils.equals(sortType, "CUR_MONTH_TRANS_DESC")) {
            leftText = String.format("本月交易量%s", unitText);
        } else if (TextUtils.equals(sortType, "LAST_MONTH_TRANS_ASC")
                || TextUtils.equals(sortType, "LAST_MONTH_TRANS_DESC")) {
            leftText = String.format("上月交易量%s", unitText);
        } else if (TextUtils.equals(sortType, "ALL_TRANS_ASC")
                || TextUtils.equals(sortType, "ALL_TRANS_DESC")) {
            leftText = String.format("累计交易量%s", unitText);
        }
        // For direct merchants the merchant number stands in when the name is empty; the one-line
        // left text is hidden in both cases.
        if (item.isDirectMerchant()) {
            if (TextUtils.isEmpty(merchantName)) {
                stv.getLeftTextView().setVisibility(View.GONE);
                stv.setLeftTopString(merchantNo)
                        .setLeftBottomString(mobilePhone)
                        .setRightTopString(AmountFormatter.toAmountText(transMoneyFormat))
                        .setRightBottomString(leftText);
            } else {
                stv.getLeftTextView().setVisibility(View.GONE);
                stv.setLeftTopString(merchantName)
                        .setLeftBottomString(mobilePhone)
                        .setRightTopString(AmountFormatter.toAmountText(transMoneyFormat))
                        .setRightBottomString(leftText);
            }
        } else {
            // Non-direct rows blank the two-line texts so a recycled row does not keep the
            // previous merchant's name or number.
            stv.getLeftTextView().setVisibility(View.VISIBLE);
            stv.setLeftTopString("")
                    .setLeftBottomString("")
                    .setLeftString(mobilePhone)
                    .setRightTopString(AmountFormatter.toAmountText(transMoneyFormat))
                    .setRightBottomString(leftText);
        }
    }
}
