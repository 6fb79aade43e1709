package com.albeza.common.lib.adapter;

import android.util.SparseArray;
import android.view.View;

/** A list row's views, found once, and the position the row was last bound at. */
public class ListViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();
    int position;

    ListViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public int getPosition() {
        return position;
    }
}
