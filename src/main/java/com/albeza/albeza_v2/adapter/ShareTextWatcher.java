/*
 * Writes edits of the share field back into the SettlementPriceAdapter's dataList at the holder's
 * current position, as a BigDecimal. SettlementPriceAdapter attaches one per bind and removes it
 * at the next bind through the EditText tag.
 */
package com.albeza.albeza_v2.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.albeza.common.lib.adapter.ListViewHolder;
import com.albeza.common.lib.utils.AmountFormatter;

import java.math.BigDecimal;

/**
 * 分润监听
 * */
class ShareTextWatcher extends SettlementPriceAdapter.BaseTextWatcher {

    final ListViewHolder holder;
    final SettlementPriceAdapter adapter;

    ShareTextWatcher(final SettlementPriceAdapter adapter, final ListViewHolder holder) {
        // adapter.super() ties this inner BaseTextWatcher to its adapter.
        adapter.super();
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Empty text stores the value of AmountFormatter.toDecimalString(null), and other text
        // goes through parseShare. new BigDecimal throws if either returns text that is not a
        // number.
        if (TextUtils.isEmpty(s)) {
            adapter.dataList.get(holder.getPosition()).setShare(new BigDecimal(AmountFormatter.toDecimalString(null)));

        } else {
            adapter.dataList.get(holder.getPosition()).setShare(new BigDecimal(AmountFormatter.parseShare(String.valueOf(s))));
        }
    }

}
