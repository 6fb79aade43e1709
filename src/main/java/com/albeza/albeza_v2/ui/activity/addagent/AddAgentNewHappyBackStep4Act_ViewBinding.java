/*
 * Finds the four required views of the step-4 screen by id, stores them in the activity's fields,
 * and sets those fields back to null on unbind.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_szb.R;

public class AddAgentNewHappyBackStep4Act_ViewBinding implements Unbinder {
    private AddAgentNewHappyBackStep4Act target;

    @UiThread
    public AddAgentNewHappyBackStep4Act_ViewBinding(AddAgentNewHappyBackStep4Act target) {
        // With only the activity given, views are looked up in its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAgentNewHappyBackStep4Act_ViewBinding(AddAgentNewHappyBackStep4Act target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.iv_step3_line = Utils.findRequiredViewAsType(source, R.id.iv_step3_line, "field 'iv_step3_line'", ImageView.class);
        target.ctl_step4 = Utils.findRequiredViewAsType(source, R.id.ctl_step4, "field 'ctl_step4'", ConstraintLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAgentNewHappyBackStep4Act target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the view fields so the activity no longer holds the views after unbind.
        target.iv_step3_line = null;
        target.ctl_step4 = null;
        target.listView = null;
        target.btn_next = null;
    }
}
