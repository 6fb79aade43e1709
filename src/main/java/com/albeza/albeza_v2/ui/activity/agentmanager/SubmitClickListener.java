/*
 * Handles the submit button of the confirmation dialog. It stores the checkbox state under
 * "noshow" as 1 or 0, which the activity reads to skip or show this dialog next time, then submits
 * the edits held by the dialog listener and dismisses the dialog.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.view.View;
import android.widget.CheckBox;

import com.albeza.common.lib.utils.SpUtils;

class SubmitClickListener implements View.OnClickListener {
    final AgentDialogViewListener listener;
    final CheckBox checkBox;

    SubmitClickListener(final AgentDialogViewListener listener, final CheckBox checkBox) {
        this.listener = listener;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(final View v) {
        SpUtils.putInt("noshow", checkBox.isChecked() ? 1 : 0);
        listener.activity.submitEdits(listener.agentNo, listener.bpListBeanAll, listener.happyBackListBeanAll, listener.newHappyGiveListBeanAll);
        listener.dialog.dismiss();
    }
}
