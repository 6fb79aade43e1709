package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_szb.R;

/** The products for a business: a sole trader ("2", 个体商户) or a company ("3", 企业商户), as picked. */
@Route(path = "/InsertMerchantAct/MerchantFragment")
public class MerchantFragment extends MerProductsFragment {

    @Override
    protected void initView() {
        rg_merType.setVisibility(View.VISIBLE);
        rg_merType.setOnCheckedChangeListener((group, checkedId) -> load());
        super.initView();
    }

    @Override
    public String getMerchantType() {
        return rg_merType != null && rg_merType.getCheckedRadioButtonId() == R.id.rb_enterprise ? "3" : "2";
    }
}
