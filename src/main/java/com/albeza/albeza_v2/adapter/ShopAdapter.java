/*
 * Binds shop entries to icon-and-name rows, shows a badge when an entry is flagged new, and can
 * swap an entry in place.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopAdapter extends SuperAdapter<ShopInfo> {

    private Context context;

    public ShopAdapter(Context context, List<ShopInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, final ShopInfo item) {
        ImageView imageView = helper.findViewById(R.id.iv_icon);
        // A non-empty image URL is loaded into the icon with Glide; otherwise the item's drawable
        // resource is used.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            Glide.with(context).load(item.getImgUrl()).into(imageView);
        } else {
            helper.setImageResource(R.id.iv_icon, item.getImg());
        }

        helper.setText(R.id.tv_name, item.getName());

        // Both branches set visibility because recycled rows would otherwise keep the previous
        // row's badge.
        if (item.isShowNew()) {
            helper.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            helper.findViewById(R.id.iv_new).setVisibility(View.GONE);
        }

    }

    public void replaceItem(ShopInfo model) {
        // Matching uses equals: an equal entry at, say, index 2 is removed and the new model is
        // inserted at index 2, keeping the order; the list view is not notified here.
        if (this.contains(model)) {
            int index = getData().indexOf(model);
            getData().remove(index);
            getData().add(index, model);
        }
    }
}
