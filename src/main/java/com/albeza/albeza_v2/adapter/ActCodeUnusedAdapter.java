/*
 * Binds unused activation code rows, showing each code's id and public flag text with a checkbox
 * whose clicks go to the listener passed at construction. A read-only flag, changed through
 * setReadOnly, disables the boxes and clears the check flag of each item as it is bound. The
 * setter rebinds every row so the change shows at once.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.albeza_v2.bean.ActCodeListInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 未使用邀请码列表需要的适配器
 */
public class ActCodeUnusedAdapter extends SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> {
    private OnUnusedCodeCheckListener listener;
    private boolean readOnly = false;

    public ActCodeUnusedAdapter(Context context, List<ActCodeListInfo.DataBean.PageDataBean> items, int layoutResId,
                                OnUnusedCodeCheckListener listener) {
        super(context, items, layoutResId);
        this.listener = listener;
    }

    public interface OnUnusedCodeCheckListener {
        void onCheckChanged(CheckBox cb_code, ActCodeListInfo.DataBean.PageDataBean info, int position);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ActCodeListInfo.DataBean.PageDataBean item) {
        holder.setText(R.id.tv_codeNo, item.getId());
        holder.setText(R.id.tv_isAddGenCode, item.getPublicFlag());

        final CheckBox cb_check = holder.findViewById(R.id.cb_code_check);
        // In read-only mode the box is disabled, shows a fixed tick image and the item's flag is
        // cleared. Only the editable branch sets the box's checked state from the item.
        if (readOnly) {
            item.setCheck(false);
            cb_check.setEnabled(false);
            cb_check.setButtonDrawable(R.mipmap.tick_checked_default);
        } else {
            cb_check.setEnabled(true);
            cb_check.setButtonDrawable(R.drawable.checkbox_devices_style_selector);
            cb_check.setChecked(item.isCheck());
        }
        // Clicks are reported with the position captured at bind time, and the listener must be
        // non-null. The listener decides what checking means, since the item is not changed here.
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckChanged(cb_check, item, layoutPosition);
            }
        });
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataSetChanged();
    }
}
