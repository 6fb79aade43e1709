package com.orhanobut.logger;

import android.util.Log;

/** Stand-in for orhanobut's Logger (an AAR not served here): debug logs go to the platform log. */
public final class Logger {

    private Logger() {
    }

    public static void d(Object object) {
        Log.d("PRETTY_LOGGER", String.valueOf(object));
    }
}
