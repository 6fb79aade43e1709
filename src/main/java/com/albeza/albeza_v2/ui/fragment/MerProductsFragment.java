package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.albeza.albeza_v2.adapter.MerProductAdapter;
import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2.mvp.insertmer.MerProductsPresenter;
import com.albeza.albeza_v2.mvp.insertmer.MerProductsView;
import com.albeza.albeza_v2.ui.activity.InsertMerchantAct;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

import java.util.List;

import butterknife.BindView;

/**
 * A tab of the onboarding screen: the business products that the device of the SN it is given can onboard a
 * merchant of its kind on; one is picked by a tap. The SN the server knows the device by goes back to the screen.
 */
@RequiresPresenter(presenter = MerProductsPresenter.class)
public abstract class MerProductsFragment extends BaseMvpFragment<MerProductsPresenter> implements MerProductsView {

    @BindView(R.id.rg_merType)
    RadioGroup rg_merType;
    @BindView(R.id.lv_products)
    ListView lv_products;

    private MerProductAdapter adapter;
    private String sn;

    /** The kind of merchant the products are for. */
    public abstract String getMerchantType();

    @Override
    protected void initView() {
        adapter = new MerProductAdapter(mContext, null, R.layout.item_mer_product);
        lv_products.setAdapter(adapter);
        lv_products.setOnItemClickListener((parent, view, position, id) -> {
            for (MerProductInfo.DataBean product : adapter.getData()) {
                product.setSelect(product == adapter.getItem(position));
            }
            adapter.notifyDataSetChanged();
        });
        load();
    }

    public void setSn(String sn) {
        this.sn = sn;
        load();
    }

    /** Loads the products of the device, once there are an SN and a list to show them in. */
    protected void load() {
        if (adapter != null && !TextUtils.isEmpty(sn)) {
            getPresenter().loadProducts(sn, getMerchantType());
        }
    }

    @Override
    public void showProducts(List<MerProductInfo.DataBean> products) {
        adapter.replaceAll(products);
        if (!products.isEmpty()) {
            ((InsertMerchantAct) getActivity()).onScanResult(sn, products.get(0).getSn());
        }
    }

    public MerProductInfo.DataBean getSelectedProduct() {
        for (MerProductInfo.DataBean product : adapter.getData()) {
            if (product.isSelect()) {
                return product;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_products;
    }
}
