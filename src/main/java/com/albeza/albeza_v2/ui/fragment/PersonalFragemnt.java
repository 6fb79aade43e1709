package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The products for a small merchant (小微, type "1"), one a person may apply for alone. */
@Route(path = "/InsertMerchantAct/PersonalFragemnt")
public class PersonalFragemnt extends MerProductsFragment {

    @Override
    public String getMerchantType() {
        return "1";
    }
}
