/*
 * Adds a unit text view after the LabelEditText's field and fills it from the layout's
 * app:rightText attribute; setRightText can replace it later.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.albeza.albeza_v2_szb.R;

/** A {@link LabelEditText} with a unit after the field ({@code app:rightText} in a layout: "元", "%"). */
public class SuperLabelEditText extends LabelEditText {

    private final TextView unit;

    public SuperLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        unit = new TextView(context);
        // Added after the super constructor has run, so the unit comes after the children already
        // present.
        addView(unit);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperLabelEditText);
        unit.setText(a.getText(R.styleable.SuperLabelEditText_rightText));
        a.recycle();
    }

    public void setRightText(String text) {
        unit.setText(text);
    }
}
