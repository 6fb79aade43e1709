package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that drops down over the screen below the title bar with some content (a filter form, say), on a
 * dimmed background; a tap on the background collapses it.
 */
public class DropDownView extends FrameLayout {

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        setVisibility(GONE);
        setOnClickListener(v -> collapseDropDown());
    }

    /** Shows the content in the panel, in place of what it showed. */
    public void expandDropDown(View content) {
        removeAllViews();
        content.setClickable(true);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(VISIBLE);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void collapseDropDown() {
        setVisibility(GONE);
        removeAllViews();
    }
}
