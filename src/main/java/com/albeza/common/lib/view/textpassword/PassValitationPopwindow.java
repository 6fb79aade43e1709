/*
 * Inflates the pay-password layout into a focusable, full-width popup and shows it at the bottom
 * of the anchor's window from within the constructor. A watcher on the input field waits for the
 * text to reach six characters, then closes the popup and passes the text to the callback. The
 * close button only dismisses the popup and sends nothing.
 */
package com.albeza.common.lib.view.textpassword;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.albeza.albeza_v2_szb.R;

/**
 * Asks for the six-digit pay password at the bottom of the screen; shown as soon as it is made. The sixth digit
 * closes it and hands the digits on.
 */
public class PassValitationPopwindow extends PopupWindow {

    private static final int LENGTH = 6;

    public PassValitationPopwindow(Context context, View anchor, OnInputNumberCodeCallback callback) {
        // The final true makes the popup focusable, so its field can take keyboard input.
        super(LayoutInflater.from(context).inflate(R.layout.lib_popup_pay_password, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        EditText input = content.findViewById(R.id.lib_pay_password);
        content.findViewById(R.id.lib_pay_password_close).setOnClickListener(v -> dismiss());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is for exactly six characters, so text that jumps past six in one
                // change never fires. dismiss runs before the callback.
                if (s.length() == LENGTH) {
                    dismiss();
                    callback.onInputNumberCodeSuccess(s.toString());
                }
            }
        });
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface OnInputNumberCodeCallback {
        void onInputNumberCodeSuccess(String pwd);
    }
}
