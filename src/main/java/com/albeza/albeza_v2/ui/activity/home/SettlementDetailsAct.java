/*
 * Shows a read-only list of settlement shares that the caller passes in the bundle under
 * "agentShareList", feeding it to SettlementDetailAdapter and binding that adapter to the
 * ListView. No view setup or click handling is done beyond this.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.SettlementDetailAdapter;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

@Route(path = "/home/SettlementDetailsAct")
public class SettlementDetailsAct extends BaseMvpActivity {

    @BindView(R.id.lv_list)
    ListView lv_list;
    SettlementDetailAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_settlement_details;
    }

    @Override
    protected String setTitle() {
        return "结算价详情";
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The serialized value is cast to a raw List, so its element type is not checked here;
        // whatever the caller stored, including null when the key is absent, is handed to the
        // adapter unchanged.
        List list = (List) bundle.getSerializable("agentShareList");
        adapter = new SettlementDetailAdapter(mContext);
        adapter.setData(list);
        lv_list.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {

    }
}
