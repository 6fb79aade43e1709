/*
 * Renders a list of team groups. Each group gets a title with its team name, then one inflated
 * block per map entry from itemsOf, and each block holds one row per activity. Subclasses choose
 * each row's icon and right-hand text, handle the right-hand tap and may handle a tap on the row;
 * this class only wires those hooks to the views. Rows are built anew on every bind, so they show
 * the subclass's answers as of that bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.albeza.albeza_v2.bean.TeamGroup;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.adapter.BaseListAdapter;
import com.albeza.common.lib.adapter.ListViewHolder;
import com.albeza.common.lib.utils.SpanUtils;
import com.allen.library.SuperTextView;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Activities by team: each team a title over one block per group, each activity a row with its tick, its name and
 * an action on its right.
 */
public abstract class ActivityGroupAdapter<G extends TeamGroup<?, ?>, T> extends BaseListAdapter<G> {

    /**
     * Maps a group to its activities. Only the map's values are used, in the map's own iteration
     * order, and the keys are never shown.
     */
    private final Function<G, Map<String, List<T>>> itemsOf;
    private final Function<T, String> nameOf;

    public ActivityGroupAdapter(Context context, Function<G, Map<String, List<T>>> itemsOf, Function<T, String> nameOf) {
        super(context);
        this.itemsOf = itemsOf;
        this.nameOf = nameOf;
    }

    protected abstract int iconOf(T item);

    protected abstract String actionOf(T item);

    protected abstract void onAction(String action, T item);

    /** A tap on the row itself; a list for viewing takes none. */
    protected void onRowClick(T item) {
    }

    @Override
    public void convert(ListViewHolder holder, G group) {
        SuperTextView title = holder.getView(R.id.stv_agentShowName);
        LinearLayout root = holder.getView(R.id.ll_agentShowNameRoot);
        // The holder may be reused for another team, so its blocks are cleared first; otherwise
        // the previous team's blocks would stay above the new ones.
        root.removeAllViews();
        title.setLeftString(new SpanUtils().append(group.getTeamName())
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color4))
                .setFontSize(14, true)
                .create());
        for (List<T> items : itemsOf.apply(group).values()) {
            View block = View.inflate(mContext, R.layout.item_act_layout, null);
            LinearLayout rows = block.findViewById(R.id.ll_act_layout);
            for (T item : items) {
                SuperTextView row = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_itemsettlementprice, null);
                row.setLeftString(nameOf.apply(item));
                row.setLeftIcon(mContext.getDrawable(iconOf(item)));
                row.setRightString(actionOf(item));
                row.setOnSuperTextViewClickListener(view -> onRowClick(item));
                // The right-hand text is read from the row at tap time, so the action receives
                // whatever actionOf returned at the last bind, for example the change label once
                // the activity's settings are saved and the list is redrawn.
                row.setRightTvClickListener(() -> onAction(row.getRightString(), item));
                rows.addView(row);
            }
            root.addView(block);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_happback;
    }
}
