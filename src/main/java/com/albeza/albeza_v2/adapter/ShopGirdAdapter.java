/*
 * Shows shop entries in a grid, each with an icon, a name and an optional new badge; refreshItem
 * swaps an updated entry in at the same position.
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

public class ShopGirdAdapter extends SuperAdapter<ShopInfo> {

    private Context context;

    public ShopGirdAdapter(Context context, List<ShopInfo> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }
    /**
     * Finds the first entry equal to shopInfo and puts the passed object at that index. No notify
     * call is made here, so the row shows the new data only once it is rebound.
     */
    public void refreshItem(ShopInfo shopInfo) {
        if (contains(shopInfo)) {
            int i = getData().indexOf(shopInfo);
            getData().remove(i);
            getData().add(i, shopInfo);
        }
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ShopInfo item) {
        ImageView iv_icon=       holder.findViewById(R.id.iv_icon);
        // A non-empty image URL is loaded with Glide; otherwise the local drawable id from getImg
        // is used.
        if(!TextUtils.isEmpty(item.getImgUrl())){
            Glide.with(context).load(item.getImgUrl()).into(iv_icon);

        }else {
            holder.setImageResource(R.id.iv_icon, item.getImg());
        }
        holder.setText(R.id.tv_name,item.getName());
        // Both branches set the visibility because a recycled holder may still show the badge from
        // an earlier entry.
        if(item.isShowNew()){
            holder.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
        }else{
            holder.findViewById(R.id.iv_new).setVisibility(View.GONE);
        }
    }
}
