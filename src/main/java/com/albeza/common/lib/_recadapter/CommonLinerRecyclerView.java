package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that lays its rows out one under the other. */
public class CommonLinerRecyclerView extends RecyclerView {

    public CommonLinerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
