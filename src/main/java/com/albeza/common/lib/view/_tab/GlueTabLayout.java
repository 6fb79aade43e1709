/*
 * Draws a horizontal strip of tabs, each a centred TextView that the layout owns, and keeps one of
 * them selected. addTab gives a tab its position, ripple background and width from the current
 * settings, then selects it if nothing is selected. A tap and a direct call both go through
 * selectTab, which recolours the texts, asks for a redraw and tells every listener. onDraw paints
 * the indicator along the bottom 3 dp under the selected tab. The mode and ripple settings only
 * affect tabs added after they are set.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs with an indicator under the selected one. Mode 0 gives the tabs equal widths, mode 1 their own;
 * gravity 1 centres them. The indicator is as wide as the tab, or as the given share of it.
 */
public class GlueTabLayout extends LinearLayout {

    /** How the indicator moves to a tapped tab: here it always moves at once. */
    public enum AnimType {
        NONE
    }

    public interface BaseOnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private final TextView view;
        /**
         * The tab's index in the list, set by addTab; removeAllTabs leaves it as it is.
         */
        private int position;

        private Tab() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(dp(12), dp(10), dp(12), dp(10));
            // A tap goes through the outer selectTab, so tapping the tab that is already selected
            // reports a reselect.
            view.setOnClickListener(v -> selectTab(this));
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        /** Shows the picture above the text; 0 for none. */
        public Tab setIcon(int resId) {
            // The drawable goes in the top slot at its own size; 0 leaves all four slots empty.
            view.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<BaseOnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private int tabMode;
    private boolean indicatorFullWidth = true;
    private boolean unboundedRipple;
    /**
     * The indicator's share of its tab's width, used only when indicatorFullWidth is false.
     */
    private float indicatorWidth = 1f;
    private Drawable indicator;

    public GlueTabLayout(Context context) {
        this(context, null);
    }

    public GlueTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public Tab newTab() {
        return new Tab();
    }

    /** Adds the tab at the end; the first tab added is selected. */
    public void addTab(Tab tab) {
        // The position is the list size before the tab is added, so the first tab gets 0 and the
        // next 1.
        tab.position = tabs.size();
        tabs.add(tab);
        TypedValue background = new TypedValue();
        // The theme attribute is resolved to a resource id; unboundedRipple chooses the borderless
        // ripple.
        getContext().getTheme().resolveAttribute(unboundedRipple ? android.R.attr.selectableItemBackgroundBorderless
                : android.R.attr.selectableItemBackground, background, true);
        tab.view.setBackgroundResource(background.resourceId);
        // In mode 0, width 0 with weight 1 splits the row equally; any other mode lets each tab
        // wrap its text.
        addView(tab.view, tabMode == 0 ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only the first tab added after creation or removeAllTabs is selected, and listeners
        // already registered get onTabSelected for it.
        if (selected == null) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        // An index out of range gives null rather than an exception, so callers must check the
        // result.
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    public void selectTab(Tab tab) {
        Tab previous = selected;
        selected = tab;
        for (Tab each : tabs) {
            // The selected tab's text is black and the others are grey; invalidate makes onDraw
            // move the indicator.
            each.view.setTextColor(each == tab ? Color.BLACK : Color.GRAY);
        }
        invalidate();
        // The loop walks a copy, so a listener can register more listeners while it is being told.
        for (BaseOnTabSelectedListener listener : new ArrayList<>(listeners)) {
            // Choosing the same tab again only calls onTabReselected; otherwise the previous tab,
            // if there is one, is reported unselected before the new one is reported selected.
            if (previous == tab) {
                listener.onTabReselected(tab);
            } else {
                if (previous != null) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        // A listener that is already registered is ignored, so it is told of each change only
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setTabGravity(int gravity) {
        // Only 1 centres the tabs; any other value aligns them to the start.
        setGravity(gravity == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    public void setTabMode(int mode) {
        tabMode = mode;
    }

    public void setTabIndicatorFullWidth(boolean fullWidth) {
        indicatorFullWidth = fullWidth;
        invalidate();
    }

    public void setUnboundedRipple(boolean unbounded) {
        unboundedRipple = unbounded;
    }

    /** The indicator's width as a share of its tab's, when it isn't full width. */
    public void setTabIndicatorWidth(float share) {
        indicatorWidth = share;
        invalidate();
    }

    public void setClickIndicatorAnimType(AnimType type) {
        // NONE is the only way the indicator moves.
    }

    public void setSelectedTabIndicator(Drawable drawable) {
        indicator = drawable;
        if (indicator != null) {
            // The tint is set on the drawable that was passed in.
            indicator.setTint(Color.BLACK);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator == null || selected == null) {
            return;
        }
        View view = selected.view;
        // Example: a 200 px tab with share 0.5 gives a width of 100, so left is the tab's left
        // plus 50 and the indicator is centred; at full width, left is the tab's left edge.
        int width = indicatorFullWidth ? view.getWidth() : Math.round(view.getWidth() * indicatorWidth);
        int left = view.getLeft() + (view.getWidth() - width) / 2;
        indicator.setBounds(left, getHeight() - dp(3), left + width, getHeight());
        indicator.draw(canvas);
    }
}
