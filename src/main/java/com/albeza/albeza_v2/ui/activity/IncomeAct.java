/*
 * Income dashboard with a trend chart, balance figures and three withdraw entries. initData asks
 * the trend, balance and withdraw-switch presenters for data, and the callbacks showTrend,
 * showBalance and showTodayIncome fill the chart and text views. The radio group and
 * pull-to-refresh reload the trend for dateType "1" or "2". Each withdraw button stores a key and
 * runs the safety check. The dialog or the switch request then follows, and onWithdrawSwitchResult
 * opens the withdraw screen. withdrawKey, withdrawTitle, adjustTitle and safeStatus are fields
 * written on click or load and read later by these callbacks.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.albeza_v2.bean.ProfitBalanceInfo;
import com.albeza.albeza_v2.bean.ProfitDayInfo;
import com.albeza.albeza_v2.bean.ProfitTrendInfo;
import com.albeza.albeza_v2.session.AgentSessionManager;
import com.albeza.albeza_v2.mvp.income.IncomeBalancePresenter;
import com.albeza.albeza_v2.mvp.income.IncomeBalanceView;
import com.albeza.albeza_v2.mvp.income.IncomeTrendPresenter;
import com.albeza.albeza_v2.mvp.income.IncomeTrendView;
import com.albeza.albeza_v2.mvp.income.IncomeView;
import com.albeza.albeza_v2.mvp.income.WithdrawSwitchPresenter;
import com.albeza.albeza_v2.mvp.withdraw.WithdrawPresenter2;
import com.albeza.albeza_v2.mvp.withdraw.WithdrawView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_szb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/IncomeAct")
@RequiresPresenter(presenter = {IncomeBalancePresenter.class, IncomeTrendPresenter.class, WithdrawSwitchPresenter.class, WithdrawPresenter2.class})
public class IncomeAct extends BaseMvpActivity implements IncomeView, IncomeBalanceView, IncomeTrendView, WithdrawView, View.OnClickListener {
    @BindView(R.id.rg_income)
    RadioGroup rg_income;
    @BindView(R.id.tv_today_income)
    TextView tv_today_income;
    @BindView(R.id.btn_profit_tx)
    Button btn_profit_tx;

    // The presenter field names do not match their types: todayIncomePresenter is a
    // WithdrawSwitchPresenter and withdrawSwitchPresenter is a WithdrawPresenter2, so check the
    // type before changing a call.
    @InjectPresenter
    IncomeTrendPresenter incomeTrendPresenter;
    @InjectPresenter
    IncomeBalancePresenter incomeBalancePresenter;

    //初始化 柱状图相关
    @BindView(R.id.blc_income)
    BroLineChart blc_income;

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_month_income)
    TextView tv_month_income;
    @BindView(R.id.tv_profit_account)
    TextView tv_profit_account;
    @BindView(R.id.tv_activity_subsidy)
    TextView tv_activity_subsidy;

    private List<String> xLabels = new ArrayList<>();

    private String[] yValues;
    //时间类型 1:近7天，2:近半年
    private String dateType = "1";

    //提现相关
    //0: 去设置安全手机号， 1: 去设置安全密码
    private int safeStatus = 0;
    @BindView(R.id.tv_adjust_title)
    TextView tvAdjustTitle;
    @BindView(R.id.tv_activity_adjust)
    TextView tvActivityAdjust;
    private CommomDialog safeSetupDialog;
    @BindView(R.id.btn_activity_tx)
    Button btn_activity_tx;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // Set only by pull-to-refresh and cleared by the tab listener; showTrend reads it to decide
    // whether to click the first tab.
    private boolean autoSelectFirstTab = false;

    @InjectPresenter
    WithdrawSwitchPresenter todayIncomePresenter;
    @InjectPresenter
    WithdrawPresenter2 withdrawSwitchPresenter;

    //提现的key，1分润帐户，2活动补贴，3调整账户
    private String withdrawKey = "1";
    // Filled from the balance response when the adjust account is shown, and used as the withdraw
    // title for key "3".
    private String adjustTitle = "";
    private String withdrawTitle = "";
    @BindView(R.id.v_adjust_line)
    View vAdjustLine;
    @BindView(R.id.btn_adjust_tx)
    Button btnAdjustTx;
    @BindView(R.id.ll_adjust_container)
    LinearLayout llAdjustContainer;

    private final String profitAccountName = "分润账户";
    private final String activitySubsidyName = "活动补贴";


    // Returns false when the setup dialog must be shown, and sets safeStatus for it. An empty safe
    // phone gives safeStatus 0 and false; a phone with is_safe_password true gives safeStatus 1
    // and false. A phone with is_safe_password false returns true, and the withdraw request goes
    // ahead. No agent info also returns true.
    private boolean needSafeSetup() {
        if (AgentSessionManager.getInstance().getAgentInfo() == null) {
            return true;
        }

        //是否已设置安全手机号
        boolean isSetSafePhone = !TextUtils.isEmpty(AgentSessionManager.getInstance().getAgentInfo().getAgent_safe_phone());

        if (!isSetSafePhone) {
            //没有设置安全手机号
            safeStatus = 0;
            return false;
        }

        //安全密码标识
        boolean isSafePassword = AgentSessionManager.getInstance().getAgentInfo().isIs_safe_password();

        if (isSafePassword) {
            safeStatus = 1;
            return false;
        }

        return true;
    }


    // The dialog is built once and reused, but its listener is replaced on every call. safeStatus
    // is read only when the positive button is pressed, so it reflects the latest needSafeSetup
    // run.
    private void showSafeSetupDialog() {
        if (safeSetupDialog == null) {
            safeSetupDialog = CommomDialog.with(mContext);
            safeSetupDialog.setMessage("为了您的资金安全，请先完成安全设置后再进行提现。")
                    .setPositiveButton("立即设置");
            safeSetupDialog.setTitleVisible(false);
        }
        safeSetupDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View v) {
                switch (safeStatus) {
                    case 0:
                        // Replaces the inherited bundle field. The phone-setup route also receives
                        // the current withdrawKey as select_key.
                        bundle = new Bundle();
                        bundle.putString("select_key",withdrawKey);
                        bundle.putString("intent_flag", "SET_SAFE_PHONE");
                        goActivity("/setting/SecSettingStep1Act", bundle);
                        break;
                    case 1:
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "SET_SAFE_PASSWORD");
                        goActivity("/setting/UpdateMoneyPwdAct", bundle);
                }
            }

            @Override
            public void onNegativeClick(View v) {

            }
        });
        safeSetupDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // withdrawKey is set before the safety check, so the setup dialog forwards the key of
            // the button actually pressed.
            case R.id.btn_profit_tx:
                withdrawKey = "1";
                if (!needSafeSetup()) {
                    showSafeSetupDialog();
                    return;
                }
                withdrawTitle = profitAccountName;
                requestWithdraw(withdrawKey);
                break;
            case R.id.btn_activity_tx:
                withdrawKey = "2";
                if (!needSafeSetup()) {
                    showSafeSetupDialog();
                    return;
                }
                withdrawTitle = activitySubsidyName;
                requestWithdraw(withdrawKey);
                break;
            case R.id.btn_adjust_tx:
                withdrawKey = "3";
                if (!needSafeSetup()) {
                    showSafeSetupDialog();
                    return;
                }
                withdrawTitle = adjustTitle;
                requestWithdraw(withdrawKey);
                break;
        }

    }

    // Only the agent number goes to the presenter. The key and title reach the next screen through
    // withdrawKey and withdrawTitle, which onWithdrawSwitchResult reads.
    private void requestWithdraw(String selsec_key_value) {
        withdrawSwitchPresenter.getWithdrawSwitch(AgentSessionManager.getInstance().getAgentNo());
    }

    @Override
    public void onWithdrawSwitchResult(GetWithdrawFunctionSwitchRsBean.DataBean data) {
        if (data == null) {
            return;
        }

        // Only "1" opens the withdraw screen with select_key and titleContent. Any other value,
        // including null, shows the response message as an error.
        if ("1".equals(data.getWithdrawSwitch())) {
            bundle = new Bundle();
            bundle.putString("select_key",withdrawKey);
            bundle.putString("titleContent", withdrawTitle);
            goActivity("/my/WithDrawAct", bundle);
        } else {
            showError(data.getMsg());
        }
    }

    @Override
    public void showTrend(List<ProfitTrendInfo.DataBean> listdetails) {
        // An empty or missing trend leaves the chart showing its previous data.
        if (listdetails == null || listdetails.size() == 0) return;
        if (autoSelectFirstTab) {
            // After a pull-to-refresh this clicks the group's first child. If that changes the
            // checked item, the change listener clears the flag and requests the trend again.
            rg_income.getChildAt(0).performClick();
        }
        // yValues and xLabels are rebuilt in parallel, so index i in both comes from the same
        // entry.
        yValues = new String[listdetails.size()];
        xLabels.clear();
        for (int i = 0; i < listdetails.size(); i++) {
            yValues[i] = listdetails.get(i)
                    .getY();
            xLabels.add(listdetails.get(i)
                    .getX());
        }

        double maxIncome = CollectionUtils.getMax(yValues);
        String yLabel = "收入(元)";
        // The unit switches at 100000: a maximum of 250000 labels the axis "收入(万元)" and passes
        // true to setyLabelToDouble, while 99999 keeps "收入(元)" and false.
        if (maxIncome >= 100000) {
            yLabel = "收入(万元)";
        }
        blc_income.setyLabel(yLabel);
        blc_income.setyLabelToDouble(maxIncome >= 100000);
        blc_income.setMax(yValues);
        blc_income.setDatas(yValues);
        blc_income.setXString(xLabels);
        blc_income.setShowGrid(true);
    }

    @Override
    public void showBalance(ProfitBalanceInfo.DataBean profitInfo) {
        if (profitInfo == null) return;
        tv_total.setText(AmountFormatter.format(profitInfo.getAccumulated_income()));
        tv_month_income.setText(AmountFormatter.format(profitInfo.getMonth_income()));
        // Share account and activity subsidy are shown as received, while the two totals above go
        // through AmountFormatter.
        tv_profit_account.setText(profitInfo.getShare_account());
        tv_activity_subsidy.setText(profitInfo.getActivity_subsidy());
        // Only "1" shows the adjust row and stores its title. Otherwise adjustTitle keeps its
        // earlier value, "" until a response sets it.
        if ("1".equals(profitInfo.getAdjust_account_isShow())) {
            llAdjustContainer.setVisibility(View.VISIBLE);
            vAdjustLine.setVisibility(View.VISIBLE);
            adjustTitle = profitInfo.getAdjust_account_content();
            String adjust = profitInfo.getAdjust_account();
            tvAdjustTitle.setText(adjustTitle + "(元)");
            tvActivityAdjust.setText(adjust);
        } else {
            llAdjustContainer.setVisibility(View.GONE);
            vAdjustLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void eventOnClick() {

        setRightTitle("账户明细", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity("/income/AccountDetail");
            }
        });

        btn_profit_tx.setOnClickListener(this);
        btn_activity_tx.setOnClickListener(this);
        btnAdjustTx.setOnClickListener(this);

        // Any id other than the two tabs keeps the current dateType, but the listener still clears
        // the flag and reloads the trend.
        rg_income.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tv_nearly7days://近7天
                        dateType = "1";
                        blc_income.setxLabel("日期");
                        break;
                    case R.id.tv_nearlyhalfayear://半年
                        dateType = "2";
                        blc_income.setxLabel("月份");
                        break;
                    default:
                        break;
                }
                //重置是否自动选中第一个Tab属性
                autoSelectFirstTab = false;
                incomeTrendPresenter.getProfitTrend(dateType);
            }
        });
    }

    @Override
    protected void initData() {
        // Matches the initial dateType "1", whose tab listener would set the same axis label.
        blc_income.setxLabel("日期");
        incomeTrendPresenter.getProfitTrend(dateType);
        incomeBalancePresenter.getProfitBalance();
        todayIncomePresenter.requestData();
    }

    @Override
    protected void initView() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                dateType = "1";
                autoSelectFirstTab = true;
                incomeTrendPresenter.getProfitTrend(dateType);

                // Ends the refresh animation after 1000 ms, whether or not the trend response has
                // arrived.
                refreshLayout.finishRefresh(1000);

            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_income;
    }

    @Override
    protected String setTitle() {
        return mContext.getResources().getString(R.string.income);
    }

    @Override
    public void showTodayIncome(ProfitDayInfo.DataBean data) {
        // An empty today-income value leaves the previous text in place.
        if (TextUtils.isEmpty(data.getToday_income())) return;
        tv_today_income.setText(AmountFormatter.format(data.getToday_income()));
    }
}
