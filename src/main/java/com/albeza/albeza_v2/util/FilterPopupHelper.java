package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_szb.R;

import java.util.Map;

/**
 * The SN-range filter in a drop-down panel: the lowest and highest SN, filled from the filters in use; "重置"
 * empties both, "确定" keeps them in the filters, hands them on and closes the panel.
 */
public final class FilterPopupHelper {

    private FilterPopupHelper() {
    }

    public interface FilterResultCallback {
        void onResult(Map<Object, String> filters);
    }

    public static void show(Context context, DropDownView dropDownView, Map<Object, String> params, FilterResultCallback callback) {
        View form = LayoutInflater.from(context).inflate(R.layout.popup_filter_sn, dropDownView, false);
        EditText min = form.findViewById(R.id.et_sn_min);
        EditText max = form.findViewById(R.id.et_sn_max);
        min.setText(params.get("sn_min"));
        max.setText(params.get("sn_max"));
        form.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            min.setText("");
            max.setText("");
        });
        form.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            params.put("sn_min", min.getText().toString().trim());
            params.put("sn_max", max.getText().toString().trim());
            dropDownView.collapseDropDown();
            callback.onResult(params);
        });
        dropDownView.expandDropDown(form);
    }
}
