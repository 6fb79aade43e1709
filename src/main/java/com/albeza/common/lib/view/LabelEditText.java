/*
 * Builds its three children in code and reads the label, hint and input type from the layout's
 * standard android attributes. Callers reach the field through the getters and setters; the clear
 * button stays hidden until showRight turns it on, and tapping it empties the field.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: a label and its input field, with an optional clear button at the end. In a layout,
 * {@code android:text} is the label, {@code android:hint} the field's hint and {@code android:inputType} its
 * input type.
 */
public class LabelEditText extends LinearLayout {

    /**
     * Positions in this array are the indexes read back from the TypedArray: 0 label, 1 hint, 2
     * input type.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType};

    private final TextView label;
    private final EditText editText;
    private final TextView clear;

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        label = new TextView(context);
        // A 96 dp minimum width makes fields in rows with shorter labels start at the same place.
        label.setMinWidth((int) (96 * context.getResources().getDisplayMetrics().density));
        addView(label);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        // Zero width with weight 1 lets the field take all the width the label and clear button
        // leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        clear = new TextView(context);
        clear.setText("×");
        // This padding is in raw pixels, not dp.
        clear.setPadding(16, 0, 16, 0);
        clear.setOnClickListener(v -> editText.setText(""));
        clear.setVisibility(GONE);
        addView(clear);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        label.setText(a.getText(0));
        editText.setHint(a.getText(1));
        // Without an android:inputType attribute the field takes plain text.
        editText.setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT));
        a.recycle();
    }

    /** The typed text, never null. */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setEditContent(String content) {
        editText.setText(content);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEnableEdit(boolean enable) {
        editText.setEnabled(enable);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setFilter(int maxLength) {
        // Replaces any filters already on the field with this single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** Shows or hides the clear button. */
    public void showRight(boolean show) {
        clear.setVisibility(show ? VISIBLE : GONE);
    }
}
