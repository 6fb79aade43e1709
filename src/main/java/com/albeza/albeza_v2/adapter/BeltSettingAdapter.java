/*
 * Lists agents whose setup is still pending, in a SuperAdapter. Each row shows name, phone,
 * creation date and a status text mapped from the to-be-set status code. A tap on the settlement
 * view goes to the listener registered through setItemClickListener, together with the row's item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BeltSettingAdapter extends SuperAdapter<BeltSettingInfo.DataBean> {
    /**
     * Optional; clicks are dropped while it is null.
     */
    private OnItemClickListener listener;

    public BeltSettingAdapter(Context context, List<BeltSettingInfo.DataBean> list) {
        super(context, list, R.layout.item_list_beltsettings);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, BeltSettingInfo.DataBean item) {
        //填充数据（已经封装好了getView，绑定ViewHolder）
        SuperTextView tv_agentName = helper.findViewById(R.id.stv_agentName);
        SuperTextView tv_agentPhone = helper.findViewById(R.id.stv_agentPhone);
        SuperTextView stv_agentdate = helper.findViewById(R.id.stv_agentdate);
        SuperTextView stv_agentstatus = helper.findViewById(R.id.stv_agentstatus);
        TextView tv_ignore = helper.findViewById(R.id.tv_ignore);
        TextView tv_settlement = helper.findViewById(R.id.tv_settlement);

        tv_agentName.setRightString(item.getAgentName());
        tv_agentPhone.setRightString(item.getMobilephone());
        stv_agentdate.setRightString(item.getCreateDate());
        // Expects a non-null status, since equals is called on it. "1" and "2" map to the two
        // pending texts, and any other value shows dashes.
        String status = item.getToBeSetStatus();
        if (status.equals("1")) {
            stv_agentstatus.setRightString("未完成认证及初始结算价修改");
        } else if (status.equals("2")) {
            stv_agentstatus.setRightString("初始结算价未修改");
        } else {
            stv_agentstatus.setRightString("---");
        }

        //设置结算价
        tv_settlement.setOnClickListener(v -> notifyItemClick(helper, item, v));

    }

    /**
     * 暴露点击事件
     */
    private void notifyItemClick(final SuperViewHolder holder, final BeltSettingInfo.DataBean checkBean, View v) {
        // The position is read from the holder at click time, not taken from the layoutPosition of
        // the bind.
        if (listener != null) {
            listener.onItemClick(v, holder.getPosition(), checkBean);
        }
    }

    // 声明回调的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position, BeltSettingInfo.DataBean checkBean);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
