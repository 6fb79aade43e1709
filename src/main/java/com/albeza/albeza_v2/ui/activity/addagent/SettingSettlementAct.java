/*
 * Edits agent settlement costs and profit-share percentages for one product entry. The product
 * list arrives through the bundle, and the entry that allows individual apply supplies the share
 * rows for SettlementPriceAdapter. Errors stored by an earlier failed submission are shown on
 * those rows. Confirm validates every row, writes the rows back into that entry and submits the
 * whole list as JSON through BpListPresenter. onCheckbpService then either returns the rows as an
 * activity result or marks the rejected ones.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.adapter.SettlementPriceAdapter;
import com.albeza.albeza_v2.agent.presenter.BpListPresenter;
import com.albeza.albeza_v2.agent.presenter.BpListView;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.BpListParentBean;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:修改结算价弹窗
 */
@Route(path = "/agent/SettingSettlementAct")
@RequiresPresenter(presenter = BpListPresenter.class)
public class SettingSettlementAct extends BaseMvpActivity<BpListPresenter> implements View.OnClickListener,
        BpListView {

    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;

    private SettlementPriceAdapter settlementAdaper;
    /**
     * HTML escaping is off, so characters such as <, >, & and = are written as they are in the
     * submitted JSON.
     */
    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private StatusLayoutManager statusLayoutManager;

    /**
     * Per-row errors keyed by id, taken from the form singleton on open and from the server after
     * a rejected submit.
     */
    private Map<String, ErrorTipMsg> bpErrorMap = new HashMap<>();

    private List<BpListParentBean> bpList = new ArrayList<>();

    /**
     * 代理商成本表
     */
    private List<BpListParentBean.AgentShareBean> shareList = new ArrayList<>();

    /**
     * 总代理成本所在列表的位置
     */
    private int leaderPosition = 0;

    private String agentNo;

    @Override
    protected int getContentView() {
        return R.layout.activity_updatesettlementlist;
    }

    @Override
    protected String setTitle() {
        return "设置结算价";
    }

    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Needs the bundle's list, and relies on statusLayoutManager from initView; the last entry
        // whose allowIndividualApply equals 1 supplies shareList and leaderPosition, and if none
        // matches, leaderPosition stays 0.
        bpList = (List<BpListParentBean>) bundle.getSerializable("list");
        for (int i = 0; i < bpList.size(); i++) {
            String allowIndividualApply = bpList.get(i).getAllowIndividualApply();
            if (TextUtils.equals("1", allowIndividualApply)) {
                shareList = bpList.get(i).getAgentShare();
                leaderPosition = i;
            }
        }

        // With no share rows only the empty layout shows and the adapter stays null, so confirm
        // does nothing.
        if (CollectionUtils.isEmpty(shareList)) {
            statusLayoutManager.showEmptyLayout();
        } else {
            statusLayoutManager.showSuccessLayout();
            // Errors left by a failed submission in the agent-add step are marked on the rows
            // right away.
            bpErrorMap = AddAgentInfo.getInstance().getBpErrorMap();
            settlementAdaper = new SettlementPriceAdapter(mContext);
            settlementAdaper.setData(shareList);
            if (bpErrorMap != null && bpErrorMap.size() > 0) {
                settlementAdaper.updateErrorTips(bpErrorMap);
            }
            lv_list.setAdapter(settlementAdaper);
        }
    }

    @Override
    protected void initView() {
        // Attaches the empty and success layouts that initData switches between.
        statusLayoutManager = EmptyViewHelper.attach(lv_list, "暂无数据");

        // Title and agent number are optional extras with defaults.
        String title = bundle.getString("settlement_title", "设置结算价");
        agentNo = bundle.getString("agentNo", "");
        setTitle(title);
    }

    //=======================回调--start=================================//

    @Override
    public void onCheckbpService(ErrorTipMsgTotal errorTipMsg) {
        if (errorTipMsg == null) return;
        // On code 200 the adapter's rows, not the whole product list, are returned under the key
        // list with RESULT_OK.
        if (errorTipMsg.getCode() == 200) {
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) settlementAdaper.getData());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showError(errorTipMsg.getMessage());
            // On failure the server's per-row errors replace the stored map and are shown on the
            // adapter.
            bpErrorMap = errorTipMsg.getBpErrorMap();

            if (bpErrorMap != null && bpErrorMap.size() > 0) {
                updateErrorInfoById(bpErrorMap);
            }
        }

    }


    //=======================回调--end=================================//
    //=======================支持方法--star=================================//

    /**
     * 提交服务端合并后的结果集
     */
    private void reqBpListParentBeanAll() {
        // This local list shadows the field; the edited rows become the chosen entry's share list,
        // and bpList is then serialized whole.
        List<BpListParentBean.AgentShareBean> shareList = settlementAdaper.getData();
        // With no rows nothing is submitted.
        if (CollectionUtils.isEmpty(shareList)) return;

        // 拼接里面的值
        bpList.get(leaderPosition).setAgentShare(shareList);

        getPresenter().submitBpList(GSON.toJson(bpList));
    }

    /**
     * 更新供错信息
     *
     * @param map
     */
    private void updateErrorInfoById(Map<String, ErrorTipMsg> map) {
        settlementAdaper.updateErrorTips(map);
    }

    //=======================支持方法--end=================================//


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                KeyboardUtils.hideSoftInput(this);

                if (settlementAdaper == null) return;

                List<BpListParentBean.AgentShareBean> list = settlementAdaper.getData();
                // Checks rows in order and stops at the first failure with its message, so nothing
                // is submitted unless every row passes.
                for (BpListParentBean.AgentShareBean agentShareBean : list) {
                    // 输入参数正则校验(代理商成本、分润百分比)
                    BigDecimal cost = agentShareBean.getCost();
                    BigDecimal share = agentShareBean.getShare();

                    // 校验是否存在未输入
                    if (cost == null || share == null) {
                        showError("分润参数设置有误,请重新输入");
                        return;
                    }

                    // Cost and share are each formatted as text and matched against one to three
                    // digits, a dot and one or two decimals; e.g. 100.25 fits the pattern.
                    String costStr = AmountFormatter.format(cost);
                    boolean costMatch = RegexUtils.matches(costStr, "\\d{1,3}\\.\\d{1,2}");
                    if (!costMatch) {
                        showError("代理商成本输入格式不对，最多小数点前3位小数点后2位");
                        return;
                    }

                    String shareStr = AmountFormatter.format(share);
                    boolean shareMatch = RegexUtils.matches(shareStr, "\\d{1,3}\\.\\d{1,2}");
                    if (!shareMatch) {
                        showError("分润百分比输入格式不对，最多小数点前3位小数点后2位");
                        return;
                    }
                }

                // 校验通过，一次性将 所有账户成本+ 总代成本参数提交服务端验证
                reqBpListParentBeanAll();
                break;
        }
    }


}
