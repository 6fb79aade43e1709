package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean;
import com.albeza.albeza_v2_szb.R;
import com.allen.library.SuperTextView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * The new-happy-give activities of one group: a tap on a row ticks or unticks it, its "set"/"change" text opens its
 * settings.
 */
public class HappyGiveChildAdapter extends SuperAdapter<NewHappyGiveParentBean> {

    private OnActivityClickListener listener;

    public HappyGiveChildAdapter(Context context, List<NewHappyGiveParentBean> items) {
        super(context, items, R.layout.item_act_child);
    }

    public void setOnActivityClickListener(OnActivityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, NewHappyGiveParentBean item) {
        SuperTextView row = holder.findViewById(R.id.stv_actName);
        row.setLeftString(item.getActivityTypeName());
        row.setLeftIcon(getContext().getDrawable(item.isChecked() ? R.mipmap.icon_tick : R.mipmap.et_nocheck));
        row.setRightString(getContext().getString(item.isEdited() ? R.string.act_change : R.string.act_set));
        row.setOnSuperTextViewClickListener(view -> {
            item.setChecked(!item.isChecked());
            notifyDataSetChanged();
        });
        row.setRightTvClickListener(() -> {
            if (listener != null) {
                listener.onActivityClick(position, item);
            }
        });
    }

    public interface OnActivityClickListener {
        void onActivityClick(int position, NewHappyGiveParentBean item);
    }
}
