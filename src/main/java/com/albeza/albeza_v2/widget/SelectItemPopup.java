/*
 * Builds a bottom popup of choices in steps: with() takes the context, setItems() the list,
 * build() makes the popup from the list held at that moment, and show() binds the listener and
 * displays the popup. show() needs build() to have run, since popup stays null until then.
 */
package com.albeza.albeza_v2.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CommonSelectView;

import java.util.List;

/** Builds the choice popup ({@link CommonSelectView}) and shows it at the bottom of the screen. */
public class SelectItemPopup {

    private final Context context;
    private List<SelectItem> items;
    private CommonSelectView popup;

    private SelectItemPopup(Context context) {
        this.context = context;
    }

    public static SelectItemPopup with(Context context) {
        return new SelectItemPopup(context);
    }

    public SelectItemPopup setItems(List<SelectItem> items) {
        this.items = items;
        return this;
    }

    public SelectItemPopup build() {
        popup = new CommonSelectView(context, items);
        return this;
    }

    public void show(View anchor, OnItemSelectedListener listener) {
        // The method reference adapts the listener, so each choice the popup reports reaches
        // onSelected.
        popup.setDataSelectedListener(listener::onSelected);
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface OnItemSelectedListener {
        void onSelected(SelectItem item);
    }
}
