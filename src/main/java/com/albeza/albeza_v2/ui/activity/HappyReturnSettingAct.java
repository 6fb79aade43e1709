/*
 * Collects happy-return activity settings for one agent before saving. initView creates the
 * adapter and views, then loadBundleData reads the agent info, setting rows, share data and BP
 * list from the inherited bundle and binds the rows to the ListView. The confirm button checks
 * every adapter row in turn and stops at the first empty field, naming that row's activity type in
 * the error. Only when every row passes does submitSettings reduce the BP list to ids and hand all
 * four pieces to the presenter. onSettingsSaved shows the message, opens the main route with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.HappyBackAdapter;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.albeza_v2.mvp.happyback.HappyReturnSettingPresenter;
import com.albeza.albeza_v2.mvp.happyback.HappyReturnSettingView;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢乐返活动设置
 */
@Route(path = "/agent/HappyReturnSettingAct")
@RequiresPresenter(presenter = HappyReturnSettingPresenter.class)
public class HappyReturnSettingAct extends BaseMvpActivity<HappyReturnSettingPresenter> implements HappyReturnSettingView {

    private ListView listView;
    private Button btnConfirm;
    /**
     * Created with null data in initView and filled only by replaceAll in loadBundleData.
     */
    private HappyBackAdapter adapter;
    //欢乐返活动设置数据
    private List<HappyBackInfo> happyBackList;
    //分润数据
    private List<ShareDataBeanInfo> shareDataList;
    //BP_id列表
    private ArrayList<AgentBpInfo> bpIdList;
    //代理商bundle信息
    private Add_AgentInfo agentInfo;

    /**
     * Reads from the inherited bundle. It must run after adapter and listView exist, which is why
     * initView calls it last. The adapter is given happyBackList itself, and the confirm handler
     * later reads rows back through adapter.getData().
     */
    private void loadBundleData() {
        // These casts are unchecked; a key missing from the bundle yields null rather than an
        // exception at this point.
        agentInfo = (Add_AgentInfo) bundle.getSerializable("agentInfo");
        happyBackList = (List<HappyBackInfo>) bundle.getSerializable("happybackdata_list");
        shareDataList = (List<ShareDataBeanInfo>) bundle.getSerializable("sharedata_list");
        bpIdList = ((ArrayList<AgentBpInfo>) bundle.getSerializable("bpid_list"));
        adapter.replaceAll(happyBackList);
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(true);
        // FOCUS_BEFORE_DESCENDANTS lets the list take focus ahead of its rows, while
        // setItemsCanFocus(true) still lets focusable widgets inside a row receive focus.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        listView.requestFocus();
    }

    /**
     * Keeps bpIdList order, so two BP entries produce a two-element id list in the same order. The
     * saved rows are happyBackList, not a fresh adapter.getData() copy.
     */
    private void submitSettings() {
        List<String> bp_ids = new ArrayList<>();
        for (int i = 0; i < bpIdList.size(); i++) {
            bp_ids.add(bpIdList.get(i).getBp_id());
        }
        getPresenter().saveHappyBackSettings(agentInfo, bp_ids, shareDataList, happyBackList);
    }

    @Override
    public void showWarning(String message) {
        // Both listener bodies are empty, so neither button runs extra code on this screen.
        CommomDialog.with(mContext).setTitle("温馨提示").setMessage(message)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    @Override
    protected void eventOnClick() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回adapter list
                List<HappyBackInfo> list = adapter.getData();
                // Fields are checked in a fixed order per row: cash-back amount, fixed percentage,
                // repeat amount, repeat ratio, first reward rate, repeat reward rate. For example,
                // if row one is complete and row two lacks only taxRate, the fixed-percentage
                // error for row two is shown and nothing is submitted.
                for (HappyBackInfo info : list) {
                    String activityTypeName = info.getActivityTypeName();
                    //下发返现金额
                    String cashBackAmount = info.getCashBackAmount();
                    //固定返现百分比
                   String taxRate = info.getTaxRate();
                    //重复注册返现金额
                    String repeatRegisterAmount = info.getRepeatRegisterAmount();
                    //重复注册返现比例
                    String repeatRegisterRatio = info.getRepeatRegisterRatio();
                    //首次注册奖励比例
                    String rewardRate = info.getRewardRate();
                    //重复注册奖励比例
                    String rewardRateRepeat = info.getRewardRateRepeat();

                    // TextUtils.isEmpty counts null and "" as empty, but a string of spaces
                    // passes.
                    if (TextUtils.isEmpty(cashBackAmount)) {
                        showError("请完成 " + activityTypeName + " 下发返现金额设置填写");
                        return;
                    } else if (TextUtils.isEmpty(taxRate)) {
                        showError("请完成 " + activityTypeName + " 固定返现百分比设置填写");
                        return;
                    } else if (TextUtils.isEmpty(repeatRegisterAmount)) {
                        showError("请完成 " + activityTypeName + " 重复注册返现金额设置填写");
                        return;
                    } else if (TextUtils.isEmpty(repeatRegisterRatio)) {
                        showError("请完成 " + activityTypeName + " 重复注册返现比例设置填写");
                        return;
                    } else if (TextUtils.isEmpty(rewardRate)) {
                        showError("请完成 " + activityTypeName + " 首次注册奖励比例填写");
                        return;
                    } else if (TextUtils.isEmpty(rewardRateRepeat)) {
                        showError("请完成 " + activityTypeName + " 重复注册奖励比例填写");
                        return;
                    }
                }
                // Reached only when no row failed, which includes an empty row list.
                submitSettings();
            }
        });
    }

    @Override
    protected void initView() {
        // The adapter must exist before loadBundleData runs, because that method fills it and
        // attaches it to the list.
        adapter = new HappyBackAdapter(this, null);
        listView = getViewById(R.id.listView);
        btnConfirm = getViewById(R.id.btn_confirm);

        loadBundleData();//加载数据
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSettingsSaved(String message) {
        ToastUtils.showToast(message);
        goActivity("/config/path/main", Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_happy_return_setting;
    }

    @Override
    protected String setTitle() {
        return "欢乐返活动设置";
    }
}
