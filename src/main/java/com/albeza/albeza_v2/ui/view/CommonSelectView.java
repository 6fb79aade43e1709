/*
 * Builds a popup whose content is a vertical list of text rows, one per item plus a last cancel
 * row, each 48 dp high. Tapping an item closes the popup and passes the item to the listener, if
 * one is set. Cancel only closes it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

/** A popup listing choices; picking one closes it and tells the listener. */
public class CommonSelectView extends PopupWindow {

    private OnDataSelectedListener listener;

    public CommonSelectView(Context context, List<SelectItem> items) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout list = (LinearLayout) getContentView();
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(context.getColor(R.color.white));
        // 48 dp converted to pixels, e.g. 144 at a density of 3.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (SelectItem item : items) {
            TextView row = new TextView(context);
            row.setText(item.getName());
            row.setGravity(Gravity.CENTER);
            // The listener field is read at tap time, so it can be set after construction.
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSelected(item);
                }
            });
            // Rows are added in the items' order, above the cancel row.
            list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        TextView cancel = new TextView(context);
        cancel.setText(R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel, ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public void setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDataSelectedListener {
        void onSelected(SelectItem item);
    }
}
