/*
 * Binds each activity-code row to its id, agent name and a status label, with an optional
 * multi-select checkbox. Two flags set from outside, checkAll and showCheckBox, each trigger a
 * full rebind when changed. The checkbox follows the same rules as the code-detail list:
 * select-all clears the item's check and shows a disabled ticked box, otherwise the box mirrors
 * the item's flag. Clicks go to the listener without changing the item here.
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
 * @Description:活动码状态列表适配器
 */
public class ActCodeStatusAdapter extends SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> {
    private CodeCheckListener clickListener;
    private boolean checkAll = false;//是否全选
    /**
     * Only switches the box between View.VISIBLE and View.GONE; the check-state logic in onBind
     * still runs on hidden boxes.
     */
    private boolean showCheckBox = false;//是否选择显示多选框

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
        this.notifyDataSetChanged();
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        this.notifyDataSetChanged();
    }

    public ActCodeStatusAdapter(Context context, List<ActCodeListInfo.DataBean.PageDataBean> datas,
                                int layoutid, CodeCheckListener clickListener) {
        super(context, datas, layoutid);
        this.clickListener = clickListener;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int type, final int position, final ActCodeListInfo.DataBean.PageDataBean data) {
        viewHolder.setText(R.id.tv_codeNo,
                data.getId());
        viewHolder.setText(R.id.tv_subAgent,
                data.getAgentName());

        String status = data.getStatus();
        String statusStr = "";
        // status must be non-null, since a switch on a String calls hashCode on it; any value
        // other than "0", "1" or "2" leaves the label empty.
        switch (status) {
            case "0":
                statusStr = "已入库";
                break;
            case "1":
                statusStr = "未使用";
                break;
            case "2":
                statusStr = "已使用";
                break;
        }

        int visableState = showCheckBox ? View.VISIBLE : View.GONE;

        viewHolder.setVisibility(R.id.cb_code_check, visableState);
        viewHolder.setText(R.id.tv_codeStatus,
                statusStr);

        final CheckBox cb = viewHolder.findViewById(R.id.cb_code_check);
        if (checkAll) {
            // Clearing the per-item flag here means that switching select-all off later shows
            // every bound row unchecked.
            data.setCheck(false);
            cb.setEnabled(false);
            cb.setButtonDrawable(R.mipmap.tick_checked_default);
        } else {
            cb.setEnabled(true);
            cb.setButtonDrawable(R.drawable.checkbox_devices_style_selector);
            cb.setChecked(data.isCheck());
        }
        cb.setChecked(data.isCheck());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCheckChanged(cb, data, position);
            }
        });
    }

    public interface CodeCheckListener {
        void onCheckChanged(CheckBox cb, ActCodeListInfo.DataBean.PageDataBean data, int position);
    }

}
