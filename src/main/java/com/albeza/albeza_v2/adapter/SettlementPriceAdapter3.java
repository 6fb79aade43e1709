/*
 * Shows each team group with one block per product group; each block holds a nested product list
 * and a button to set or change settlement prices. Pressing the button checks the products,
 * collects the checked ones and hands them to a SettlementCallback. The callback also receives the
 * group number, the outer row position and the button's label. It is set through setCallback, and
 * while it is null the button does nothing after its checks.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettlementPriceAdapter3 extends SuperAdapter<BPListBeanGroup2> {

    private SettlementCallback callback;

    public interface SettlementCallback {
        /**
         * 设置/修改结算价
         */
        void onSetSettlement(String groupNo, int position, String buttonText, List<AgentDetailEditInfo2.DataBean.BpListBean> modelList);
    }

    public void setCallback(SettlementCallback resultCallBack) {
        this.callback = resultCallBack;
    }

    public SettlementPriceAdapter3(Context context, List<BPListBeanGroup2> datas) {
        super(context, datas, R.layout.item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, BPListBeanGroup2 item) {


        SuperTextView textView = helper.findViewById(R.id.stv_agentShowName);
        LinearLayout ll_agentShowNameRoot = helper.findViewById(R.id.ll_agentShowNameRoot);
        // Emptied first because rows are recycled; without it, a rebind would stack new product
        // blocks under the old ones.
        ll_agentShowNameRoot.removeAllViews();
        textView.setLeftString(
                new SpanUtils().append(item.getTeamName())
                        .setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color4))
                        .setFontSize(14, true)
                        .append(String.format(" %s", "(不代理可不勾选)"))
                        .setForegroundColor(getContext().getResources().getColor(R.color.color_9197A6))
                        .setFontSize(13, true)
                        .create()

        );

        Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> stringListMap = item.getStringListParentMap();
        // The key is the group number and the value is the list of products shown in that block's
        // list; each entry gets its own inflated block and child adapter.
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> entry : stringListMap.entrySet()) {
            View inflate = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);

            ChildLiistView listView = inflate.findViewById(R.id.clv_settlementprice);
            SuperTextView stv_morepubsettlement = inflate.findViewById(R.id.stv_morepubsettlement);
            LinearLayout ll_settlementRoot = inflate.findViewById(R.id.ll_settlementRoot);

            String groupNo = entry.getKey().toString();
            List<AgentDetailEditInfo2.DataBean.BpListBean> modelList = entry.getValue();
            BpListAdapter adapter = new BpListAdapter(getContext(), modelList);
            // Called on the fresh child adapter before it is attached to the list view.
            adapter.selectLockedItems();
            listView.setAdapter(adapter);
            // Reads only the first product: the label is 设置结算价 when that product is neither edited
            // nor locked, and 修改结算价 otherwise, so one that is not edited but locked gives 修改结算价.
            // The list must hold at least one product here.
            stv_morepubsettlement.setRightString(!modelList.get(0).isEdit() && !modelList.get(0).getLockStatus() ? "设置结算价" : "修改结算价");
            stv_morepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView textView) {
                    List<AgentDetailEditInfo2.DataBean.BpListBean> list = adapter.getData();
                    // An empty list ends the click silently, before any toast.
                    if (CollectionUtils.isEmpty(list)) {
                        return;
                    }
                    // Only the first product's checked flag is tested; if it is unchecked, a toast
                    // asks the user to tick a product and nothing is sent.
                    if (!list.get(0).isChecked()) {
                        ToastUtils.showToast("请勾选业务产品");
                        return;
                    }

                    if (callback == null) {
                        return;
                    }
                    // Only checked products are passed on, in list order. The button's current
                    // text goes out as buttonText.
                    ArrayList<AgentDetailEditInfo2.DataBean.BpListBean> selected = new ArrayList<>(list.size());
                    for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : list) {
                        if (bpListBean.isChecked()) {
                            selected.add(bpListBean);
                        }
                    }
                    // The label set at bind time is read back and sent, telling the receiver
                    // whether it was 设置结算价 or 修改结算价.
                    callback.onSetSettlement(groupNo, position, stv_morepubsettlement.getRightString(), selected);
                }
            });

            ll_agentShowNameRoot.addView(inflate);
        }
    }
}
