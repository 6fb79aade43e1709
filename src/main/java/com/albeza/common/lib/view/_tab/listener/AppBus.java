package com.albeza.common.lib.view._tab.listener;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's event bus (Otto): screens register in their base class; events are delivered on the main thread,
 * wherever they are posted from.
 */
public final class AppBus extends Bus {

    private static final AppBus INSTANCE = new AppBus();

    private AppBus() {
        super(ThreadEnforcer.ANY);
    }

    public static AppBus getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> super.post(event));
        }
    }
}
