/*
 * Hands the happy-back parent bean's accessors to the generic child adapter, so a tick is stored
 * in each bean's checked flag and its edited flag picks the right-hand label.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.HappyBackParentBean;

import java.util.List;

/** The happy-back activities of one group, to tick and set. */
public class HappyBackChildAdapter extends ActivityChildAdapter<HappyBackParentBean> {

    public HappyBackChildAdapter(Context context, List<HappyBackParentBean> items) {
        super(context, items, HappyBackParentBean::getActivityTypeName, HappyBackParentBean::isChecked,
                HappyBackParentBean::setChecked, HappyBackParentBean::isEdited);
    }

    public void setOnSetActivityListener(OnSetActivityListener listener) {
        // A null listener clears the action, after which taps on the right-hand text are ignored.
        setAction(listener == null ? null : listener::onSetActivity);
    }

    public interface OnSetActivityListener {
        void onSetActivity(int position, HappyBackParentBean item);
    }
}
