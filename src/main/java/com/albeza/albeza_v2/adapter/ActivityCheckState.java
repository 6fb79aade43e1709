package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.TeamGroup;
import com.albeza.albeza_v2_szb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The activities a sub-agent may be given, to tick and set: an activity it holds is ticked for good and offers
 * "修改活动"; another is ticked by a tap (its key in {@link #getCheckedMap()}) and offers "设置活动" until its
 * settings are saved. Keys are "teamId-groupNo-activityTypeNo".
 */
public abstract class ActivityCheckState<G extends TeamGroup<?, ?>, T> extends ActivityGroupAdapter<G, T> {

    private final HashMap<String, Boolean> checkedMap = new HashMap<>();
    private final Function<T, String> key;
    private final Predicate<T> isLocked;
    private final Supplier<Map<String, Object>> savedSettings;
    private OnCheckListener<T> listener;

    public interface OnCheckListener<T> {
        void onItemChecked(T item);

        void onItemAction(String rightString, T item);
    }

    /**
     * @param keyOf         an activity's key
     * @param savedSettings the saved settings by key
     */
    public ActivityCheckState(Context context, Function<G, Map<String, List<T>>> itemsOf, Function<T, String> nameOf,
                              Function<T, String> keyOf, Predicate<T> isLocked, Supplier<Map<String, Object>> savedSettings) {
        super(context, itemsOf, nameOf);
        this.key = keyOf;
        this.isLocked = isLocked;
        this.savedSettings = savedSettings;
    }

    protected void setListener(OnCheckListener<T> listener) {
        this.listener = listener;
    }

    /** The activity's key, "teamId-groupNo-activityTypeNo". */
    public String keyOf(T item) {
        return key.apply(item);
    }

    public HashMap<String, Boolean> getCheckedMap() {
        return checkedMap;
    }

    @Override
    protected int iconOf(T item) {
        if (isLocked.test(item)) {
            return R.mipmap.et_ischeckked;
        }
        return checkedMap.containsKey(keyOf(item)) ? R.mipmap.icon_tick : R.mipmap.et_nocheck;
    }

    @Override
    protected String actionOf(T item) {
        return isLocked.test(item) || savedSettings.get().containsKey(keyOf(item)) ? "修改活动" : "设置活动";
    }

    @Override
    protected void onRowClick(T item) {
        if (!isLocked.test(item) && listener != null) {
            listener.onItemChecked(item);
        }
    }

    @Override
    protected void onAction(String action, T item) {
        if (listener != null) {
            listener.onItemAction(action, item);
        }
    }
}
