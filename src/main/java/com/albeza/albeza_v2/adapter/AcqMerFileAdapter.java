package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import c.d.a.d_2;

import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.utils.CornerTransform;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class AcqMerFileAdapter extends q_2<AcqMerFileInfoModel> {

    public AcqMerFileAdapter(Context context, List<AcqMerFileInfoModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r helper, int viewType, final int position, AcqMerFileInfoModel item) {

        String file_url = item.getFile_url();
        // Only an http or https address is loaded over the network. An empty or non-network value
        // falls back to the item's drawable resource.
        if (!TextUtils.isEmpty(file_url) && URLUtil.isNetworkUrl(file_url)) {//判断是否为url
            ImageView ivDemand = helper.A(R.id.iv_demand);
            String file_type = item.getFile_type();
            // File types "9", "10" and "11" get rounded corners through CornerTransform(50, 1).
            // Every other type loads the image without a transform.
            switch (file_type) {
                // 这几种文件类型使用圆角显示
                case "9":
                case "10":
                case "11":
                    d_2.D(e0()).s(file_url).K0(new CornerTransform(50, 1))
                            .y(item.getDrawableId())
                            .j1(ivDemand);
                    break;
                default:
                    d_2.D(e0()).s(file_url)
                            .y(item.getDrawableId())
                            .j1(ivDemand);
                    break;
            }

        } else {
            helper.p(R.id.iv_demand, item.getDrawableId());
        }
        helper.e(R.id.tv_fileName, item.getFileName());
        // Audit status "3" turns the file name red. Any other status, including null, uses the
        // normal black.
        if (TextUtils.equals(item.getAudit_status(), "3")) {
            helper.o(R.id.tv_fileName, e0().getResources().getColor(R.color.unify_red_normal));
        } else {
            helper.o(R.id.tv_fileName, e0().getResources().getColor(R.color.unify_txt_color_black));
        }
    }


}
