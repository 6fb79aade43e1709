/*
 * Inflates one guide page from its arguments; the last page's id_ok view and every page's tv_jump
 * view both call goToLogin, which stores false under "isfirst", opens the login route in a new
 * task and finishes the activity.
 */
package com.albeza.albeza_v2.ui.guidepage;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2_szb.R;

/**
 *@classs PageFragment
 *@描述 页面fragment
 */
public class PageFragment extends Fragment {
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set before the view is created; a missing bundle throws on the next
        // line, and a missing key reads as 0.
        Bundle arguments = getArguments();
        int index = arguments.getInt("index");
        int layoutId = arguments.getInt("layoutId");
        int count=arguments.getInt("count");

        rootView = inflater.inflate(layoutId, null);
        // With count 3, only index 2 wires id_ok, so earlier page layouts need not contain that
        // view.
        if(index==count-1){
            rootView.findViewById(R.id.id_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToLogin();
                }
            });
        }
        // Every page layout must contain tv_jump, since its listener is set without a null check.
        rootView.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLogin();
            }
        });
        return rootView;
    }

    private void goToLogin(){
        SpUtils.put("isfirst",false);
        ARouter.getInstance().build("/config/path/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        getActivity().finish();
    }

}
