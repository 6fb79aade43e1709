/*
 * Renders a flat list of beans as a grouped price-setting list. Items whose view type is 0 get the
 * header layout, with a bold title and a grey hint saying the group may be left unticked; every
 * other type gets the child layout. Child rows compare their group number with the rows around
 * them to decide whether to draw a divider above and a batch reward footer below, so each group's
 * rows must sit together right after their header. Button, arrow and footer taps go to the
 * OnSetPriceClickListener given to the constructor, while checkbox and name taps flip the bean's
 * checked flag and refresh the whole list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib._recadapter.BaseRecyclerAdapter;
import com.albeza.common.lib._recadapter.RecyclerViewHolder;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

public class AddAgentSetPriceAdapter extends BaseRecyclerAdapter<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> {
    /**
     * Receives every child-row and footer click; it is called without a null check, so the
     * constructor argument must not be null.
     */
    private OnSetPriceClickListener clickListener;
    public AddAgentSetPriceAdapter(@androidx.annotation.NonNull Context mContext, OnSetPriceClickListener clickListener) {
        super(mContext);
        this.clickListener = clickListener;
    }

    /**
     * The bean chooses its own layout; bindItem fills in only types 0 and 1.
     */
    @Override
    public int getItemViewType(int position) {
        NewHappyGiveParentBean item = getItem(position);
        return item.getViewType();
    }

    /**
     * Returns the adapter's backing list itself, so a caller can read the checked and edited flags
     * that the rows change.
     */
    public List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> getDataList(){
        return dataList;
    }

  @Override
    public int getItemLayout(int viewType) {
        // Any type other than 0 gets the child layout, though bindItem binds only type 1.
        if (viewType == 0) {
            return R.layout.item_add_agent_set_price_header;
        }
        return R.layout.item_add_agent_set_price_child;
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item, int position, int viewType) {
        if (viewType == 0) {
            SuperTextView stv_agentShowName = (SuperTextView) holder.getView(R.id.stv_agentShowName);
            stv_agentShowName.setLeftString(new SpanUtils().append(item.getHeaderTitle())
                    .setForegroundColor(context.getResources().getColor(R.color.gray_txt_color_1))
                    .setFontSize(16,true)
                    .setBold()
                    .append(String.format(" %s", "(不代理可不勾选)"))
                    .setForegroundColor(context.getResources().getColor(R.color.gray_text_color_9B9B9B))
                    .setFontSize(13,true)
                    .create()
            );
        } else if (viewType == 1) {
            holder.setText(R.id.tv_agentBPName, item.getActivityTypeName());
            // The row above decides the divider: it shows only when that row is another child of a
            // different group, so the first child under a header gets none. Example: rows header,
            // A1, A2, B1 give a line only above B1.
            SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean previousItem = getItem(position - 1);
            if (previousItem != null && !TextUtils.equals(item.getGroupNo(),previousItem.getGroupNo())
                && previousItem.getViewType() != 0) {
                holder.setVisibility(R.id.view_line, View.VISIBLE);
            }else {
                holder.setVisibility(R.id.view_line, View.GONE);
            }
            // These views are made visible again on every bind because the holder can be reused.
            holder.setVisibility(R.id.tv_set_price, View.VISIBLE);
            holder.setVisibility(R.id.iv_more, View.VISIBLE);
            // In a group with several activities, the label depends on whether they all share the
            // same value: cashback wording when they do, activity wording when not. A lone
            // activity always gets activity wording. In each case the bean's edited flag picks
            // "modify" over "set".
            if (item.getActCount() > 1 ){
                String btnText = "修改活动";
                if (item.getActivityValueSameStatus()){
                    btnText = item.isEdited() ? "修改返现" : "设置返现";
                }else {
                    btnText = item.isEdited() ? "修改活动" : "设置活动";
                }
                holder.setText(R.id.tv_set_price, btnText);
            }else {
                holder.setText(R.id.tv_set_price, item.isEdited() ? "修改活动" : "设置活动");

            }
            //判断当前是不是最后一个
            boolean isLastChild = false;
            // A row is the last of its group when the next row has a different group number; rows
            // A1, A2, B1 make A2 last. The final row of the list counts as last only when its
            // group has more than one activity.
            if (position < dataList.size()-1){
                SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean nextChild = getItem(position + 1);
                isLastChild = !TextUtils.equals(item.getGroupNo(), nextChild.getGroupNo());
            }else {
                isLastChild = item.getActCount() > 1;
            }
            // The batch footer appears once per group, under its last row, and only when the group
            // has several activities that share the same value.
            if (isLastChild && item.getActivityValueSameStatus() && item.getActCount() > 1){
                holder.setVisibility(R.id.ctl_footer, View.VISIBLE);
                // The listener captures this bind's position and item; it is set again on each
                // bind so a reused holder reports its current row.
                holder.setOnClickListener(R.id.tv_set_reward, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        clickListener.onSetReward(position, item);
                    }
                });
            }else {
                holder.setVisibility(R.id.ctl_footer, View.GONE);
            }
            holder.setOnClickListener(R.id.tv_set_price, new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    clickListener.onSetPrice(position, item);
                }
            });
            // The arrow icon fires the same callback as the button, so both open price setting for
            // this row.
            holder.setOnClickListener(R.id.iv_more, new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    clickListener.onSetPrice(position, item);
                }
            });
            // The checked state lives in the bean, not the view, so the tick is redrawn from
            // item.isChecked() on every bind.
            TextView checkBox = (TextView) holder.getView(R.id.checkbox);
            checkBox.setBackgroundDrawable(item.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
            checkBox.setOnClickListener(v -> {
                toggleChecked(item, checkBox, v);
            });
            // Tapping the name performs the same toggle as the checkbox, but goes through
            // OnSingleClickListener.
            holder.setOnClickListener(R.id.tv_agentBPName, new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    item.setChecked(!item.isChecked());
                    checkBox.setBackgroundDrawable(item.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
                    AddAgentSetPriceAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Flips the bean's checked flag and redraws the tick at once, before calling notifyDataSetChanged().
     */
    private void toggleChecked(SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean item, TextView checkBox, View v) {
        item.setChecked(!item.isChecked());
        checkBox.setBackgroundDrawable(item.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
        AddAgentSetPriceAdapter.this.notifyDataSetChanged();
    }

    /**
     * onSetPrice serves single rows, and onSetReward serves the group footer with the group's last
     * row.
     */
    public interface OnSetPriceClickListener{
        void onSetPrice(int position, NewHappyGiveParentBean item);
        void onSetReward(int position, NewHappyGiveParentBean item);

    }

}
