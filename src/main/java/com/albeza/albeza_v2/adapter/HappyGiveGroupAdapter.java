/*
 * Renders each team group as a header followed by one block per activity group. Each block lists
 * its activities as rows with a fixed ticked icon and a 活动详情 link. A row's tag holds its detail
 * bean, so tapping the link lets notifyDetailClick recover the bean and pass it, with its group
 * number, to the DetailCallback. The row layout comes from getLayoutId and the binding from
 * convert, both overridden from the base list adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListViewHolder;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.NewHappyGiveGroup2;
import com.albeza.albeza_v2_szb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 设置活动adapter
public class HappyGiveGroupAdapter extends com.albeza.common.lib.adapter.BaseListAdapter<NewHappyGiveGroup2> {

    /**
     * getCheckedStates returns this same instance, so callers share and change the map directly.
     */
    private HashMap<String, Boolean> checkedStates = new HashMap<>();

    private DetailCallback callback;

    public interface DetailCallback {
        void onDetailSelected(String groupNo, AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean detailBean);
    }


    public HashMap<String, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public void setCallback(DetailCallback resultCallBack) {
        this.callback = resultCallBack;
    }

    public HappyGiveGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ListViewHolder holder, NewHappyGiveGroup2 model) {

        SuperTextView textView = holder.getView(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = holder.getView(R.id.ll_agentShowNameRoot);
        // Cleared before rebuilding so that a reused row does not keep blocks from the group it
        // showed before.
        ll_agentShowNameRoot.removeAllViews();
        textView.setLeftString(
                new SpanUtils().append(model.getTeamName())
                        .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color4))
                        .setFontSize(14, true)
                        .append(String.format("%s", "(不代理可不勾选)"))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_9197A6))
                        .setFontSize(13, true)
                        .create()

        );

        Map<String, List<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean>> stringListMap = model.getStringListMap();

        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean>> entry : stringListMap.entrySet()) {

            String groupNo = entry.getKey().toString();
            List<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean> items = entry.getValue();

            View item = View.inflate(mContext, R.layout.item_act_layout, null);
            LinearLayout linearLayout = item.findViewById(R.id.ll_act_layout);
            linearLayout.removeAllViews();

            // One row per activity in the group, in list order.
            for (int i = 0; i < items.size(); i++) {

                final AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean detailBean = items.get(i);
                String groupNo1 = detailBean.getGroupNo();

                final SuperTextView row = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_itemsettlementprice, null);
                // The tag is how the click handler finds which bean a row belongs to; without it,
                // notifyDetailClick could not cast it back.
                row.setTag(detailBean);
                row.setLeftString(detailBean.getActivityTypeName());
                // The row shows the activity as already selected and is disabled; the right-hand
                // text carries the detail link.
                row.setEnabled(false);
                row.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_ischeckked));
                row.setRightString("活动详情");

                row.setRightTvClickListener(() -> notifyDetailClick(row));

                linearLayout.addView(row);

            }

            ll_agentShowNameRoot.addView(item);
        }
    }

    /**
     * 通知详请按钮点击事件
     */
    private void notifyDetailClick(SuperTextView v) {
        if (this.callback == null) {
            return;
        }
        AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean happyGiveDetailBean =
                (AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean) v.getTag();
        // The group number comes from the bean itself, not from the map key the row was built
        // under.
        String groupNo = happyGiveDetailBean.getGroupNo();
        callback.onDetailSelected(groupNo, happyGiveDetailBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_happback;
    }
}
