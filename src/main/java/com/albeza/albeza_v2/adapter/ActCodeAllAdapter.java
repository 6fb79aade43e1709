/*
 * Binds activation code rows into a list, showing each code's id, agent name and a status label,
 * with an optional checkbox per row. Two flags are shared by every row, read-only and checkbox
 * visibility, and each is changed through a setter that rebinds the whole list. Checkbox clicks
 * are passed to the listener given at construction.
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

public class ActCodeAllAdapter extends SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> {
    private OnCodeCheckListener listener;
    /**
     * Both default to false, so a new adapter shows no checkboxes, and once they are shown they
     * can be checked.
     */
    private boolean readOnly = false, checkVisible = false;

    public ActCodeAllAdapter(Context context, List<ActCodeListInfo.DataBean.PageDataBean> items, int layoutResId,
                             OnCodeCheckListener listener) {
        super(context, items, layoutResId);
        this.listener = listener;
    }

    public interface OnCodeCheckListener {
        void onCheckChanged(CheckBox cb_code, ActCodeListInfo.DataBean.PageDataBean info, int position);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ActCodeListInfo.DataBean.PageDataBean item) {
        holder.setText(R.id.tv_codeNo, item.getId());
        holder.setText(R.id.tv_subAgent, item.getAgentName());
        String status = "";

        // Status "0", "1" and "2" map to in stock, unused and used. Any other value leaves the
        // label empty, and a null status throws, because a switch on a String needs a non-null
        // value.
        switch (item.getStatus()) {
            case "0":
                status = "已入库";
                break;
            case "1":
                status = "未使用";
                break;
            case "2":
                status = "已使用";
                break;
            default:
                break;
        }

        // GONE rather than INVISIBLE, so a hidden box takes no space in the row.
        holder.setVisibility(R.id.cb_code_check, checkVisible ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tv_codeStatus, status);
        final CheckBox cb_check = holder.findViewById(R.id.cb_code_check);
        // Read-only mode clears the item's check flag, so when read-only is turned off again every
        // row shows unchecked.
        if (readOnly) {
            item.setCheck(false);
            cb_check.setEnabled(false);
            cb_check.setButtonDrawable(R.mipmap.tick_checked_default);
        } else {
            cb_check.setEnabled(true);
            cb_check.setButtonDrawable(R.drawable.checkbox_devices_style_selector);
            cb_check.setChecked(item.isCheck());
        }
        cb_check.setChecked(item.isCheck());
        // The adapter never changes the item's check flag on click. It passes the box, the item
        // and the position captured at bind time to the listener, which must be non-null.
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckChanged(cb_check, item, layoutPosition);
            }
        });
    }


    /**
     * Each setter rebinds every row, so the new flag applies to rows already on screen.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataSetChanged();
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
        notifyDataSetChanged();
    }
}
