package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.FormatUtils;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * One row per survey order. Every field is shown as the bean's text, without conversion, except
 * the card number.
 */
public class SurveyOrderAdapter extends q_2<SurveyOrderInfo.ListBean> {

    public SurveyOrderAdapter(Context context, List<SurveyOrderInfo.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r helper, int viewType, int position, SurveyOrderInfo.ListBean item) {


        helper.e(R.id.lrt_order_no, item.getTrans_order_no());
        helper.e(R.id.lrt_order_type, item.getOrder_type_code());
        helper.e(R.id.lrt_system_no, item.getAcq_reference_no());
        helper.e(R.id.lrt_replystatus, item.getReply_status());
        helper.e(R.id.lrt_processingstatus, item.getDeal_status());
        helper.e(R.id.lrt_agent_no, item.getMerchant_no());
        // Only the account number goes through FormatUtils.formatCardNo. Times and status codes
        // are shown unconverted.
        helper.e(R.id.lrt_card_num, FormatUtils.formatCardNo(item.getTrans_account_no()));
        helper.e(R.id.lrt_tradestatus, item.getTrans_status());
        helper.e(R.id.lrt_senddate, item.getCreate_time());
        helper.e(R.id.lrt_end_date, item.getReply_end_time());
    }

}
