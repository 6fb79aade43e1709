package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import c.d.a.d_2;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class ShopAdapter extends q_2<ShopInfo> {

    private Context context;

    public ShopAdapter(Context context, List<ShopInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void d(r helper, int viewType, int position, final ShopInfo item) {
        ImageView imageView = helper.C(R.id.iv_icon);
        // A non-empty image URL is loaded remotely. Otherwise the local image from getImg() is
        // used.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            d_2.D(context).s(item.getImgUrl()).j1(imageView);
        } else {
            helper.p(R.id.iv_icon, item.getImg());
        }

        helper.e(R.id.tv_name, item.getName());

        if (item.isShowNew()) {
            helper.C(R.id.iv_new).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replaces the equal element at the same index, so list order is kept. A model that is not
     * already present is ignored.
     */
    public void replaceItem(ShopInfo model) {
        if (this.contains(model)) {
            int index = f0().indexOf(model);
            f0().remove(index);
            f0().add(index, model);
        }
    }
}
