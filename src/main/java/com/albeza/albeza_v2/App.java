package com.albeza.albeza_v2;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.CollectionUtils;

/**
 * The app's start: sets up what every screen needs before the first one opens: the context that the preferences,
 * the session and the API base URL setting are read through, and the router. The event bus is a singleton that
 * every screen registers with.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CollectionUtils.init(this);
        ARouter.init(this);
    }
}
