package com.albeza.common.lib.listener;

import android.os.SystemClock;
import android.view.View;

import com.albeza.albeza_v2.constants.ParamKeys;

/** A click listener that drops a second click within {@link ParamKeys#DOUBLE_CLICK_INTERVAL} ms of the first. */
public abstract class SingleClickListener implements View.OnClickListener {

    private long lastClick;

    protected abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick == 0 || now - lastClick >= ParamKeys.DOUBLE_CLICK_INTERVAL) {
            lastClick = now;
            onSingleClick(v);
        }
    }
}
