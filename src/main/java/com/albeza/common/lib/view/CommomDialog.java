package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_szb.R;

/**
 * The app's dialog: a title, a message and cancel/confirm buttons (each closes the dialog and tells the listener),
 * or a layout of the caller's own that the caller wires up when it is handed the content.
 */
public class CommomDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView confirmView;
    private OnCommomDialogListener listener;
    private View content;

    private CommomDialog(Context context) {
        super(context);
        content = LayoutInflater.from(context).inflate(R.layout.lib_dialog_commom, null);
        setContentView(content);
        titleView = content.findViewById(R.id.lib_dialog_title);
        messageView = content.findViewById(R.id.lib_dialog_message);
        confirmView = content.findViewById(R.id.lib_dialog_confirm);
        content.findViewById(R.id.lib_dialog_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeClick(v);
            }
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveClick(v);
            }
        });
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public CommomDialog setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommomDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public CommomDialog setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public CommomDialog setPositiveButton(String text) {
        confirmView.setText(text);
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows a layout of the caller's own instead of the title, message and buttons. */
    public CommomDialog setView(int layoutRes) {
        content = LayoutInflater.from(getContext()).inflate(layoutRes, null);
        setContentView(content);
        return this;
    }

    /** Hands the content to the caller to wire up. */
    public CommomDialog setViewListener(ContentViewListener viewListener) {
        viewListener.onView(content);
        return this;
    }

    public interface OnCommomDialogListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);
    }

    public interface ContentViewListener {
        void onView(View contentView);
    }
}
