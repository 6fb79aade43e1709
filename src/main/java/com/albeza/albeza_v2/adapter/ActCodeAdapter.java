/*
 * Binds each activity-code row to its id and public flag and drives a per-row checkbox whose look
 * depends on one adapter-wide select-all flag. With select-all on, each row's own check is cleared
 * and its box is disabled and drawn with a fixed ticked image. With it off, the box is enabled and
 * mirrors the item's check flag. A click on the box is handed to the listener with the box, item
 * and position; the adapter itself does not change the item's flag on click.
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
 * @Description:活动码码详情适配器
 */
public class ActCodeAdapter extends SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> {
    private CodeClickListener clickListener;
    /**
     * Read only inside onBind; setCheckAll is the only writer, and it rebinds every row so the
     * change shows at once.
     */
    private boolean checkAll = false;//是否全选

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
        this.notifyDataSetChanged();
    }

    public ActCodeAdapter(Context context, List<ActCodeListInfo.DataBean.PageDataBean> datas,
                          int layoutid, CodeClickListener clickListener) {
        super(context, datas, layoutid);
        this.clickListener = clickListener;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int type, final int position, final ActCodeListInfo.DataBean.PageDataBean data) {

        viewHolder.setText(R.id.tv_codeNo,
                data.getId());
        viewHolder.setText(R.id.tv_isAddGenCode,
                data.getPublicFlag());

        final CheckBox cb = viewHolder.findViewById(R.id.cb_code_check);
        // Because select-all resets each bound item's flag to false, turning select-all off later
        // shows those rows unchecked.
        if (checkAll) {
            data.setCheck(false);
            cb.setEnabled(false);
            cb.setButtonDrawable(R.mipmap.tick_checked_default);
        } else {
            cb.setEnabled(true);
            cb.setButtonDrawable(R.drawable.checkbox_devices_style_selector);
            cb.setChecked(data.isCheck());
        }
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCheckClick(cb, data, position);
            }
        });
    }

    public interface CodeClickListener {
        void onCheckClick(CheckBox cb, ActCodeListInfo.DataBean.PageDataBean data, int position);
    }

}
