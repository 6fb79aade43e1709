/*
 * Fills a survey order row by copying each field of the list bean into its own text view; the
 * caller supplies the layout id.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.FormatUtils;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SurveyOrderAdapter extends SuperAdapter<SurveyOrderInfo.ListBean> {

    public SurveyOrderAdapter(Context context, List<SurveyOrderInfo.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, SurveyOrderInfo.ListBean item) {


        helper.setText(R.id.lrt_order_no, item.getTrans_order_no());
        helper.setText(R.id.lrt_order_type, item.getOrder_type_code());
        helper.setText(R.id.lrt_system_no, item.getAcq_reference_no());
        helper.setText(R.id.lrt_replystatus, item.getReply_status());
        helper.setText(R.id.lrt_processingstatus, item.getDeal_status());
        // The view with id lrt_agent_no receives the merchant number.
        helper.setText(R.id.lrt_agent_no, item.getMerchant_no());
        // Only the card number is reformatted, through FormatUtils.formatCardNo; every other field
        // is shown as its raw string.
        helper.setText(R.id.lrt_card_num, FormatUtils.formatCardNo(item.getTrans_account_no()));
        helper.setText(R.id.lrt_tradestatus, item.getTrans_status());
        helper.setText(R.id.lrt_senddate, item.getCreate_time());
        helper.setText(R.id.lrt_end_date, item.getReply_end_time());
    }

}
