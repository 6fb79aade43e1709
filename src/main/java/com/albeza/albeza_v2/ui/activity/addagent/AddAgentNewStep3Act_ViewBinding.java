/*
 * Binds and releases the four views of AddAgentNewStep3Act. The constructors find each view by id
 * in the given root and assign it to the activity's field, failing if a view is missing or has the
 * wrong type. unbind sets those fields back to null.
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

public class AddAgentNewStep3Act_ViewBinding implements Unbinder {
    private AddAgentNewStep3Act target;

    @UiThread
    public AddAgentNewStep3Act_ViewBinding(AddAgentNewStep3Act target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAgentNewStep3Act_ViewBinding(AddAgentNewStep3Act target, View source) {
        this.target = target;

        // The description names the field in the exception thrown when the view cannot be bound.
        target.iv_step3_line = Utils.findRequiredViewAsType(source, R.id.iv_step3_line, "field 'iv_step3_line'", ImageView.class);
        target.ctl_step4 = Utils.findRequiredViewAsType(source, R.id.ctl_step4, "field 'ctl_step4'", ConstraintLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAgentNewStep3Act target = this.target;
        // Bindings can be cleared only once, because target is nulled below, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_step3_line = null;
        target.ctl_step4 = null;
        target.listView = null;
        target.btn_next = null;
    }
}
