/*
 * A read-only view of a sub-agent's happy-back details. Every row shows the same locked icon and
 * the same fixed label, and a tap on the row does nothing because onRowClick keeps its empty
 * default. Only a tap on the label is passed on, with the label's text and the bean.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.HappyBackDetailBean;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2_szb.R;

/** A sub-agent's happy-back activities, each with a link to its details. */
public class HappyBackGroupAdapter extends ActivityGroupAdapter<HappyBackBeanGroup2, HappyBackDetailBean> {

    /**
     * Null until set; while it is null, label taps are dropped.
     */
    private OnActionListener listener;

    public interface OnActionListener {
        void onAction(String rightString, HappyBackDetailBean bean);
    }

    public HappyBackGroupAdapter(Context context) {
        super(context, HappyBackBeanGroup2::getStringListMap, HappyBackDetailBean::getActivityTypeName);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int iconOf(HappyBackDetailBean item) {
        return R.mipmap.et_ischeckked;
    }

    @Override
    protected String actionOf(HappyBackDetailBean item) {
        return "活动详情";
    }

    @Override
    protected void onAction(String action, HappyBackDetailBean item) {
        if (listener != null) {
            listener.onAction(action, item);
        }
    }
}
