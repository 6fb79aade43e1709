/*
 * Builds and shows a bottom popup for choosing a bank card. The calls go with, then the setters,
 * then Build, then show. Build creates the adapter over the given list and the popup; show
 * refreshes the adapter and places the popup at the bottom of the target view's window. Both the
 * card rows and the add row close the popup before calling their listener.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.BankCardAdapter;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

/**
 * The card picker of the withdrawal screen: a popup listing the agent's cards (the list is kept by reference, so
 * a reload shows through) and a row to add one. Picking a card tells the listener and closes; the screen ticks the
 * card it uses.
 */
public class BankCardPickerBuilder {

    private final Activity activity;
    private List<BankCardInfo.DataBean> cards;
    private OnCardSelectListener selectListener;
    private OnCardAddListener addListener;
    private View targetView;
    private String type;
    private PopupWindow popup;
    private BankCardAdapter adapter;

    private BankCardPickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public static BankCardPickerBuilder with(Activity activity) {
        return new BankCardPickerBuilder(activity);
    }

    public BankCardPickerBuilder setData(List<BankCardInfo.DataBean> cards) {
        this.cards = cards;
        return this;
    }

    public BankCardPickerBuilder setOnSelectListener(OnCardSelectListener listener) {
        selectListener = listener;
        return this;
    }

    public BankCardPickerBuilder setShowAdd(OnCardAddListener listener) {
        addListener = listener;
        return this;
    }

    public BankCardPickerBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** The account withdrawn from: for "3" the picker says that only public accounts take it. */
    public BankCardPickerBuilder setType(String selectKey) {
        type = selectKey;
        return this;
    }

    public BankCardPickerBuilder Build() {
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_bank_card_picker, null);
        TextView hint = content.findViewById(R.id.tv_picker_hint);
        // Only the type "3" shows the public-account hint; any other value, null included, hides
        // it.
        hint.setVisibility("3".equals(type) ? View.VISIBLE : View.GONE);
        ListView list = content.findViewById(R.id.lv_cards);
        adapter = new BankCardAdapter(activity, cards, R.layout.item_bank_card_picker);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // The select listener must be set before a card is tapped. It receives the adapter's
            // item at the tapped position.
            selectListener.onCardSelect(adapter.getItem(position));
        });
        content.findViewById(R.id.tv_add_card).setOnClickListener(v -> {
            dismiss();
            // This row is wired whether or not setShowAdd was called, so its listener must be set
            // before it is tapped.
            addListener.onCardAdd();
        });
        // Full width and wrapping its content. Focusable, so it takes key input such as back.
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        return this;
    }

    public void show() {
        // Build must run before show. The refresh picks up changes made to the card list after
        // Build.
        adapter.notifyDataSetChanged();
        popup.showAtLocation(targetView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // Does nothing before Build, or when the popup is already closed.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public interface OnCardSelectListener {
        void onCardSelect(BankCardInfo.DataBean card);
    }

    public interface OnCardAddListener {
        void onCardAdd();
    }
}
