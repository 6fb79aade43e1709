/*
 * Shows the adapter's items in a focusable, full-width popup below the anchor, and returns that
 * popup so the caller can close it. A tap passes the tapped item's details to the listener and
 * then closes the popup.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A menu that drops from a view (the title, say): a list of choices, gone once one is picked. */
public final class DropMenuHelper {

    private DropMenuHelper() {
    }

    public interface OnPopupItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public static PopupWindow showMenu(Activity activity, View anchor, ListAdapter adapter, OnPopupItemClickListener listener) {
        // A new list and a new popup are built on each call; nothing is reused between menus.
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setBackgroundColor(Color.WHITE);
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemClick(parent, view, position, id);
            popup.dismiss();
        });
        popup.showAsDropDown(anchor);
        return popup;
    }
}
