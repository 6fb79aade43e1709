/*
 * Shows merchant records in a SuperAdapter, filling each row's seven left-right text views from
 * the item. Each row has an edit button whose visibility depends on the status. A tap on that
 * button goes to the OnEditListener passed to the constructor, with the row's item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.MerInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerchantListAdapter extends SuperAdapter<MerInfo.DataBean.ListBean> {
    /**
     * Set once in the constructor and called without a null check, so it must be non-null whenever
     * a visible edit button can be tapped.
     */
    private OnEditListener listener;

    public MerchantListAdapter(Context context, List<MerInfo.DataBean.ListBean> list, int mLayoutId, OnEditListener listener) {
        super(context, list, mLayoutId);
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, final MerInfo.DataBean.ListBean item) {
        ((LeftRightText) helper.findViewById(R.id.lrt_merchant_no)).setRightText(item.getMerchant_no());
        ((LeftRightText) helper.findViewById(R.id.lrt_merchant_name)).setRightText(item.getMerchant_name());
        ((LeftRightText) helper.findViewById(R.id.lrt_mobile_phone)).setRightText(item.getMobilephone());
        ((LeftRightText) helper.findViewById(R.id.lrt_bp_name)).setRightText(item.getBp_name());
        ((LeftRightText) helper.findViewById(R.id.lrt_create_time)).setRightText(item.getCreate_time());
        ((LeftRightText) helper.findViewById(R.id.lrt_state)).setRightText(item.getStatus_zh());
        ((LeftRightText) helper.findViewById(R.id.lrt_examination_opinions)).setRightText(item.getExamination_opinions());
        // The edit button is visible only for status "3".
        if (!TextUtils.isEmpty(item.getStatus())) {
            helper.setVisibility(R.id.btn_edit, "3".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
        } else {
            // A null or empty status also hides the button.
            helper.setVisibility(R.id.btn_edit, View.GONE);
        }

        // A new listener replaces the recycled row's one on every bind, so a tap reports the item
        // bound last; item is final so the anonymous class can capture it.
        helper.setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(item);
            }
        });

    }

    /**
     * Receives the full row item of the tapped edit button.
     */
    public interface OnEditListener {
        void onEdit(MerInfo.DataBean.ListBean item);
    }
}
