package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.util.RateInputFilter;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.adapter.BaseListAdapter;
import com.albeza.common.lib.adapter.ListViewHolder;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A group's settlement prices to change: per service its cost (in 元 or %, fixed where its price may not change)
 * and its share, each written back into its entry as typed (none while the text is no number), with the server's
 * reason against an entry under it.
 */
public class UpdateAgentShareAdapter extends BaseListAdapter<AgentShareBean> {

    private final Map<String, ErrorTipMsg> errors = new HashMap<>();

    public UpdateAgentShareAdapter(Context context) {
        super(context);
    }

    /** Copies of the entries to edit, an unset cost or share taking the signed-in agent's own. */
    public List<AgentShareBean> prepareData(List<AgentShareBean> shares) {
        Gson gson = new Gson();
        List<AgentShareBean> copies = new ArrayList<>();
        for (AgentShareBean share : shares) {
            AgentShareBean copy = gson.fromJson(gson.toJson(share), AgentShareBean.class);
            if (copy.getParentValue() != null && copy.getCost() == null) {
                copy.setCost(copy.getParentValue().getCost());
            }
            if (copy.getParentValue() != null && copy.getShare() == null) {
                copy.setShare(copy.getParentValue().getShare());
            }
            copies.add(copy);
        }
        return copies;
    }

    /** Drops the reasons shown. */
    public void refresh() {
        errors.clear();
        notifyDataSetChanged();
    }

    /** Shows the server's reasons, by entry id, in place of those shown. */
    public void showErrors(Map<String, ErrorTipMsg> bpErrorMap) {
        errors.clear();
        if (bpErrorMap != null) {
            errors.putAll(bpErrorMap);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(ListViewHolder holder, AgentShareBean item) {
        ((LeftRightText) holder.getView(R.id.stv_ServiceName)).setRightText(item.getServiceName());
        SuperLabelEditText cost = holder.getView(R.id.slet_primecost_amount);
        cost.setRightText(item.getCashOutStatus() == 1 ? "元" : "%");
        cost.getEditText().setEnabled(item.getIsPriceUpdate() != 1);
        bind(cost.getEditText(), item.getCost(), item::setCost);
        bind(((SuperLabelEditText) holder.getView(R.id.slet_percentage)).getEditText(), item.getShare(), item::setShare);
        TextView tips = holder.getView(R.id.tv_tips);
        ErrorTipMsg error = errors.get(item.getId());
        tips.setVisibility(error == null ? View.GONE : View.VISIBLE);
        tips.setText(error == null ? "" : error.getMsg());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_settlement;
    }

    /** Shows the value in the field, and writes what is typed back through the setter. */
    private static void bind(EditText field, BigDecimal value, Consumer<BigDecimal> setter) {
        if (field.getTag() instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) field.getTag());
        }
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        field.setFilters(new InputFilter[]{new RateInputFilter()});
        field.setText(value == null ? "" : value.toPlainString());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    setter.accept(new BigDecimal(s.toString().trim()));
                } catch (NumberFormatException e) {
                    setter.accept(null);
                }
            }
        };
        field.addTextChangedListener(watcher);
        field.setTag(watcher);
    }
}
