package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.widget.CompoundButton;

/**
 * Watches the "don't show again" box of the confirm dialog. The box is only read when the user submits, so a
 * change to it takes no effect until then.
 */
class NoShowCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final AgentDialogViewListener listener;

    NoShowCheckedListener(final AgentDialogViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Nothing to do until the user submits: SubmitClickListener reads the box then.
    }
}
