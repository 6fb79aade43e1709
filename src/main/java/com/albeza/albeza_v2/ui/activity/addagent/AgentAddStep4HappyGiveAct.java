/*
 * Runs the happy-give activity settings step of agent creation. Activity beans come either from
 * the cached AddAgentInfo singleton or from the agent-detail presenter. They are grouped first by
 * team, then by group number, into AddHappyGiveBeanGroupAct rows that HappyGiveAdapter shows.
 * Adapter callbacks record which row and group is being edited and open the setting screen for a
 * result, and onActivityResult writes the returned values back into the same beans. On the next
 * button every bean is flattened into one list, stored with the grouped rows in AddAgentInfo and
 * sent by AddAgentPresenter; its result either ends the flow or keeps per-item errors.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.listener.SingleClickListener;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.GroupUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.adapter.HappyGiveAdapter;
import com.albeza.albeza_v2.agent.presenter.AddAgentBaseView;
import com.albeza.albeza_v2.agent.presenter.AddAgentPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentDetailPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentDetailView;
import com.albeza.albeza_v2.bean.AddHappyGiveBeanGroupAct;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean;
import com.albeza.albeza_v2.event.AddAgentSuccessEvent;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 第四步-新欢乐送
 */

@Route(path = "/agent/AgentAddStep4HappyGiveAct")
@RequiresPresenter(presenter = {AgentDetailPresenter.class, AddAgentPresenter.class})
public class AgentAddStep4HappyGiveAct extends BaseMvpActivity implements
        AgentDetailView, AddAgentBaseView, View.OnClickListener, HappyGiveAdapter.HappyGiveCallback {


    // The adapter's data is the live edit state: result write-backs, the submit scan and
    // commitData all read and change the beans held in its rows.
    private HappyGiveAdapter addHappyGiveBeanGroupAdapter;
    //总数据
    private AddAgentInfo addAgentInfo = null;
    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;
    @BindView(R.id.ctl_step3)
    ConstraintLayout ctl_step3;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.btn_next)
    Button btn_next;

    @InjectPresenter
    AgentDetailPresenter detailPresenter;

    @InjectPresenter
    AddAgentPresenter addAgentPresenter;
    private CommomDialog tipDialog;
    // Copy of the showActNoEdit preference, read again on each next click; confirming the tips
    // dialog with its don't-show-again box checked stores false.
    private boolean showTips = false;
    // Index of the edited bean within its group's list; set by onSetActivity and read by
    // onActivityResult for request codes 100 and 101.
    private int position;
    // Key of the group inside a team row's map whose settings screen is open; both edit callbacks
    // set it before launching that screen.
    private String groupNo;
    // Index of the team row in the adapter data whose settings screen is open.
    private int layoutPosition;
    // 欢乐送三级列表
    private List<NewHappyGiveParentBean> datas;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_4_happyback;
    }

    @Override
    protected String setTitle() {
        return "新欢乐送活动设置";
    }

    @Override
    protected void eventOnClick() {
        btn_next.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // Singleton holding the whole add-agent form across steps; its cached grouped rows let
        // this step reopen without a request.
        addAgentInfo = AddAgentInfo.getInstance();

        // The step-three indicator is shown only when the settlement step is part of this flow.
        if (addAgentInfo.isShowSettle()) {
            ctl_step3.setVisibility(View.VISIBLE);
        }

        // The adapter starts with no data; it is filled here from the cache or later by
        // onAgentDetail, and attached to the list only once data exists.
        addHappyGiveBeanGroupAdapter = new HappyGiveAdapter(mContext, null);
        addHappyGiveBeanGroupAdapter.setCallback(this);

        // 页面数据缓存
        if (!CollectionUtils.isEmpty(addAgentInfo.getAddHappyGiveBeanGroupAct())) {
            // Rows cached by an earlier commitData are restored as they were, including their
            // checked and edited flags.
            addHappyGiveBeanGroupAdapter.replaceAll(addAgentInfo.getAddHappyGiveBeanGroupAct());
            listView.setAdapter(addHappyGiveBeanGroupAdapter);
        } else {
            // 请求数据
            detailPresenter.loadAgentDetail();
        }
    }

    @Override
    protected void initView() {
        addAgentInfo = AddAgentInfo.getInstance();

        // When the happy-give step ends the flow, the button reads as submit; only the label
        // changes, and the click path stays the same.
        if (addAgentInfo.isShowHappyGive()) {
            btn_next.setText("提交");
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A return with no intent carries no bean, so nothing is written back.
        if (data == null){
            return;
        }
        NewHappyGiveParentBean parentBean = (NewHappyGiveParentBean)
                data.getSerializableExtra("Serializable_obj");
        // Request codes match those used in onSetActivity (100, 101) and onSetRewardDeduce (102);
        // groupNo, layoutPosition and position still hold the values stored before the screen
        // opened.
        switch (requestCode) {
            // 返现设置
            case 100:
                // Cash-back mode copies only the amounts, the tax rate and the repeat-register
                // values into the existing bean, so its other fields and its checked state stay.
                NewHappyGiveParentBean giveParentBean = addHappyGiveBeanGroupAdapter
                        .getItem(layoutPosition).getStringListParentMap()
                        .get(groupNo).get(position);
                giveParentBean.setTransAmount(parentBean.getTransAmount());
                giveParentBean.setCashBackAmount(parentBean.getCashBackAmount());

                giveParentBean.setTaxRate(parentBean.getTaxRate());
                giveParentBean.setRepeatRegisterRatio(parentBean.getRepeatRegisterRatio());
                giveParentBean.setRepeatRegisterAmount(parentBean.getRepeatRegisterAmount());

                // 标记为已编辑
                giveParentBean.setEdited(true);

                break;
            // 活动设置
            case 101:
                // Full activity mode replaces the bean at position with the returned one, which
                // brings along every field it carries.
                List<NewHappyGiveParentBean> giveParentBeanList = addHappyGiveBeanGroupAdapter
                        .getData()
                        .get(layoutPosition).getStringListParentMap()
                        .get(groupNo);
                giveParentBeanList.set(position, parentBean);
                break;
            // 修改奖励抵扣
            case 102:
                // Reward deduction applies to the whole group: every bean whose team id and group
                // number equal the returned bean's gets its reward and deduction fields, e.g.
                // three beans sharing team 7 and group G1 all receive the same amounts.
                List<NewHappyGiveParentBean> giveParentBeanLi = addHappyGiveBeanGroupAdapter
                        .getData()
                        .get(layoutPosition).getStringListParentMap()
                        .get(groupNo);
                for (NewHappyGiveParentBean bean : giveParentBeanLi) {
                    if (TextUtils.equals(parentBean.getTeamId(), bean.getTeamId()) &&
                            TextUtils.equals(parentBean.getGroupNo(), bean.getGroupNo())) {
                        bean.setRewardRate(parentBean.getRewardRate());
                        bean.setOneRewardAmount(parentBean.getOneRewardAmount());
                        bean.setOneSubRewardAmount(parentBean.getOneSubRewardAmount());

                        bean.setTwoRewardAmount(parentBean.getTwoRewardAmount());
                        bean.setThreeRewardAmount(parentBean.getThreeRewardAmount());

                        bean.setFourRewardAmount(parentBean.getFourRewardAmount());
                        bean.setDeductionAmount(parentBean.getDeductionAmount());


                        bean.setRewardRateRepeat(parentBean.getRewardRateRepeat());
                        bean.setMerchantActiveOneRewardAmount(parentBean.getMerchantActiveOneRewardAmount());
                        bean.setMerchantActiveTwoRewardAmount(parentBean.getMerchantActiveTwoRewardAmount());
                        bean.setMerchantActiveDeductAmount(parentBean.getMerchantActiveDeductAmount());
                    }
                }

                break;
            default:
                break;
        }
        // Redraws the rows after any write-back; an unknown request code only triggers the redraw.
        addHappyGiveBeanGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddAgentResult(ErrorTipMsgTotal errorTipMsg) {

        // A null result is ignored; otherwise the server message is shown whatever the code.
        if (errorTipMsg == null) return;
        showError(errorTipMsg.getMessage());
        // On success the form singleton is cleared so the next agent starts empty, listeners are
        // told through AppBus and every activity is closed.
        if (errorTipMsg.getCode() == 200) {
            AddAgentInfo.getInstance().clear();
            AppBus.getInstance().post(new AddAgentSuccessEvent());
            ActivityUtils.finishAllActivities();
            finish();
        } else {
            // Per-item errors are kept in the singleton, where SettingSettlementAct reads them to
            // mark the invalid rows.
            AddAgentInfo.getInstance().setBpErrorMap(errorTipMsg.getBpErrorMap());
        }
    }

    /**
     * 将服务端返回的活动数据分组后展示
     *
     * @param detail
     */
    @Override
    public void onAgentDetail(SuperAgentDetailInfo.DataBean detail) {
        if (detail == null) return;
        // Keeps the raw server list and shows it grouped by team and then by group.
        datas = detail.getNewHappyGiveParent();
        List<AddHappyGiveBeanGroupAct> addHappyGiveBeanGroupActs = toHappyGiveBeanListGroup(datas);

        addHappyGiveBeanGroupAdapter.replaceAll(addHappyGiveBeanGroupActs);
        listView.setAdapter(addHappyGiveBeanGroupAdapter);

    }

    /**
     * 点击下一步，按钮先获取界面的数据，然后合并成最终结果
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The preference defaults to true, so the tips dialog is wanted until the user
                // opts out.
                showTips = SpUtils.getBoolean("showActNoEdit", true);
                List<AddHappyGiveBeanGroupAct> dataList = addHappyGiveBeanGroupAdapter.getData();
                // 判断弹窗逻辑
                boolean isNeedOk = false;
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, List<NewHappyGiveParentBean>> stringListParentMap =
                            dataList.get(i).getStringListParentMap();

                    // Scans every bean of every group in every team row for one that is checked
                    // but has no saved settings.
                    for (Map.Entry<String, List<NewHappyGiveParentBean>> entry : stringListParentMap.entrySet()) {
                        String groupNo = entry.getKey().toString();
                        List<NewHappyGiveParentBean> giveParentBeanList = entry.getValue();
                        for (NewHappyGiveParentBean parentBean : giveParentBeanList) {
                            // 选中的，但未编辑过的
                            if (parentBean.isChecked() && !parentBean.isEdited()) {
                                isNeedOk = true;
                                // 选中的，但是没有修改过的 ,不允许提交
                                break;
                            }
                        }
                    }
                }

                // Any checked bean still without an edited flag blocks submission with a message;
                // otherwise commitData runs with false, so no bean is unchecked.
                if (isNeedOk) {
                    showError("请为已勾选的活动设置参数");
                    return;
                }

                if (!isNeedOk) {
                    commitData(false);
                } else {
                    if (showTips) {
                        showTipsDialog(new SingleClickListener() {
                            @Override
                            protected void onSingleClick(View view) {
                                commitData(true);
                            }
                        });
                    } else {
                        commitData(true);
                    }
                }

                break;
        }
    }

    /**
     * 提交时按需将已勾选但未编辑的活动取消勾选，再合并成最终提交数据
     */
    private void commitData(boolean showTips) {
        // Flattens every bean into merge in team row, group and list order, keeping unchecked
        // beans as well.
        List<AddHappyGiveBeanGroupAct> dataList = addHappyGiveBeanGroupAdapter.getData();
        List<NewHappyGiveParentBean> merge = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, List<NewHappyGiveParentBean>> stringListParentMap =
                    dataList.get(i).getStringListParentMap();

            for (Map.Entry<String, List<NewHappyGiveParentBean>> entry : stringListParentMap.entrySet()) {
                String key = entry.getKey().toString();
                List<NewHappyGiveParentBean> giveParentBeanList = entry.getValue();
                for (NewHappyGiveParentBean parentBean : giveParentBeanList) {
                    // 提示编辑标识，
                    if (showTips) {
                        // 选中的，但未编辑过的
                        if (parentBean.isChecked() && !parentBean.isEdited()) {
                            // With the flag true, checked beans that were never edited are
                            // unchecked before they are added, so they are submitted as not
                            // selected.
                            parentBean.setChecked(false);
                        }
                    }
                    merge.add(parentBean);
                }
            }
        }
        // Redraws the rows so any unchecking is visible.
        addHappyGiveBeanGroupAdapter.notifyDataSetChanged();

        // 生成最终提交数据
        addAgentInfo.setAddHappyGiveBeanGroupAct(dataList);
        // The grouped rows are cached so initData can restore them if the step reopens; the flat
        // list is what the request carries.
        addAgentInfo.setNewHappyGive(merge);

        // The server's answer arrives in onAddAgentResult.
        addAgentPresenter.addAgent(addAgentInfo);
    }

    //未编辑活动的提示弹窗
    private void showTipsDialog(View.OnClickListener onClickListener) {
        // The dialog and its view listener are built on the first call and reused afterwards;
        // later calls only show it again.
        if (tipDialog == null) {
            tipDialog = CommomDialog.with(mContext);
            tipDialog.setView(R.layout.dialog_updatesettlement_layout)
                    .setViewListener(dialogView -> {
                        TextView tvTips = dialogView.findViewById(R.id.content);
                        CheckBox cbNoAgain = dialogView.findViewById(R.id.cb_noagent);
                        TextView tvCancel = dialogView.findViewById(R.id.cancel);
                        TextView tvSetting = dialogView.findViewById(R.id.submit);
                        // The checkbox is reset to unchecked each time the view listener runs.
                        cbNoAgain.setChecked(false);
                        tvTips.setText(mContext.getString(R.string.actitity_no_edited));

                        cbNoAgain.setOnCheckedChangeListener((compoundButton, b) -> {
                        });
                        tvCancel.setOnClickListener(view -> tipDialog.dismiss());
                        tvSetting.setOnClickListener(view -> {
                            // Confirming with the box checked saves showActNoEdit as false, so
                            // later next clicks read showTips as false.
                            if (cbNoAgain.isChecked()) {
                                SpUtils.putBoolean("showActNoEdit", false);
                            }
                            // Runs the caller's action, then closes the dialog; cancel only closes
                            // it.
                            onClickListener.onClick(view);
                            tipDialog.dismiss();
                        });
                    });
        }
        tipDialog.show();
    }


    /**
     * 设置普通级进入按钮
     *
     * @param groupNo        激活活动编码
     * @param layoutPosition 一级活动列表position
     * @param position       二级列表的索引
     */
    @Override
    public void onSetActivity(String groupNo, int layoutPosition, int position, NewHappyGiveParentBean
            parentBean, int leafPackageSize) {

        // Stores the edit target so that onActivityResult can find the same bean again in the
        // adapter data.
        this.groupNo = groupNo;
        this.layoutPosition = layoutPosition;
        this.position = position;
        bundle = new Bundle();
        bundle.putSerializable("Serializable_obj",
                parentBean);

        // 全部活动一样
        if (parentBean.getActivityValueSameStatus() && leafPackageSize > 1) {
            bundle.putString("intent_flag", "cash_back");
            goActivityForResult("/agent/AddAgentHappyGiveSettingAct", bundle, 100);
        } else {
            bundle.putString("intent_flag", "activity");
            goActivityForResult("/agent/AddAgentHappyGiveSettingAct", bundle, 101);
        }
    }

    /**
     * 奖励抵扣编辑
     */
    @Override
    public void onSetRewardDeduce(String groupNo, int layoutPosition,
                                  List<NewHappyGiveParentBean> groupBeans) {

        // Only the group and row are stored; code 102 needs no position because its result is
        // matched by team id and group number.
        this.groupNo = groupNo;
        this.layoutPosition = layoutPosition;

        bundle = new Bundle();
        // The group's last bean is sent as the sample whose reward values are edited, so
        // groupBeans must not be empty.
        bundle.putSerializable("Serializable_obj",
                groupBeans.get(groupBeans.size() - 1));
        bundle.putString("intent_flag", "reward_deduce");
        // 奖励抵扣编码
        goActivityForResult("/agent/AddAgentHappyGiveSettingAct", bundle, 102);
    }

    private List<AddHappyGiveBeanGroupAct> toHappyGiveBeanListGroup(List<NewHappyGiveParentBean> bpList) {

        // Null or empty input gives a new empty list.
        if (CollectionUtils.isEmpty(bpList)) {
            return new ArrayList<>();
        }

        // The first level groups beans by team id turned into a string; a null id becomes the key
        // "null" through string concatenation.
        LinkedHashMap<String, List<NewHappyGiveParentBean>> teamMap =
                GroupUtils.groupBy(bpList, parentBean -> "" + parentBean.getTeamId());

        Map<String, Map<String, List<NewHappyGiveParentBean>>> teamGroupMap = new LinkedHashMap<>();

        for (Map.Entry<String, List<NewHappyGiveParentBean>> entry : teamMap.entrySet()) {
            // The second level groups each team's beans by group number, or by activity type
            // number when the group number is null or empty; e.g. a bean with no group number and
            // type A1 lands under A1.
            Map<String, List<NewHappyGiveParentBean>> stringListParentBeanMap = GroupUtils
                    .groupBy(entry.getValue(), parentBean -> {
                        String groupNo = parentBean.getGroupNo();
                        String activityTypeNo = parentBean.getActivityTypeNo();
                        return TextUtils.isEmpty(groupNo) ? activityTypeNo : groupNo;
                    });
            teamGroupMap.put(entry.getKey().toString(), stringListParentBeanMap);
        }

        List<AddHappyGiveBeanGroupAct> addHappyGiveBeans = new ArrayList<>();
        // Builds one row per team in teamGroupMap's insertion order, which follows the iteration
        // order of the team map.
        for (Map.Entry<String, Map<String,
                List<NewHappyGiveParentBean>>> entry : teamGroupMap.entrySet()) {
            AddHappyGiveBeanGroupAct givBeanGroup = new AddHappyGiveBeanGroupAct();

            String key = entry.getKey().toString();
            Map<String, List<NewHappyGiveParentBean>> value = entry.getValue();

            givBeanGroup.setTeamId(key);
            // The team name comes from the first bean of the first group; a team with no groups
            // gets an empty name.
            String teanName = value.isEmpty() ? "" : CollectionUtils
                    .getFirstValue(value).get(0)
                    .getTeamName();
            givBeanGroup.setTeamName(teanName);
            givBeanGroup.setStringListParentMap(value);
            addHappyGiveBeans.add(givBeanGroup);

        }

        return addHappyGiveBeans;
    }
}
