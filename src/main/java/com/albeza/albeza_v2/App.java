package com.albeza.albeza_v2;

import android.app.Application;

/**
 * The app's start: sets up what every screen needs before the first one opens.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
