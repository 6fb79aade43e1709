/*
 * Turns the SelectItem list a subclass returns from items() into the name and value rows of a
 * two-line list, once in initView().
 */
package com.albeza.albeza_v2.ui.fragment;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/** A tab of an onboarding's details: the terms kept when the onboarding started, each its name over its value. */
public abstract class ServiceItemsFragment extends BaseMvpFragment {

    @BindView(R.id.lv_list)
    ListView lv_list;

    protected abstract List<SelectItem> items();

    @Override
    protected void initView() {
        // Rows are built once, so a change to the stored items appears only when the view is built
        // again.
        List<Map<String, String>> rows = new ArrayList<>();
        for (SelectItem item : items()) {
            Map<String, String> row = new HashMap<>();
            row.put("name", item.getName());
            row.put("value", item.getValue());
            rows.add(row);
        }
        // The keys "name" and "value" fill the first and second text views of the platform's
        // two-line item.
        lv_list.setAdapter(new SimpleAdapter(mContext, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "value"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlementpricelist;
    }
}
