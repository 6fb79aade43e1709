package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * All the devices: the signed-in agent's and its sub-agents' (query scope "1") or its own only ("2"). The device
 * screen hands it the filter screen's choices (request 103) and another screen's result (104), after which the list
 * loads again.
 */
@Route(path = "/devicesManage/DevAllFragment")
public class DevAllFragment extends DevicesFragment {

    public DevAllFragment() {
        filters.put("scope", "a_l_l");
        filters.put("queryScope", "1");
    }

    @Override
    protected String countKey() {
        return "count_all";
    }

    public void updateQueryScope(String queryScope) {
        filters.put("queryScope", queryScope);
        reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 103 && data.getExtras() != null) {
            for (String key : data.getExtras().keySet()) {
                filters.put(key, String.valueOf(data.getExtras().get(key)));
            }
        }
        reload();
    }
}
