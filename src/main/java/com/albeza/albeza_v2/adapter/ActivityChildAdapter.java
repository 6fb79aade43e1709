/*
 * Binds one group's activities as rows. The tick, name and right-hand label come from the
 * functions passed in, so one adapter serves any item type. A tick is written back into the item
 * through setChecked, and a full redraw then rebuilds every row from its item. A tap on the
 * right-hand label only reaches the action given to setAction, which subclasses wrap around their
 * own listener interfaces.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_szb.R;
import com.allen.library.SuperTextView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The activities of one group: a tap on a row ticks or unticks it, its "set"/"change" text opens its settings
 * (handed to {@link #setAction}).
 */
public class ActivityChildAdapter<T> extends SuperAdapter<T> {

    private final Function<T, String> nameOf;
    private final Predicate<T> isChecked;
    private final BiConsumer<T, Boolean> setChecked;
    private final Predicate<T> isEdited;
    /**
     * Not final and null until setAction is called; while it is null, a tap on the right-hand text
     * does nothing.
     */
    private BiConsumer<Integer, T> action;

    public ActivityChildAdapter(Context context, List<T> items, Function<T, String> nameOf, Predicate<T> isChecked,
                                BiConsumer<T, Boolean> setChecked, Predicate<T> isEdited) {
        super(context, items, R.layout.item_act_child);
        this.nameOf = nameOf;
        this.isChecked = isChecked;
        this.setChecked = setChecked;
        this.isEdited = isEdited;
    }

    /** What opens an activity's settings: its position and the activity. */
    protected void setAction(BiConsumer<Integer, T> action) {
        this.action = action;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, T item) {
        SuperTextView row = holder.findViewById(R.id.stv_actName);
        row.setLeftString(nameOf.apply(item));
        row.setLeftIcon(getContext().getDrawable(isChecked.test(item) ? R.mipmap.icon_tick : R.mipmap.et_nocheck));
        row.setRightString(getContext().getString(isEdited.test(item) ? R.string.act_change : R.string.act_set));
        // The new state is read from the item at tap time, not at bind time, so repeated taps
        // toggle it back and forth; notifyDataSetChanged then redraws the icon from the updated
        // item.
        row.setOnSuperTextViewClickListener(view -> {
            setChecked.accept(item, !isChecked.test(item));
            notifyDataSetChanged();
        });
        row.setRightTvClickListener(() -> {
            if (action != null) {
                action.accept(position, item);
            }
        });
    }
}
