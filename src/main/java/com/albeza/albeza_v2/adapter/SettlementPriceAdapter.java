/*
 * List adapter for entering the cost and share value of each service, with an error tip per row.
 * convert fills both fields from dataList and attaches fresh CostTextWatcher and ShareTextWatcher
 * objects, which write edits back into dataList. It also shows any message stored for the row's
 * id. updateErrorTips and clearErrorTips replace the stored messages and redraw the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.common.lib.adapter.BaseListAdapter;
import com.albeza.common.lib.adapter.ListViewHolder;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.util.AmountInputFilter;
import com.albeza.albeza_v2.util.RateInputFilter;
import com.albeza.albeza_v2_szb.R;

import java.util.HashMap;
import java.util.Map;

public class SettlementPriceAdapter extends BaseListAdapter<SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean> {

    /**
     * Keyed by the value of AgentShareBean.getId; filled only through updateErrorTips.
     */
    Map<String, ErrorTipMsg> errorTipMap = new HashMap<>();

    public SettlementPriceAdapter(Context context) {
        super(context);
    }

    /**
     * Redraws only when there was a tip to clear, so an empty map causes no refresh.
     */
    public void clearErrorTips() {
        if (!errorTipMap.isEmpty()) {
            errorTipMap.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(final ListViewHolder holder, final SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean model) {

        LeftRightText stvServiceName = holder.getView(R.id.stv_ServiceName);
        stvServiceName.setRightText(String.format("%s",model.getServiceName()));

        // isPriceUpdate 1 disables the cost field with the view_color background. cashOutStatus 1
        // labels the cost in "元", and any other value labels it "%".
        int isPriceUpdate = model.getIsPriceUpdate();
        int cashOutStatus = model.getCashOutStatus();

        SuperLabelEditText input_left = holder.getView(R.id.slet_primecost_amount);
        SuperLabelEditText input_right = holder.getView(R.id.slet_percentage);

        EditText etLeft = input_left.getEditText();
        EditText etRight = input_right.getEditText();

        etLeft.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etRight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // The cost field takes the rate filter and the share field the amount filter.
        etLeft.setFilters(new InputFilter[]{new RateInputFilter()});
        etRight.setFilters(new InputFilter[]{new AmountInputFilter()});

        // 解决数据错乱而绑定的错误数据源事件
        etLeft.clearFocus();
        etRight.clearFocus();
        // The old watcher is removed before setText, so filling a recycled row cannot write this
        // row's values into the row it showed before.
        if (etLeft.getTag() instanceof TextWatcher) {
            etLeft.removeTextChangedListener((TextWatcher) etLeft.getTag());
        }
        if (etRight.getTag() instanceof TextWatcher) {
            etRight.removeTextChangedListener((TextWatcher) etRight.getTag());
        }

        if (isPriceUpdate == 1) {
            etLeft.setEnabled(false);
            input_left.setBackgroundColor(context.getResources().getColor(R.color.view_color));
        } else {
            etLeft.setEnabled(true);
            input_left.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Values are read from dataList at the holder's position rather than from model. An empty
        // formatted cost shows "0.000", and an empty formatted share shows "0".
        etLeft.setText(TextUtils.isEmpty(com.albeza.common.lib.utils.AmountFormatter.formatCost(dataList.get(holder.getPosition()).getCost()))
                ? "0.000" : com.albeza.common.lib.utils.AmountFormatter.formatCost(dataList.get(holder.getPosition()).getCost()));
        input_left.setRightText(cashOutStatus == 1 ? "元" : "%");

        etRight.setText(TextUtils.isEmpty(com.albeza.common.lib.utils.AmountFormatter.formatShare(dataList.get(holder.getPosition()).getShare()))
                ? "0" : com.albeza.common.lib.utils.AmountFormatter.formatShare(dataList.get(holder.getPosition()).getShare()));

        // 文本监听
        CostTextWatcher costTextWatcher = new CostTextWatcher(this, holder);
        ShareTextWatcher shareTextWatcher = new ShareTextWatcher(this, holder);
        etLeft.addTextChangedListener(costTextWatcher);
        etLeft.setTag(costTextWatcher);

        etRight.addTextChangedListener(shareTextWatcher);
        etRight.setTag(shareTextWatcher);

        TextView tvTips = holder.getView(R.id.tv_tips);
        String bpId = model.getId();
        // A tip shows only when errorTipMap holds the row's id. Otherwise the view is hidden and
        // emptied, so a recycled row drops any old message.
        if(errorTipMap.containsKey(bpId)){
            ErrorTipMsg tips = errorTipMap.get(bpId);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(tips.getMsg());
        }else {
            tvTips.setVisibility(View.GONE);
            tvTips.setText("");
        }

    }

    /**
     * The given map replaces every earlier tip instead of merging; its entries are copied, so
     * later changes to the caller's map do not show.
     */
    public void updateErrorTips(Map<String, ErrorTipMsg> bpErrorMap) {
        errorTipMap.clear();
        errorTipMap.putAll(bpErrorMap);
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so subclasses must be created with an adapter instance. It fills
     * in the two TextWatcher methods with empty bodies, leaving subclasses to implement only
     * afterTextChanged.
     */
    public abstract class BaseTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    @Override
    public int getLayoutId() {
        // The row layout, which must hold every view id that convert looks up.
        return R.layout.item_list_settlement;
    }
}
