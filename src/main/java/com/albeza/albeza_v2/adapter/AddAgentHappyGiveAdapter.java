/*
 * Shows a flat list of gift activities for adding an agent: a titled header row at position 0,
 * followed by child rows grouped by group number. Rows of one group must be adjacent. Each child
 * row shows the activity name, a set or modify button and a check mark. A divider appears above
 * the first row of each group after the first, and a reward footer on a group's last row. Price
 * and reward taps go to the listener. Checking is toggled on the item here and followed by a
 * rebind of the whole list. Colours and drawables come from the base class context.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib._recadapter.CommRecyclerBaseAdater;
import com.albeza.common.lib._recadapter.CommonViewHolder;
import com.albeza.common.lib.listener.SingleClickListener;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

public class AddAgentHappyGiveAdapter extends CommRecyclerBaseAdater<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> {

    public interface OnHappyGiveActionListener {
        void onSetPrice(int position, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item);

        void onSetReward(int position, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item);
    }

    private OnHappyGiveActionListener listener;

    public AddAgentHappyGiveAdapter(@NonNull Context context,OnHappyGiveActionListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Returns the backing list itself, not a copy, so check flags changed in the rows are visible
     * to the caller.
     */
    public List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> getGiveList() {
        return dataList;
    }


    @Override
    public int getItemType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public int getLayoutId(int position) {
        if (position == 0) {
            return R.layout.item_add_agent_set_price_header;
        } else {
            return R.layout.item_add_agent_set_price_child;
        }
    }

    @Override
    public void onBind(CommonViewHolder holder, final SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item, final int position, int viewType) {
        // Only types 0 and 1 are bound, and any other type leaves the row as inflated.
        switch (viewType) {
            case 0: {
                SuperTextView stv_agentShowName = (SuperTextView) holder.getView(R.id.stv_agentShowName);

                stv_agentShowName.setLeftString(new SpanUtils()
                        .append(item.getHeaderTitle())
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                        .setFontSize(16, true)
                        .appendLine()
                        .append(String.format(" %s", "(不代理可不勾选)"))
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_text_color_9B9B9B))
                        .setFontSize(13, true)
                        .create());
                break;
            }
            case 1: {
                holder.setText(R.id.tv_agentBPName, item.getActivityTypeName());
                // A divider is drawn above a row that starts a new group, unless the previous row
                // is the header. For example, header, A, A, B shows the line only above B. Setting
                // GONE in the other case resets recycled rows.
                SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean preGroup = getItem(position - 1);
                if (preGroup != null && !TextUtils.equals(item.getGroupNo(), preGroup.getGroupNo())
                        && preGroup.getViewType() != 0) {
                    holder.setVisibility(R.id.view_line, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.view_line, View.GONE);
                }
                holder.setVisibility(R.id.tv_set_price, View.VISIBLE);
                holder.setVisibility(R.id.iv_more, View.VISIBLE);
                // When the group has more than one activity and equal values, the label reads set
                // or modify cashback. Otherwise it reads set or modify activity. The modify form
                // is used when the item is edited. For example, actCount 2, equal values and
                // edited gives 修改返现.
                holder.setText(R.id.tv_set_price, item.getActCount() > 1
                        ? item.getActivityValueSameStatus()
                        ? item.isEdited() ? "修改返现" : "设置返现"
                        : item.isEdited() ? "修改活动" : "设置活动"
                        : item.isEdited() ? "修改活动" : "设置活动");

                // A row ends its group when the next row has a different group number. The list's
                // final row counts as a group end only if its actCount is above 1. For example,
                // with groups A, A, B, position 2 ends A.
                boolean isLastSameGroup = false;
                if (position < dataList.size() - 1) {
                    SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean nextGroup = getItem(position + 1);
                    if (!TextUtils.equals(item.getGroupNo(), nextGroup.getGroupNo())) {
                        isLastSameGroup = true;
                    }
                } else {
                    isLastSameGroup = item.getActCount() > 1;
                }
                // Here the footer needs only a group end, equal values and more than one activity.
                // Unlike the cashback list, no prize or deduct switch is checked.
                if (isLastSameGroup && item.getActivityValueSameStatus()
                        && item.getActCount() > 1){
                    holder.setVisibility(R.id.ctl_footer, View.VISIBLE);
                    holder.setOnClickListener(R.id.tv_set_reward, new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            listener.onSetReward(position, item);
                        }
                    });
                } else {
                    holder.setVisibility(R.id.ctl_footer, View.GONE);
                }

                // The button and the arrow both report a price setting for this row and position.
                holder.setOnClickListener(R.id.tv_set_price, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onSetPrice(position, item);
                    }
                });

                holder.setOnClickListener(R.id.iv_more, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onSetPrice(position, item);
                    }
                });

                final TextView checkbox = (TextView) holder.getView(R.id.checkbox);
                checkbox.setBackgroundDrawable(item.isChecked() ? mContext.getResources().getDrawable(R.mipmap.icon_tick) : mContext.getResources().getDrawable(R.mipmap.et_nocheck));
                // Tapping either the check mark or the activity name flips the item's flag. The
                // full rebind redraws every row from its item.
                checkbox.setOnClickListener(v -> toggleChecked(item, checkbox, v));

                holder.setOnClickListener(R.id.tv_agentBPName, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        item.setChecked(!item.isChecked());
                        checkbox.setBackgroundDrawable(item.isChecked() ? mContext.getResources().getDrawable(R.mipmap.icon_tick) : mContext.getResources().getDrawable(R.mipmap.et_nocheck));
                        notifyDataSetChanged();
                    }
                });

                break;
            }
            default:
                break;
        }
    }

    /**
     * Flips the flag and redraws this mark at once, then rebinds every row.
     */
    private void toggleChecked(SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item, TextView checkbox, View v) {
        item.setChecked(!item.isChecked());
        checkbox.setBackgroundDrawable(item.isChecked() ? mContext.getResources().getDrawable(R.mipmap.icon_tick) : mContext.getResources().getDrawable(R.mipmap.et_nocheck));
        notifyDataSetChanged();
    }

}
