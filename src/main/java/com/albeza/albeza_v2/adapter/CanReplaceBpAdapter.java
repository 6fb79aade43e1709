/*
 * Lists CanReplaceBpListBean entries by their BP name in a two-line layout, hiding the second line
 * on every bind because these items have a single text to show.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class CanReplaceBpAdapter extends SuperAdapter<BpInfo.DataBean.CanReplaceBpListBean> {


	public CanReplaceBpAdapter(Context context, List<BpInfo.DataBean.CanReplaceBpListBean> datas, int layoutId)
	{
		super(context, datas, layoutId);
	}

	@Override
	public void onBind(SuperViewHolder viewHolder, int viewType, int position, BpInfo.DataBean.CanReplaceBpListBean item)
	{
		viewHolder.setText(R.id.tv_dataName, item.getBpName());
		viewHolder.findViewById(R.id.tv_subDataName).setVisibility(View.GONE);
	}
}
