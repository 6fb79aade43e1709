/*
 * Builds the basic-info rows from locally stored values. When merchant info was stored, a
 * merchant-type row and a phone row come first, followed by every stored service-info row.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.common.lib.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/** The onboarding's basics: the merchant's type and phone, then the product's service information. */
@Route(path = "/InsertMerchantDetailAct/BasicInfoFragment")
public class BasicInfoFragment extends ServiceItemsFragment {

    @Override
    protected List<SelectItem> items() {
        List<SelectItem> items = new ArrayList<>();
        InsertMerParams.MerInfo merInfo = SpUtils.getObject("KEY_MER_INFO", InsertMerParams.MerInfo.class);
        if (merInfo != null) {
            // Each stored type whose value equals the merchant's type adds a row, so a duplicate
            // value adds a duplicate row and no match adds none. Each stored type needs a non-null
            // value.
            for (SelectItem type : SpUtils.getList("mer_type", SelectItem.class)) {
                if (type.getValue().equals(merInfo.getMerchantType())) {
                    items.add(new SelectItem("商户类型", type.getName()));
                }
            }
            items.add(new SelectItem("手机号码", merInfo.getMobilephone()));
        }
        items.addAll(SpUtils.getList("KEY_SERVICE_INFO", SelectItem.class));
        return items;
    }
}
