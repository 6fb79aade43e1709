package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;

/** A {@link LabelEditText} that shows its clear button unless told otherwise. */
public class LabelEditTextCleared extends LabelEditText {

    public LabelEditTextCleared(Context context, AttributeSet attrs) {
        super(context, attrs);
        showRight(true);
    }
}
