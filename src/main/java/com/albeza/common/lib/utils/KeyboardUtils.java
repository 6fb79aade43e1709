/*
 * Keeps one watcher per activity in a map, created on the first with() call. After every layout
 * pass each watcher compares the decor view's height with the window's visible frame, and it calls
 * its listeners only when the shown state flips, so repeated layouts send no repeat callbacks.
 * hideSoftInput is separate and keeps no state.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The soft keyboard: hides it, and tells a screen's listeners when it shows or hides (the window's visible part
 * shrinks by more than a fifth of the screen while it shows).
 */
public final class KeyboardUtils {

    /**
     * Keys are held weakly, so this map by itself does not keep an activity reachable.
     */
    private static final Map<Activity, KeyboardUtils> WATCHERS = new WeakHashMap<>();

    private final List<KeyboardListener> listeners = new ArrayList<>();
    private boolean shown;

    private KeyboardUtils(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // For example, a 2000 px root with a 1100 px visible frame hides 900 px, more than
            // 400, so the keyboard counts as shown.
            boolean nowShown = root.getHeight() - visible.height() > root.getHeight() / 5;
            if (nowShown != shown) {
                shown = nowShown;
                // Iterating a copy lets a listener add or remove listeners from inside its
                // callback without a ConcurrentModificationException.
                for (KeyboardListener listener : new ArrayList<>(listeners)) {
                    if (shown) {
                        listener.onKeyboardShow();
                    } else {
                        listener.onKeyboardHide();
                    }
                }
            }
        });
    }

    /** The keyboard watcher of a screen. */
    public static KeyboardUtils with(Activity activity) {
        KeyboardUtils watcher = WATCHERS.get(activity);
        if (watcher == null) {
            watcher = new KeyboardUtils(activity);
            WATCHERS.put(activity, watcher);
        }
        return watcher;
    }

    /** Makes the listener the screen's only one. */
    public void setListener(KeyboardListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    public void addKeyboardToggleListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public void removeKeyboardToggleListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, since hiding needs some window
        // token.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public interface KeyboardListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
