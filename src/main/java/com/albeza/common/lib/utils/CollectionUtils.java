package com.albeza.common.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Collection;
import java.util.Map;

/**
 * Collection helpers, and the application and the screen in front, for code that has no context of its own.
 */
public final class CollectionUtils {

    private static Application application;
    private static Activity current;

    private CollectionUtils() {
    }

    /** Called once by the app's start. */
    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current == activity) {
                    current = null;
                }
            }
        });
    }

    public static Context getContext() {
        return application;
    }

    /** The screen in front, or the application when there is none. */
    public static Context getCurrentContext() {
        return current != null ? current : application;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The first value of the map, in its own order; null for an empty map. */
    public static <V> V getFirstValue(Map<?, V> map) {
        return isEmpty(map == null ? null : map.values()) ? null : map.values().iterator().next();
    }

    /** The largest number among the values; 0 when there is none. */
    public static double getMax(String[] values) {
        double max = 0;
        for (String value : values) {
            max = Math.max(max, Double.parseDouble(value));
        }
        return max;
    }
}
