/*
 * Lays out a horizontal row of two text views: the left one takes all spare width (width 0, weight
 * 1) and shows the layout's android:text, while the right one wraps its text, aligned to the end.
 * Only the right one is read or changed later, through setRightText and getRighText.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A label on the left ({@code android:text} in a layout) and its value on the right. */
public class LeftRightText extends LinearLayout {

    private final TextView right;

    public LeftRightText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView left = new TextView(context);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        right = new TextView(context);
        right.setGravity(Gravity.END);
        addView(right);
        // The array asks for android:text alone, so index 0 is that text; recycle is called only
        // after the value is read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        left.setText(a.getText(0));
        a.recycle();
    }

    public void setRightText(String text) {
        right.setText(text);
    }

    public String getRighText() {
        return right.getText().toString();
    }
}
