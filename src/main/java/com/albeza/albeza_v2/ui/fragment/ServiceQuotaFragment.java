/*
 * Fills the rows from the list stored under KEY_SERVICE_QUOTA, which is read each time the view is
 * built.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.common.lib.utils.SpUtils;

import java.util.List;

/** The limits of the onboarding's product. */
@Route(path = "/InsertMerchantDetailAct/ServiceQuotaFragment")
public class ServiceQuotaFragment extends ServiceItemsFragment {

    @Override
    protected List<SelectItem> items() {
        return SpUtils.getList("KEY_SERVICE_QUOTA", SelectItem.class);
    }
}
