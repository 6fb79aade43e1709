package com.albeza.albeza_v2.scan.decoding;

import android.app.Activity;
import android.content.DialogInterface;

/** Closes the scanner once its camera error has been read: on the dialog's button or when it is cancelled. */
public final class DialogClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    private final Activity activity;

    public DialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
