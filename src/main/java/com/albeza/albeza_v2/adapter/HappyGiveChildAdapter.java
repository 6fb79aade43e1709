/*
 * Hands the new-happy-give parent bean's accessors to the generic child adapter. The tick is
 * stored in each bean, and its edited flag chooses between the set and change labels.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean;

import java.util.List;

/** The new-happy-give activities of one group, to tick and set. */
public class HappyGiveChildAdapter extends ActivityChildAdapter<NewHappyGiveParentBean> {

    public HappyGiveChildAdapter(Context context, List<NewHappyGiveParentBean> items) {
        super(context, items, NewHappyGiveParentBean::getActivityTypeName, NewHappyGiveParentBean::isChecked,
                NewHappyGiveParentBean::setChecked, NewHappyGiveParentBean::isEdited);
    }

    public void setOnActivityClickListener(OnActivityClickListener listener) {
        // Passing null removes the action, after which a tap on the right-hand text does nothing.
        setAction(listener == null ? null : listener::onActivityClick);
    }

    public interface OnActivityClickListener {
        void onActivityClick(int position, NewHappyGiveParentBean item);
    }
}
