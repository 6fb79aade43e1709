/*
 * Writes edits of the cost field back into the SettlementPriceAdapter's dataList at the holder's
 * current position, as a BigDecimal parsed through AmountFormatter.parseCost.
 * SettlementPriceAdapter creates one per bind and removes the previous one through the EditText
 * tag.
 */
package com.albeza.albeza_v2.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.albeza.common.lib.adapter.ListViewHolder;
import com.albeza.common.lib.utils.AmountFormatter;

import java.math.BigDecimal;

/**
 * 成本价监听
 **/
class CostTextWatcher extends SettlementPriceAdapter.BaseTextWatcher {

    final ListViewHolder holder;
    final SettlementPriceAdapter adapter;

    CostTextWatcher(final SettlementPriceAdapter adapter, final ListViewHolder holder) {
        // adapter.super() is required because BaseTextWatcher is an inner class and needs an
        // enclosing adapter instance.
        adapter.super();
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            // new BigDecimal throws NumberFormatException if parseCost returns text that is not a
            // number.
            adapter.dataList.get(holder.getPosition()).setCost(new BigDecimal(AmountFormatter.parseCost(String.valueOf(s))));
        } else {
            adapter.dataList.get(holder.getPosition()).setCost(new BigDecimal(AmountFormatter.parseCost(String.valueOf(s))));
        }
    }

}
