/*
 * Shows bank names in a list, one text view per row; the constructor passes no initial list to the
 * superclass, so items are supplied later.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2_szb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

//银行列表
public class BankAdapter extends SuperAdapter<ChooseBanksRsBean.DataBean> {

    private Context context;

    public BankAdapter(Context context) {
        super(context, null, R.layout.item_choosebanks_list);

        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, final ChooseBanksRsBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getBankName());

    }
}
