/*
 * Serves a ListView's rows from dataList. getView reuses a row view the list passes back;
 * otherwise it inflates getLayoutId() and keeps a new ListViewHolder in the view's tag. It then
 * records the position and hands the holder and item to the subclass's convert. Count, items and
 * ids all read the same list.
 */
package com.albeza.common.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A ListView adapter over {@link #dataList}: one row layout, a holder per row, {@link #convert} per item. */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final Context mContext;
    public List<T> dataList = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
        this.mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void convert(ListViewHolder holder, T item);

    /** Shows the items of the list (kept, not copied). */
    public void setData(List<T> items) {
        // A null list becomes an empty one, so getCount never reads null.
        dataList = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so an item's id changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            convertView.setTag(new ListViewHolder(convertView));
        }
        ListViewHolder holder = (ListViewHolder) convertView.getTag();
        // A reused holder last showed another row, so its position is reset before convert reads
        // it.
        holder.position = position;
        convert(holder, getItem(position));
        return convertView;
    }
}
