package com.albeza.albeza_v2.util;

import android.widget.ListView;

import com.albeza.common.lib.utils.ToastHelper;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/** The "nothing here" state of the app's lists. */
public final class EmptyViewHelper {

    private EmptyViewHelper() {
    }

    /** A state layout for the list that shows the text in its place when the list is empty. */
    public static StatusLayoutManager attach(ListView listView, String emptyText) {
        return new StatusLayoutManager.Builder(listView).setDefaultEmptyText(emptyText).build();
    }

    public static StatusLayoutManager attachStatusView(ListView listView) {
        return attach(listView, "暂无数据");
    }

    /** Tells the user that the list has no further page. */
    public static void notifyNoMoreData(Object adapter) {
        ToastHelper.showToast("没有更多数据了");
    }
}
