package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The signed-in agent's devices that it can still hand on. The device screen hands it the SN range (request 100)
 * and the results of the screens opened from it (101, 102, 107), after which the list loads again.
 */
@Route(path = "/devicesManage/DevKxfFragment")
public class DevKxfFragment extends DevicesFragment {

    public DevKxfFragment() {
        filters.put("scope", "k_x_f");
    }

    @Override
    protected String countKey() {
        return "count_kxf";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            filters.put("sn_min", data.getStringExtra("sn_min"));
            filters.put("sn_max", data.getStringExtra("sn_max"));
        }
        reload();
    }
}
