/*
 * Shows a two-level price-setting list in which each item carries its own view type, 0 for a group
 * header and 1 for a child row. Headers show a title plus a gray hint. Child rows show an activity
 * name, a set/edit button whose label depends on how many activities share the group and whether
 * their values match, a checkbox toggled from the box or the name, and a footer with a reward
 * button on the last row of a qualifying group. Button taps go to PriceClickListener with position
 * and item; check toggles change the item and rebind the whole list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib._recadapter.BaseRecyclerAdapter;
import com.albeza.common.lib._recadapter.RecyclerViewHolder;
import com.albeza.common.lib.listener.SingleClickListener;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

/**
 * 代理商价格设置列表的适配器
 */
public class AgentPriceAdapter extends BaseRecyclerAdapter<SuperAgentDetailInfo.DataBean.HappyBackParentBean> {

    private PriceClickListener listener;
    /**
     * Kept to resolve colors and drawables while binding rows.
     */
    private Context context;

    public AgentPriceAdapter(@androidx.annotation.NonNull Context mContext, PriceClickListener clickListener) {
        super(mContext);
        this.context = mContext;
        this.listener = clickListener;
    }

    @Override
    public int getItemType(int position) {
        // The type comes from the data, so whoever builds the list must set viewType on every
        // item, and header/child order follows the list order.
        return getItem(position).getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 0 inflates the header layout; every other type inflates the child layout.
        return viewType == 0 ? R.layout.item_add_agent_set_price_header :
                R.layout.item_add_agent_set_price_child;
    }

    /**
     * Returns the adapter's backing list itself, so callers see the same items whose checked flags
     * this adapter flips.
     */
    public List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> getDataList() {
        return dataList;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, SuperAgentDetailInfo.DataBean.HappyBackParentBean model, int position, int type) {
        switch (type) {
            case 0:
                SuperTextView sv = (SuperTextView) holder.getView(R.id.stv_agentShowName);
                // Builds one spannable: the header title at size 16, bold, in the darker gray,
                // then a space-prefixed hint at size 13 in the lighter gray.
                sv.setLeftString(new SpanUtils().append(model.getHeaderTitle())
                        .setForegroundColor(context.getResources().getColor(R.color.gray_txt_color_1))
                        .setFontSize(16, true)
                        .setBold()
                        .append(String.format(" %s", "(不代理可不勾选)"))
                        .setForegroundColor(context.getResources().getColor(R.color.gray_text_color_9B9B9B))
                        .setFontSize(13, true)
                        .create());
                break;
            case 1:
                holder.setText(R.id.tv_agentBPName, model.getActivityTypeName());
                SuperAgentDetailInfo.DataBean.HappyBackParentBean previous = getItem(position - 1);
                if (previous != null) {
                    if (TextUtils.equals(model.getGroupNo(), previous.getGroupNo())) {
                    } else {
                        int viewType = previous.getViewType();
                    }
                }
                // The button and arrow are shown on every child row.
                holder.setVisibility(R.id.tv_set_price, View.VISIBLE);
                {
                    holder.setVisibility(R.id.iv_more, View.VISIBLE);
                    // Label example: actCount 3 with matching values gives "修改返现" if edited,
                    // "设置返现" if not; actCount 3 with differing values, or actCount 1, gives "修改活动"
                    // or "设置活动".
                    int count = model.getActCount();

                    if (count > 1){
                        if(model.getActivityValueSameStatus()){
                            //如果为同组同类型，展示修改返现或者设置返现
                            holder.setText(R.id.tv_set_price,model.isEdited()?"修改返现":"设置返现");
                        }else {
                            //如果为同组不同类型，展示修改活动设置活动
                            holder.setText(R.id.tv_set_price,model.isEdited()?"修改活动":"设置活动");
                        }
                    } else {
                        //不同组展示修改活动设置活动
                        holder.setText(R.id.tv_set_price,model.isEdited()?"修改活动":"设置活动");

                    }

                }
                {
                    // A row ends its group when the next row has a different groupNo; the final
                    // row of the list counts only when its actCount exceeds 1. Example: groupNo A,
                    // A, B gives true for the second A, and for B only if B's actCount > 1.
                    boolean isLastOfGroup =false;//当前项是否为本组的最后一项
                    if (position < dataList.size() - 1){
                        SuperAgentDetailInfo.DataBean.HappyBackParentBean next = getItem(position + 1);
                        isLastOfGroup = !TextUtils.equals(model.getGroupNo(), next.getGroupNo());
                    }else {
                        //最后一位只有 同组同活动状态大于1
                        isLastOfGroup = model.getActCount() > 1;
                    }
                    // The footer needs all of: last in group, matching activity values, actCount
                    // above 1, and the full-prize or not-full-deduct switch on; the else branch
                    // hides it so a recycled row does not keep a footer.
                    if (isLastOfGroup && model.getActivityValueSameStatus() && model.getActCount()>1 && (model.getFullPrizeSwitch() || model.getNotFullDeductSwitch())){
                        holder.setVisibility(R.id.ctl_footer, View.VISIBLE);
                        holder.setOnClickListener(R.id.tv_set_reward, new SingleClickListener() {

                            @Override
                            protected void onSingleClick(View view) {
                                listener.onSetReward(position,model);
                            }
                        });
                    }else {
                        holder.setVisibility(R.id.ctl_footer, View.GONE);

                    }
                }

                // The button and the arrow below both call onSetPrice with the same position and
                // item.
                holder.setOnClickListener(R.id.tv_set_price, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        listener.onSetPrice(position,model);
                    }
                });
                holder.setOnClickListener(R.id.iv_more, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        listener.onSetPrice(position,model);
                    }
                });

                final TextView checkbox = (TextView) holder.getView(R.id.checkbox);
                // The box is a TextView whose background image stands for the checked or unchecked
                // state.
                checkbox.setBackgroundDrawable(model.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
                checkbox.setOnClickListener(v -> {
                    toggleChecked(model, checkbox, v);
                });
                // Tapping the name flips the same checked flag as the box, with the same image
                // update and full rebind.
                holder.setOnClickListener(R.id.tv_agentBPName, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        model.setChecked(!model.isChecked());
                        checkbox.setBackgroundDrawable(model.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    /**
     * Flips the item's checked flag, updates this box's image at once, then calls
     * notifyDataSetChanged so every row rebinds.
     */
    private void toggleChecked(SuperAgentDetailInfo.DataBean.HappyBackParentBean model, final TextView checkbox, View v) {
        model.setChecked(!model.isChecked());
        checkbox.setBackgroundDrawable(model.isChecked() ? context.getResources().getDrawable(R.mipmap.icon_tick) : context.getResources().getDrawable(R.mipmap.et_nocheck));
        notifyDataSetChanged();
    }

    /**
     * onSetReward can only be reached from a row whose footer is visible; onSetPrice from any
     * child row.
     */
    public interface PriceClickListener {
        void onSetPrice(int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean model);
        void onSetReward(int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean model);
    }
}
