package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.HappyBackParentBean;
import com.albeza.albeza_v2_szb.R;
import com.allen.library.SuperTextView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * The happy-back activities of one group: a tap on a row ticks or unticks it, its "set"/"change" text opens its
 * settings.
 */
public class HappyBackChildAdapter extends SuperAdapter<HappyBackParentBean> {

    private OnSetActivityListener listener;

    public HappyBackChildAdapter(Context context, List<HappyBackParentBean> items) {
        super(context, items, R.layout.item_act_child);
    }

    public void setOnSetActivityListener(OnSetActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, HappyBackParentBean item) {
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
                listener.onSetActivity(position, item);
            }
        });
    }

    public interface OnSetActivityListener {
        void onSetActivity(int position, HappyBackParentBean item);
    }
}
