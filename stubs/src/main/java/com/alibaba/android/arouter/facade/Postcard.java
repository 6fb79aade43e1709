package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stand-in for ARouter's Postcard: a path with its extras and flags, taken to the routed screen or fragment.
 */
public final class Postcard {

    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Object navigation() {
        return navigation(null, -1);
    }

    public Object navigation(Context context) {
        return navigation(context, -1);
    }

    /**
     * Starts the routed Activity (for a result when requestCode is 0 or more and the context is an Activity),
     * or returns a new instance of the routed Fragment with the extras as its arguments. With no route for the
     * path nothing happens and null is returned.
     */
    public Object navigation(Context context, int requestCode) {
        Class<?> target = ARouter.getInstance().find(path);
        if (target == null) {
            return null;
        }
        Context from = context != null ? context : ARouter.getInstance().context();
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(from, target).putExtras(extras);
            if (flags != 0) {
                intent.setFlags(flags);
            }
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (requestCode >= 0 && from instanceof Activity) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
            return null;
        }
        try {
            Object instance = target.getDeclaredConstructor().newInstance();
            if (instance instanceof android.app.Fragment) {
                ((android.app.Fragment) instance).setArguments(extras);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + target, e);
        }
    }
}
