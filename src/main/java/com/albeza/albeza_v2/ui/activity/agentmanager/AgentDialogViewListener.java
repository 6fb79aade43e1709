/*
 * Wires the confirmation dialog that the agent detail page opens before submitting settlement
 * changes. It holds the dialog, the agent number and the three edit lists handed over by
 * showNoShowDialog. onView binds the checkbox, cancel and submit views of the inflated layout.
 * Cancel only dismisses the dialog, while submit is handed to SubmitClickListener, which reads
 * these fields back and calls the activity's submitEdits.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

class AgentDialogViewListener implements CommomDialog.ContentViewListener {
    final CommomDialog dialog;
    final String agentNo;
    final List bpListBeanAll;
    final List happyBackListBeanAll;
    final List newHappyGiveListBeanAll;
    final AgentManagerDetailInfoAct activity;

    AgentDialogViewListener(final AgentManagerDetailInfoAct activity, final CommomDialog dialog, final String agentNo, final List bpListBeanAll, final List happyBackListBeanAll, final List newHappyGiveListBeanAll) {
        this.activity = activity;

        this.dialog = dialog;
        this.agentNo = agentNo;
        this.bpListBeanAll = bpListBeanAll;
        this.happyBackListBeanAll = happyBackListBeanAll;
        this.newHappyGiveListBeanAll = newHappyGiveListBeanAll;
    }

    @Override
    public void onView(final View view) {
        CheckBox cb_noagent = view.findViewById(R.id.cb_noagent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView submit = view.findViewById(R.id.submit);
        cb_noagent.setOnCheckedChangeListener(new NoShowCheckedListener(this));
        cancel.setOnClickListener(view1 -> dialog.dismiss());
        // The checkbox itself is passed along, so its state is read when submit is tapped rather
        // than when the dialog opens.
        submit.setOnClickListener(new SubmitClickListener(this, cb_noagent));
    }
}
