package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Glide 4 (an AAR): the entry to a {@link RequestManager} for a context. */
public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
