package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView nested in another list: it is as tall as all its rows, so it never scrolls by itself. */
public class ChildLiistView extends ListView {

    public ChildLiistView(Context context) {
        super(context);
    }

    public ChildLiistView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
