/*
 * Binds each file record to a list row that shows a thumbnail and a file name. When the record's
 * URL is an http or https address, Glide fetches the thumbnail and falls back to the record's
 * drawable on error. Otherwise the drawable is shown directly. The name's color follows the audit
 * status.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.utils.CornerTransform;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AcqMerFileAdapter extends SuperAdapter<AcqMerFileInfoModel> {

    public AcqMerFileAdapter(Context context, List<AcqMerFileInfoModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, final int position, AcqMerFileInfoModel item) {

        String file_url = item.getFile_url();
        // Empty strings and non-network values such as local paths skip Glide and use the item's
        // drawable resource.
        if (!TextUtils.isEmpty(file_url) && URLUtil.isNetworkUrl(file_url)) {//判断是否为url
            ImageView ivDemand = helper.findViewById(R.id.iv_demand);
            String file_type = item.getFile_type();
            // File types 9, 10 and 11 get the CornerTransform; every other type loads unmodified,
            // and both paths use the same error drawable.
            switch (file_type) {
                // 这几种文件类型使用圆角显示
                case "9":
                case "10":
                case "11":
                    Glide.with(getContext()).load(file_url).transform(new CornerTransform(50, 1))
                            .error(item.getDrawableId())
                            .into(ivDemand);
                    break;
                default:
                    Glide.with(getContext()).load(file_url)
                            .error(item.getDrawableId())
                            .into(ivDemand);
                    break;
            }

        } else {
            helper.setImageResource(R.id.iv_demand, item.getDrawableId());
        }
        helper.setText(R.id.tv_fileName, item.getFileName());
        // Both branches set a color because rows are recycled; without the else, a red name from
        // an earlier row with status 3 would carry over.
        if (TextUtils.equals(item.getAudit_status(), "3")) {
            helper.setTextColor(R.id.tv_fileName, getContext().getResources().getColor(R.color.unify_red_normal));
        } else {
            helper.setTextColor(R.id.tv_fileName, getContext().getResources().getColor(R.color.unify_txt_color_black));
        }
    }


}
