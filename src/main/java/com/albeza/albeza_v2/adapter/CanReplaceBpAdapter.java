package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class CanReplaceBpAdapter extends q_2<BpInfo.DataBean.CanReplaceBpListBean> {


	public CanReplaceBpAdapter(Context context, List<BpInfo.DataBean.CanReplaceBpListBean> datas, int layoutId)
	{
		super(context, datas, layoutId);
	}

	/**
	 * Only the business name is filled in. The secondary text is hidden on every row, including
	 * recycled ones.
	 */
	@Override
	public void d(r viewHolder, int viewType, int position, BpInfo.DataBean.CanReplaceBpListBean item)
	{
		viewHolder.e(R.id.tv_dataName, item.getBpName());
		viewHolder.A(R.id.tv_subDataName).setVisibility(View.GONE);
	}
}
