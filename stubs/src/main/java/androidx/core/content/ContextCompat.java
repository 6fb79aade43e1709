package androidx.core.content;

import android.content.Context;

/** Stand-in for androidx's ContextCompat (an AAR): the platform answers directly. */
public final class ContextCompat {

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
