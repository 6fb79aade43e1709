package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tappable form row: a label on the left, the chosen value on the right. In a layout, {@code android:text} is
 * the label and {@code android:hint} the value's hint.
 */
public class HorizontalItemView extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private final TextView rightTv;

    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(context);
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightTv = new TextView(context);
        rightTv.setGravity(Gravity.END);
        addView(rightTv);
        TextView arrow = new TextView(context);
        arrow.setText(" ›");
        addView(arrow);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        label.setText(a.getText(0));
        rightTv.setHint(a.getText(1));
        a.recycle();
    }

    public void setRightText(String text) {
        rightTv.setText(text);
    }

    public String getRightText() {
        return rightTv.getText().toString();
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public void setRightTextColor(int color) {
        rightTv.setTextColor(color);
    }
}
