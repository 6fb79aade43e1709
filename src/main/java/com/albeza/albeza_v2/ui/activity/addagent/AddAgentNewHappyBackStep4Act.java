/*
 * Drives the happy-back activity settings step of the add-agent flow: it lists activity beans,
 * grouped by team and then by group key, in a HappyBackAdapter2, and lets the user edit each bean
 * on a separate settings screen. Flow state lives in the AddAgentInfo singleton, which initView
 * stores and initData reads to reuse groups kept from an earlier pass; otherwise
 * AgentDetailPresenter loads the detail and onAgentDetail builds the groups. Adapter callbacks
 * remember which team, group and index were opened, and onActivityResult writes the returned bean
 * back to that place. On next, every bean is saved into AddAgentInfo and the flow either moves to
 * the happy-give step or submits through AddAgentPresenter, whose answer arrives in
 * onAddAgentResult.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.annotation.SuppressLint;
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
import com.albeza.albeza_v2.adapter.HappyBackAdapter2;
import com.albeza.albeza_v2.agent.presenter.AddAgentBaseView;
import com.albeza.albeza_v2.agent.presenter.AddAgentPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentDetailPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentDetailView;
import com.albeza.albeza_v2.bean.AddHappyBackBeanGroupAct;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.event.AddAgentSuccessEvent;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/agent/AddAgentNewHappyBackStep4Act")
@RequiresPresenter(presenter = {AgentDetailPresenter.class, AddAgentPresenter.class})
public class AddAgentNewHappyBackStep4Act extends BaseMvpActivity implements AgentDetailView, AddAgentBaseView,
        HappyBackAdapter2.OnHappyBackActionListener {

    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;

    @BindView(R.id.ctl_step4)
    ConstraintLayout ctl_step4;

    // The adapter is attached to this list only once its data is in place, in initData or
    // onAgentDetail.
    @BindView(R.id.rv_list)
    @SuppressLint("NonConstantResourceId")
    CommonLinerRecyclerView listView;

    @BindView(R.id.btn_next)
    Button btn_next;

    @InjectPresenter
    AddAgentPresenter addAgentPresenter;

    @InjectPresenter
    AgentDetailPresenter detailPresenter;

    private HappyBackAdapter2 addHappyBackBeanGroupAdapter;

    // Shared flow state from AddAgentInfo.getInstance(), set in initView; initData and the next
    // button read it, so it must be set before they run.
    private AddAgentInfo addAgentInfo = null;

    // Ungrouped beans from the last detail load, kept as they came before toHappyBackBeanListGroup
    // groups them.
    private List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> datas;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_4_happyback;
    }

    @Override
    protected String setTitle() {
        return "\u6b22\u4e50\u8fd4\u6d3b\u52a8\u8bbe\u7f6e";
    }

    @Override
    protected void eventOnClick() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again on every click and defaults to true while the preference was never
                // written; the tip dialog's checkbox can store false under this key.
                showTips = SpUtils.getBoolean("showActNoEdit", true);
                boolean hasCheckedNoEdit = false;
                // 是否有已勾选未编辑
                List<AddHappyBackBeanGroupAct> list = addHappyBackBeanGroupAdapter.getData();
                // Scans every team group and every bean; the break only leaves the innermost bean
                // loop, so later groups are still scanned, but once set the flag never goes back
                // to false.
                for (int i = 0; i < list.size(); i++) {
                    Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> stringListParentMap = list.get(i).getStringListParentMap();
                    for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> entry : stringListParentMap.entrySet()) {
                        entry.getKey().toString();
                        List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> value = entry.getValue();
                        for (SuperAgentDetailInfo.DataBean.HappyBackParentBean bean : value) {
                            if (bean.isChecked() && !bean.isEdited()) {
                                hasCheckedNoEdit = true;
                                break;
                            }
                        }
                    }
                }
                // Any checked bean with no saved parameters stops the step here with an error
                // message, so this handler reaches checkGoToNext with false.
                if (hasCheckedNoEdit) {
                    showError("\u8bf7\u4e3a\u5df2\u52fe\u9009\u7684\u6d3b\u52a8\u8bbe\u7f6e\u53c2\u6570");
                    return;
                }
                if (!hasCheckedNoEdit) {
                    checkGoToNext(false);
                } else {
                    if (showTips) {
                        showTipsDialog(new SingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                checkGoToNext(true);
                            }
                        });
                    }else {
                        checkGoToNext(true);
                    }
                }
            }
        });
    }

    // Flattens every bean of every group, in adapter order, into one list for AddAgentInfo; when
    // the flag is true, checked but unedited beans are unchecked first and still added. Example:
    // beans A (checked, edited) and B (checked, not edited) give [A, B], with B unchecked when
    // true and unchanged when false.
    private void checkGoToNext(boolean hasCheckedNoEdit) {
        List<AddHappyBackBeanGroupAct> list = addHappyBackBeanGroupAdapter.getData();
        List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> happyBackParentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> stringListParentMap = list.get(i).getStringListParentMap();
            for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> entry : stringListParentMap.entrySet()) {
                entry.getKey().toString();
                List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> value = entry.getValue();
                for (SuperAgentDetailInfo.DataBean.HappyBackParentBean bean : value) {
                    if (hasCheckedNoEdit) {
                        if (bean.isChecked() && !bean.isEdited()) {
                            bean.setChecked(false);
                        }
                    }
                    happyBackParentList.add(bean);
                }
            }
        }
        // Redraws the list, since beans may have just been unchecked.
        addHappyBackBeanGroupAdapter.notifyDataSetChanged();
        // Keeps the grouped form, which initData shows again if the user comes back, as well as
        // the flat list.
        addAgentInfo.setAddHappyBackBeanGroupAct(list);
        addAgentInfo.setHappyBack(happyBackParentList);
        // The same flag made initView relabel the button when there is no happy-give step.
        if (addAgentInfo.isShowHappyGive()) {
            // This step is registered with ActivityUtils before moving on. On success,
            // onAddAgentResult calls ActivityUtils.finishAllActivities.
            ActivityUtils.addActivity(this);
            goActivity("/agent/AgentAddStep4HappyGiveAct");
        } else {
            //提交添加
            addAgentPresenter.addAgent(addAgentInfo);
        }
    }

    // Copy of the showActNoEdit preference, refreshed on each click of next.
    private boolean showTips = true;

    // Built once and reused, so its buttons keep calling the listener given on the first
    // showTipsDialog call.
    private CommomDialog tipDialog;

    private void showTipsDialog(View.OnClickListener listener) {
        if (tipDialog == null) {
            tipDialog = CommomDialog.with(mContext);
            tipDialog.setView(R.layout.dialog_updatesettlement_layout)
                    .setViewListener(view -> {
                        TextView content = view.findViewById(R.id.content);
                        CheckBox cb_noagent = view.findViewById(R.id.cb_noagent);
                        TextView cancel = view.findViewById(R.id.cancel);
                        TextView submit = view.findViewById(R.id.submit);

                        // The box starts unticked whenever this view listener runs.
                        cb_noagent.setChecked(false);
                        content.setText(mContext.getString(R.string.actitity_no_edited));
                        cb_noagent.setOnCheckedChangeListener((v, b) -> {

                        });
                        cancel.setOnClickListener(v -> {
                            tipDialog.dismiss();
                        });
                        submit.setOnClickListener(v -> {
                            if (cb_noagent.isChecked()) {
                                SpUtils.putBoolean("showActNoEdit", false);
                            }
                            listener.onClick(v);
                            tipDialog.dismiss();
                        });
                    });
        }

        tipDialog.show();
    }

    @Override
    protected void initData() {
        // Created with no data; replaceAll fills it from AddAgentInfo or from the loaded detail.
        addHappyBackBeanGroupAdapter = new HappyBackAdapter2(mContext, null);
        addHappyBackBeanGroupAdapter.setListener(this);
        // A non-empty grouped list kept in AddAgentInfo is shown as it is, with its checks and
        // edits; otherwise onAgentDetail fills the adapter once the detail loads.
        if (!CollectionUtils.isEmpty(addAgentInfo.getAddHappyBackBeanGroupAct())) {
            addHappyBackBeanGroupAdapter.replaceAll(addAgentInfo.getAddHappyBackBeanGroupAct());
            listView.setAdapter(addHappyBackBeanGroupAdapter);
        } else {
            detailPresenter.loadAgentDetail();
        }
    }

    @Override
    protected void initView() {
        addAgentInfo = AddAgentInfo.getInstance();
        // With no happy-give step this screen submits directly, so the button gets a different
        // label.
        if (!addAgentInfo.isShowHappyGive()) {
            btn_next.setText("\u63d0\u4ea4");
        }
    }

    // Location of the bean last opened for editing: the map key, the team row in the adapter and
    // the index in that key's list. The adapter callbacks set it and onActivityResult reads it.
    private String groupNo;
    private int layoutPosition;
    private int position;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data changes nothing.
        if (data == null) return;
        // The settings screen returns the bean under the same extra key that was used to send it.
        SuperAgentDetailInfo.DataBean.HappyBackParentBean happyBackParentBean = (SuperAgentDetailInfo.DataBean.HappyBackParentBean) data.getSerializableExtra("Serializable_obj");
        switch (requestCode) {
            // Copies only the cash-back fields onto the existing bean and marks it edited, which
            // is what the next button checks.
            case 100:
                SuperAgentDetailInfo.DataBean.HappyBackParentBean child = addHappyBackBeanGroupAdapter.getItem(layoutPosition).getStringListParentMap().get(groupNo).get(position);
                child.setTransAmount(happyBackParentBean.getTransAmount());
                child.setCashBackAmount(happyBackParentBean.getCashBackAmount());
                child.setTaxRate(happyBackParentBean.getTaxRate());
                child.setRepeatRegisterRatio(happyBackParentBean.getRepeatRegisterRatio());
                child.setRepeatRegisterAmount(happyBackParentBean.getRepeatRegisterAmount());
                child.setEdited(true);
                break;
            case 101:
                // Replaces the bean at the remembered index with the returned object.
                addHappyBackBeanGroupAdapter.getData().get(layoutPosition).getStringListParentMap().get(groupNo).set(position, happyBackParentBean);
                break;
            case 102:
                List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> stringListParent = addHappyBackBeanGroupAdapter.getData().get(layoutPosition).getStringListParentMap().get(groupNo);
                // Applies the reward and deduction fields to every bean in the group whose teamId
                // and groupNo both match the returned bean; TextUtils.equals counts two nulls as
                // equal.
                for (SuperAgentDetailInfo.DataBean.HappyBackParentBean bean : stringListParent) {
                    if (TextUtils.equals(happyBackParentBean.getTeamId(), bean.getTeamId())
                            && TextUtils.equals(happyBackParentBean.getGroupNo(), bean.getGroupNo())) {
                        bean.setRewardRate(happyBackParentBean.getRewardRate());
                        bean.setRewardRateRepeat(happyBackParentBean.getRewardRateRepeat());
                        bean.setFullPrizeAmount(happyBackParentBean.getFullPrizeAmount());
                        bean.setNotFullDeductAmount(happyBackParentBean.getNotFullDeductAmount());
                        bean.setMerchantActiveOneRewardAmount(happyBackParentBean.getMerchantActiveOneRewardAmount());
                        bean.setMerchantActiveTwoRewardAmount(happyBackParentBean.getMerchantActiveTwoRewardAmount());
                        bean.setMerchantActiveDeductAmount(happyBackParentBean.getMerchantActiveDeductAmount());
                        bean.setScanRewardAmount(happyBackParentBean.getScanRewardAmount());
                        bean.setAllRewardAmount(happyBackParentBean.getAllRewardAmount());
                    }
                }
                break;
        }
        // Runs for every request code, including codes not handled above.
        addHappyBackBeanGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddAgentResult(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) {
            return;
        }
        // The message is shown for both success and failure.
        showError(errorTipMsgTotal.getMessage());
        // Code 200 counts as success: shared state is cleared, an AddAgentSuccessEvent is posted,
        // activities registered with ActivityUtils are finished, and then this one.
        if (errorTipMsgTotal.getCode() == 200) {
            AddAgentInfo.getInstance().clear();
            AppBus.getInstance().post(new AddAgentSuccessEvent());
            ActivityUtils.finishAllActivities();
            finish();
        } else {
            // On any other code the map from getBpErrorMap is stored in AddAgentInfo.
            AddAgentInfo.getInstance().setBpErrorMap(errorTipMsgTotal.getBpErrorMap());
        }
    }

    @Override
    public void onAgentDetail(SuperAgentDetailInfo.DataBean infoBean) {
        if (infoBean == null) {
            return;
        }
        datas = infoBean.getHappyBackParent();
        List<AddHappyBackBeanGroupAct> addHappyBackBeanGroupList = toHappyBackBeanListGroup(datas);
        addHappyBackBeanGroupAdapter.replaceAll(addHappyBackBeanGroupList);
        listView.setAdapter(addHappyBackBeanGroupAdapter);
    }

    @Override
    public void onSetActivity(String groupNo, int layoutPosition, int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean child, int childSize) {
        // Remembers the location and then opens the settings screen with the bean. Same activity
        // values in a group of more than one bean open cash_back mode with code 100; anything else
        // opens activity mode with code 101, so a group of one always gets 101.
        this.groupNo = groupNo;
        this.layoutPosition = layoutPosition;
        this.position = position;
        bundle = new Bundle();
        bundle.putSerializable("Serializable_obj", child);
        if (child.getActivityValueSameStatus() && childSize > 1) { // 活动一致，可以扫码奖励和交易返现修改
            bundle.putString("intent_flag", "cash_back");
            goActivityForResult("/agent/AddAgentHappyBackSettingAct", bundle, 100);
        } else {
            bundle.putString("intent_flag", "activity");
            goActivityForResult("/agent/AddAgentHappyBackSettingAct", bundle, 101);
        }
    }

    @Override
    public void onSetRewardDeduce(String groupNo, int layoutPosition, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> groupBeans) {
        // position is not updated here, because code 102 finds beans by teamId and groupNo instead
        // of by index.
        this.groupNo = groupNo;
        this.layoutPosition = layoutPosition;
        bundle = new Bundle();
        // The last bean of the group serves as the template; an empty groupBeans would make this
        // get throw.
        bundle.putSerializable("Serializable_obj", groupBeans.get(groupBeans.size() - 1));
        bundle.putString("intent_flag", "reward_deduce");
        goActivityForResult("/agent/AddAgentHappyBackSettingAct", bundle, 102);
    }

    // 按照 teamId 和 groupNo 或 ActivityTypeNo（部分活动无groupNo）分组
    private List<AddHappyBackBeanGroupAct> toHappyBackBeanListGroup(List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> list) {
        // An empty input gives an empty list.
        if (CollectionUtils.isEmpty(list)) return new ArrayList<>();
        // First level: beans keyed by teamId in string form.
        LinkedHashMap<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> teamMap = GroupUtils.groupBy(list, entity -> {
            return "" + entity.getTeamId();
        });
        // A LinkedHashMap keeps teams in the order they come from teamMap, which sets the row
        // order of the list.
        Map<String, Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>>> teamGroupMap = new LinkedHashMap<>();
        for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> entry : teamMap.entrySet()) {
            teamGroupMap.put(entry.getKey(), GroupUtils.groupBy(entry.getValue(), entity -> {
                String groupNo = entity.getGroupNo();
                String activityTypeNo = entity.getActivityTypeNo();
                // A bean with an empty groupNo and activityTypeNo "X" is keyed "X"; one with
                // groupNo "G" is keyed "G".
                return TextUtils.isEmpty(groupNo) ? activityTypeNo : groupNo;
            }));
        }
        List<AddHappyBackBeanGroupAct> happyBackBeanListGroup = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>>> entry : teamGroupMap.entrySet()) {
            AddHappyBackBeanGroupAct addHappyBackBeanGroupAct = new AddHappyBackBeanGroupAct();
            String teamId = entry.getKey();
            Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> stringListParentMap = entry.getValue();
            addHappyBackBeanGroupAct.setTeamId(teamId);
            String teamName = "";
            // The team name comes from the first bean of the first group; a team with no groups
            // keeps an empty name.
            if (!stringListParentMap.isEmpty()) {
                teamName = CollectionUtils.getFirstValue(stringListParentMap).get(0).getTeamName();
            }
            addHappyBackBeanGroupAct.setTeamName(teamName);
            addHappyBackBeanGroupAct.setStringListParentMap(stringListParentMap);
            happyBackBeanListGroup.add(addHappyBackBeanGroupAct);
        }
        return happyBackBeanListGroup;
    }
}
