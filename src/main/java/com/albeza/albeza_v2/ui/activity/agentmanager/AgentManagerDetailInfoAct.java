/*
 * Shows one agent's details and lets the user switch between a read-only view and an edit mode for
 * settlement prices and two activity lists, each shown in its own tab fragment. initView reads the
 * agent number and requests the detail, which returns through showAgentDetailEdit; that fills the
 * header and builds the tabs via refreshTabs, setupTabs and createTabFragments. Edits live in the
 * AgentInfoCache singleton and in static fields of the fragment classes. The submit path checks
 * them, may ask for confirmation through AgentDialogViewListener, and then sends them with
 * submitEdits, whose reply arrives in showAgentInfo. Leaving or cancelling goes through
 * confirmExit, and resetEditMode returns to view mode and reloads.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.DisplayUtil;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.GlueTabLayout;
import com.albeza.albeza_v2.agent.presenter.AgentDetailEditPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentDetailEditView;
import com.albeza.albeza_v2.agent.presenter.AgentInfoPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentInfoView;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2.bean.NewHappyGiveGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2.ui.fragment.home.HappyBackFragment;
import com.albeza.albeza_v2.ui.fragment.home.NewHappyGiveFragment;
import com.albeza.albeza_v2.ui.fragment.home.SettlementPriceFragment2;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both presenters are injected: the base type's presenter loads the detail, and submitPresenter
 * saves edits.
 */
@Route(path = "/home/AgentManagerDetailInfoAct")
@RequiresPresenter(presenter = {AgentDetailEditPresenter.class, AgentInfoPresenter.class})
public class AgentManagerDetailInfoAct extends BaseMvpActivity<AgentDetailEditPresenter> implements AgentDetailEditView, AgentInfoView, GlueTabLayout.BaseOnTabSelectedListener {

    // Agent number from the launching bundle, empty if absent; every reload in resetEditMode uses
    // it.
    String agentNo;
    @BindView(R.id.stv_agent_name)
    TextView stv_agent_name;
    @BindView(R.id.stv_agent_no)
    SuperTextView stv_agent_no;
    @BindView(R.id.stv_agent_phoneNo)
    SuperTextView stv_agent_phoneNo;
    @BindView(R.id.stv_agent_registerdate)
    SuperTextView stv_agent_registerdate;
    protected GlueTabLayout tabLayout;
    private FrameLayout tabFrame;
    private View decorView;
    private final Gson gson = new Gson();

    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentTransaction fragmentTransaction;

    @InjectPresenter
    AgentInfoPresenter submitPresenter;

    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    @BindView(R.id.ll_bottomroot)
    LinearLayout ll_bottomroot;

    // Holds "1" when the launching bundle asks to open directly in edit mode; showAgentDetailEdit
    // consumes it once and sets it back to "0".
    String updateFlag = "0";

    // Last loaded detail, static so it outlives the instance; the edit button rebuilds the tabs
    // from it, and onDestroy sets it to null.
    private static SuperAgentDetailEditInfo2 cachedDetail;

    @Override
    protected int getContentView() {
        return R.layout.activity_ageninfo_detail3;
    }

    @Override
    protected void initView() {
        decorView = getWindow().getDecorView();
        // 从上个页面获取代理商编号
        agentNo = bundle.getString("agentNo", "");
        updateFlag = bundle.getString("update", "0");
        bindViews();
        // Seeds the cache with this agent, because the submit path reads the agent number back
        // from the cache rather than from the field.
        AgentInfoCache.getInstance().setAgentNo(agentNo);
        // 接口请求获取信息
        getPresenter().loadAgentDetailEdit(agentNo);
    }

    @Override
    protected String setTitle() {
        return "代理商详情";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

        btn_ok_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is the mode switch: "修改" means view mode and "提交" means edit
                // mode, and resetEditMode sets it back to "修改".
                String btnTxt = btn_ok_confirm.getText().toString().trim();
                if (btnTxt.equals("修改")) {
                    btn_cancle_confirm.setVisibility(View.VISIBLE);
                    btn_ok_confirm.setText("提交");
                    // Entering edit mode rebuilds the tabs from cachedDetail with flag 1, so the
                    // tabs follow the parent groups instead of the agent's own.
                    refreshTabs(1, cachedDetail);
                } else if (btnTxt.equals("提交")) {
                    // Submit runs its checks in order and stops at the first that fires: pending
                    // bp rows, unconfirmed activity selections, nothing changed, and then whether
                    // a confirmation dialog is due.
                    String addedAgentNo = AgentInfoCache.getInstance().getAgentNo();
                    List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll = AgentInfoCache.getInstance().getBpList();
                    List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll = AgentInfoCache.getInstance().getHappyBackList();
                    List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll = AgentInfoCache.getInstance().getNewHappyGiveList();
                    // Passing true makes the check open the checked-tip dialog itself before this
                    // handler returns.
                    if (hasUnconfirmedBp(bpListBeanAll, true)) {
                        return;
                    }
                    if (hasHappyChanges(happyBackListBeanAll, newHappyGiveListBeanAll, true)) {
                        return;
                    }
                    // With no cached edits, no removed bp ids and both activity lists empty,
                    // nothing is sent; the page only reports success and reloads in view mode.
                    if (canSaveDirectly(bpListBeanAll) && CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll)) {
                        showError("保存成功");
                        resetEditMode(false);
                        return;
                    }
                    if (needsConfirmDialog(bpListBeanAll)) {
                        // The stored "noshow" value defaults to -1. A value of -1 or 0 shows the
                        // confirmation dialog, while 1, written by SubmitClickListener when its
                        // box is ticked, goes straight to submitEdits.
                        int noShow = SpUtils.getInt("noshow", -1);
                        if ((noShow == -1 || noShow == 0) && !CollectionUtils.isEmpty(bpListBeanAll)) {
                            showNoShowDialog(addedAgentNo, bpListBeanAll, happyBackListBeanAll, newHappyGiveListBeanAll);
                            return;
                        }
                    }
                    submitEdits(addedAgentNo, bpListBeanAll, happyBackListBeanAll, newHappyGiveListBeanAll);
                }


            }
        });

        // Cancel stays on the page: backType 1 never finishes the activity.
        btn_cancle_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit(1);
            }
        });

        // The title's back control uses backType 0, which may finish the activity.
        setLeftOnClickListener(view -> {
            onLeftClick(view);
        });
    }

    // Leaves edit mode: it restores the button labels, empties the cache and the settlement
    // fragment's static state, and then sets the agent number again after clear. With isFinish
    // false it reloads the detail, which arrives again in showAgentDetailEdit and rebuilds the
    // tabs in view mode.
    private void resetEditMode(boolean isFinish) {
        btn_cancle_confirm.setVisibility(View.GONE);
        btn_ok_confirm.setText("修改");
        AgentInfoCache.getInstance().clear();
        SettlementPriceFragment2.settlementState = null;
        AgentInfoCache.getInstance().setAgentNo(agentNo);
        if (!isFinish)
            getPresenter().loadAgentDetailEdit(agentNo);
    }

    // Reports whether any key ticked in the two activity fragments lacks a matching cached bean.
    // Ticked state comes from static objects on HappyBackFragment and NewHappyGiveFragment, which
    // are read as empty maps when null. With isShow true it also opens the checked-tip dialog.
    private boolean hasHappyChanges(List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll, boolean isShow) {
        HashMap<String, Boolean> happyBackCheckedMap = HappyBackFragment.parentAdapter == null ? new HashMap<>() : HappyBackFragment.parentAdapter.getCheckedMap();
        HashMap<String, Boolean> newHappyGiveCheckedMap = NewHappyGiveFragment.checkState == null ? new HashMap<>() : NewHappyGiveFragment.checkState.getCheckedMap();
        // Works on copies, so removing matched keys leaves the fragments' own maps untouched.
        HashMap<String, Boolean> happyBackCheckedCopy = new HashMap<>(happyBackCheckedMap);
        HashMap<String, Boolean> newHappyGiveCheckedCopy = new HashMap<>(newHappyGiveCheckedMap);
        // With both cached lists empty, any ticked key at all counts as unconfirmed.
        if (CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll)) {
            if (happyBackCheckedMap.size() > 0 || newHappyGiveCheckedMap.size() > 0) {
                if (isShow)
                    showUnsavedDialog(1, false);
                return true;
            }
        } else {
            for (int i = 0; i < happyBackListBeanAll.size(); i++) {
                AgentDetailEditInfo2.DataBean.HappyBackBean beanBpHappyBack = happyBackListBeanAll.get(i);
                int teamId = beanBpHappyBack.getTeamId();
                String groupNo = beanBpHappyBack.getGroupNo();
                String activityTypeNo = beanBpHappyBack.getActivityTypeNo();
                // Keys take the form "teamId-groupNo-activityTypeNo"; for example, teamId 3,
                // groupNo G1 and activityTypeNo A give "3-G1-A", which is then cleared from the
                // copy.
                String checkText = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);
                if (happyBackCheckedCopy.containsKey(checkText))
                    happyBackCheckedCopy.remove(checkText);
            }
            for (int i = 0; i < newHappyGiveListBeanAll.size(); i++) {
                AgentDetailEditInfo2.DataBean.NewHappyGiveBean newHappyGiveBean = newHappyGiveListBeanAll.get(i);
                int teamId = newHappyGiveBean.getTeamId();
                String groupNo = newHappyGiveBean.getGroupNo();
                String activityTypeNo = newHappyGiveBean.getActivityTypeNo();
                String checkText = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);
                if (newHappyGiveCheckedCopy.containsKey(checkText))
                    newHappyGiveCheckedCopy.remove(checkText);
            }
            // Leftover keys were ticked but never cached. If the map held "3-G1-A" and "3-G2-B"
            // and only the first was cached, "3-G2-B" remains and the result is true.
            if (happyBackCheckedCopy.size() > 0 || newHappyGiveCheckedCopy.size() > 0) {
                if (isShow)
                    showUnsavedDialog(1, false);
                return true;
            }
        }


        return false;
    }

    // True only when nothing would change: no removed bp ids, no unlocked row that is checked but
    // not edited, and no bp, happy-back or new-happy-give edit flags in the cache.
    private boolean canSaveDirectly(List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll) {
        // 询问数据是否有改变
        List<String> removedBpIds = AgentInfoCache.getInstance().getRemovedBpIds();
        boolean hasBpRemoved = false;
        for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : bpListBeanAll) {
            boolean lockStatus = bpListBean.getLockStatus();

            boolean checked = bpListBean.isChecked();

            boolean alterFlag = bpListBean.isEdit();

            // One unlocked, checked, unedited row is enough to require a save, so the loop stops
            // there.
            if (!lockStatus && checked && !alterFlag) {
                hasBpRemoved = true;
                break;
            }
        }
        boolean hasBpEdits = AgentInfoCache.getInstance().hasBpEdits();
        boolean hasHappyBackEdits = AgentInfoCache.getInstance().hasHappyBackEdits();
        boolean hasNewHappyGiveEdits = AgentInfoCache.getInstance().hasNewHappyGiveEdits();
        return CollectionUtils.isEmpty(removedBpIds) && !hasBpRemoved && !hasBpEdits && !hasHappyBackEdits && !hasNewHappyGiveEdits;
    }

    // Returns true at the first bp row whose allowIndividualApply is "1" and that is not marked
    // edited. With isShow true, the checked-tip dialog opens as well.
    private boolean hasUnconfirmedBp(List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll, boolean isShow) {
        for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : bpListBeanAll) {
            String allowIndividual = bpListBean.getAllowIndividualApply();
            boolean lockStatus = bpListBean.getLockStatus();

            boolean checked = bpListBean.isChecked();

            boolean alterFlag = bpListBean.isEdit();

            if (TextUtils.equals(allowIndividual, "1") && !alterFlag) {
                if (isShow)
                    showUnsavedDialog(1, false);
                return true;
            }
        }
        return false;
    }

    // Decides whether the confirmation dialog may be due. Any counted row, or bp edits in the
    // cache, makes the result true.
    private boolean needsConfirmDialog(List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll) {
        boolean hasBpRemoved = false;
        for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : bpListBeanAll) {
            String allowIndividual = bpListBean.getAllowIndividualApply();
            boolean lockStatus = bpListBean.getLockStatus();
            boolean checked = bpListBean.isChecked();
            boolean alterFlag = bpListBean.isEdit();
            // Rows with "1" count only when unlocked and edited; any other value counts when
            // unlocked and checked. So an unlocked, checked row with "0" counts even if not
            // edited.
            if (TextUtils.equals(allowIndividual, "1")) {
                if (!lockStatus && alterFlag) {
                    hasBpRemoved = true;
                    break;
                }
            } else {
                if (!lockStatus && checked) {
                    hasBpRemoved = true;
                    break;
                }
            }
        }

        boolean hasBpEdits = AgentInfoCache.getInstance().hasBpEdits();
        return hasBpRemoved || hasBpEdits;
    }

    private void onLeftClick(View view) {
        confirmExit(0);
    }

    // Copies the trimmed agent number shown in the header.
    private void onAgentNoClick(final String currentAgentNo, SuperTextView superTextView) {
        ActivityUtils.copyAgentNo(AgentManagerDetailInfoAct.this, currentAgentNo);
    }

    // Package-visible so that SubmitClickListener can call it once the confirmation dialog is
    // accepted.
    final void submitEdits(String agentNo, List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll, List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll) {
        List<String> removedBpIds = AgentInfoCache.getInstance().getRemovedBpIds();
        // Ids still present in the current bp list are dropped from the removal ids, so a row
        // found in both is sent only in bpList. Ids are compared as the decimal string of getBpId.
        if (!CollectionUtils.isEmpty(bpListBeanAll)) {
            for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : bpListBeanAll) {
                if (removedBpIds.contains("" + bpListBean.getBpId())) {
                    removedBpIds.remove("" + bpListBean.getBpId());
                }
            }
        }
        // Each value is a JSON string produced by Gson rather than a nested array, so the body
        // carries four string properties.
        JsonObject bobyObj = new JsonObject();
        bobyObj.addProperty("removeBpList", gson.toJson(removedBpIds));
        bobyObj.addProperty("bpList", gson.toJson(bpListBeanAll));
        bobyObj.addProperty("happyBack", gson.toJson(happyBackListBeanAll));
        bobyObj.addProperty("newHappyGive", gson.toJson(newHappyGiveListBeanAll));
        // The reply arrives in showAgentInfo.
        submitPresenter.saveAgentInfo(agentNo, bobyObj);
    }

    // backType 0 means leaving the page (title back or the back key), and 1 means the cancel
    // button. Pending bp rows or activity selections show the nosubmit dialog; otherwise, cached
    // edits show the nosubmitchange dialog. With neither, edit mode is reset at once, and backType
    // 0 finishes the activity.
    private void confirmExit(int backType) {
        List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll = AgentInfoCache.getInstance().getBpList();
        List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll = AgentInfoCache.getInstance().getHappyBackList();
        List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll = AgentInfoCache.getInstance().getNewHappyGiveList();
        boolean hasUncheckedBp = hasUnconfirmedBp(bpListBeanAll, false);
        // Evaluated only when no bp row is pending, and it never opens its own dialog because
        // isShow is false.
        boolean hasUnconfirmedActivities = !hasUncheckedBp && hasHappyChanges(happyBackListBeanAll, newHappyGiveListBeanAll, false);
        boolean hasUnconfirmed = hasUncheckedBp || hasUnconfirmedActivities;
        boolean hasBpEdits = AgentInfoCache.getInstance().hasBpEdits();
        boolean hasHappyBackEdits = AgentInfoCache.getInstance().hasHappyBackEdits();
        boolean hasNewHappyGiveEdits = AgentInfoCache.getInstance().hasNewHappyGiveEdits();
        if (hasUnconfirmed) {
            showUnsavedDialog(2, backType == 0);
        } else if (hasBpEdits || hasHappyBackEdits || hasNewHappyGiveEdits) {
            showNoSubmitDialog(1, backType == 0);
        } else {
            resetEditMode(backType == 0);
            if (backType == 0) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        HappyBackFragment.parentAdapter = null;
        NewHappyGiveFragment.checkState = null;
        SettlementPriceFragment2.settlementState = null;
        cachedDetail = null;
        AgentInfoCache.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public void onTabSelected(GlueTabLayout.Tab tab) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        /**
         * fragment已在setupTabs中创建，不重复new，
         * 此处取出后直接show/hide
         */
        Fragment f1 = tabFragments.get(0);//结算价
        Fragment f2 = tabFragments.size() >= 2 ? tabFragments.get(1) : null;//欢乐返活动或新欢乐送活动
        Fragment f3 = tabFragments.size() == 3 ? tabFragments.get(2) : null;//新欢乐送活动
        // A position without a fragment shows nothing and only hides the others.
        switch (tab.getPosition()) {
            case 0:
                if (f1 != null) ft.show(f1);
                if (f2 != null) ft.hide(f2);
                if (f3 != null) ft.hide(f3);
                break;
            case 1:
                if (f2 != null) ft.show(f2);
                if (f1 != null) ft.hide(f1);
                if (f3 != null) ft.hide(f3);
                break;
            case 2:
                if (f3 != null) ft.show(f3);
                if (f1 != null) ft.hide(f1);
                if (f2 != null) ft.hide(f2);
                break;
        }
        ft.commit();

    }

    @Override
    public void onTabUnselected(GlueTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(GlueTabLayout.Tab tab) {
    }

    @Override
    public void showAgentInfo(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null)
            return;
        if (errorTipMsgTotal.getCode() == 200) {
            showError(errorTipMsgTotal.getMessage());
            AgentInfoCache.getInstance().clearErrors();
            resetEditMode(false);
        } else {
            Map<String, ErrorTipMsg> bpErrorMap = errorTipMsgTotal.getBpErrorMap();
            Map<String, ActivityErrorBeanInfo> activityErrorBeanInfoMap = errorTipMsgTotal.getActivityErrorMap();
            AgentInfoCache.getInstance().setBpErrorMap(bpErrorMap);
            AgentInfoCache.getInstance().setActivityErrorMap(activityErrorBeanInfoMap);
            showErrorDialog(errorTipMsgTotal.getMessage());
        }
    }

    // Builds view-mode titles from the agent's own groups: "结算价" always comes first, followed by
    // each activity title whose group list is non-null and non-empty, giving one to three entries.
    // createTabFragments matches these exact strings.
    private String[] buildTitles(List<BPListBeanGroup2> bpListBeanGroup2s, List<HappyBackBeanGroup2> happyBackBeanGroup2s, List<NewHappyGiveGroup2> newHappyGiveBean2s) {
        titles.clear();
        titles.add("结算价");
        if (happyBackBeanGroup2s != null && !happyBackBeanGroup2s.isEmpty()) {
            titles.add("欢乐返活动");
        }
        if (newHappyGiveBean2s != null && !newHappyGiveBean2s.isEmpty()) {
            titles.add("新欢乐送活动");
        }
        return titles.toArray(new String[titles.size()]);
    }

    // Same rule as buildTitles, but over the parent groups for edit mode; it fills its own list so
    // the two title sets stay separate.
    private String[] buildParentTitles(List<BPListBeanGroup2> bpListParentBeanGroups, List<HappyBackBeanGroup2> happyBackListParentBeanGroups, List<NewHappyGiveGroup2> newHappyGiveParentListGroups) {
        parentTitles.clear();
        parentTitles.add("结算价");
        if (happyBackListParentBeanGroups != null && !happyBackListParentBeanGroups.isEmpty()) {
            parentTitles.add("欢乐返活动");
        }
        if (newHappyGiveParentListGroups != null && !newHappyGiveParentListGroups.isEmpty()) {
            parentTitles.add("新欢乐送活动");
        }
        return parentTitles.toArray(new String[parentTitles.size()]);
    }

    @Override
    public void showAgentDetailEdit(final SuperAgentDetailEditInfo2 bean) {
        if (bean == null)
            return;
        // Kept so the edit button can rebuild the tabs without another request.
        cachedDetail = bean;
        AgentDetailEditInfo2.DataBean.AgentInfoBean agentInfo = bean.getAgentInfo();
        String lowerStatus = agentInfo.getLowerStatus();
        // 显示代理商信息
        stv_agent_name.setText(String.format("%s", agentInfo.getAgentName()));
        String currentAgentNo = agentInfo.getAgentNo().trim();

        SpannableStringBuilder leftTextSpannableAgentNo = new SpanUtils()
                .append("代理商编号：").setForegroundColor(mContext.getResources().getColor(R.color.color_9197A6)).setFontSize(14, true)
                .append(String.format(" %s", currentAgentNo)).setForegroundColor(mContext.getResources().getColor(R.color.color_9197A6)).setFontSize(14, true)
                .create();
        stv_agent_no.setLeftString(leftTextSpannableAgentNo);
        stv_agent_no.setOnSuperTextViewClickListener(view -> onAgentNoClick(currentAgentNo, view));


        SpannableStringBuilder leftTextSpannablePhoneNo = new SpanUtils()
                .append("手机号码：").setForegroundColor(mContext.getResources().getColor(R.color.color_9197A6)).setFontSize(14, true)
                .append(String.format(" %s", agentInfo.getMobilephone())).setForegroundColor(mContext.getResources().getColor(R.color.color_9197A6)).setFontSize(14, true)
                .create();
        stv_agent_phoneNo.setLeftString(leftTextSpannablePhoneNo);

        SpannableStringBuilder leftTextSpannableRegister = new SpanUtils()
                .append("注册日期：").setForegroundColor(mContext.getResources().getColor(R.color.color_9197A6)).setFontSize(14, true)
                .append(String.format(" %s", agentInfo.getCreateDate())).setForegroundColor(mContext.getResources().getColor(R.color.color_9197A6)).setFontSize(14, true)
                .create();
        stv_agent_registerdate.setLeftString(leftTextSpannableRegister);

        btn_ok_confirm.setEnabled(TextUtils.equals(lowerStatus, "1"));
        btn_ok_confirm.setVisibility(TextUtils.equals(lowerStatus, "1") ? View.VISIBLE : View.GONE);
        // A pending update request opens straight into edit mode once; resetting the flag makes
        // later reloads, such as after a save, come back in view mode.
        if (updateFlag.equals("1")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn_cancle_confirm.setVisibility(View.VISIBLE);
                    btn_ok_confirm.setText("提交");
                }
            });

            refreshTabs(1, bean);
            updateFlag = "0";
        } else {
            refreshTabs(0, bean);
        }


    }

    // Uses view titles for flag 0 and parent titles for any other flag, then rebuilds the tabs and
    // fragments; a null detail is ignored.
    private void refreshTabs(int editFlag, SuperAgentDetailEditInfo2 bean) {
        if (bean == null) return;
        // 查看时取本级分组的标题，修改时取上级分组的标题
        String[] arrayTitle = editFlag == 0 ? buildTitles(bean.getBpListBeanGroups(), bean.getHappyBackListBeanGroups(), bean.getNewHappyGiveListGroups()) : buildParentTitles(bean.getBpListParentBeanGroups(), bean.getHappyBackListParentBeanGroups(), bean.getNewHappyGiveParentListGroups());

        setupTabs(editFlag, arrayTitle, bean);
    }

    private void setupTabs(int editFlag, String[] arrayTitles, SuperAgentDetailEditInfo2 superAgentDetailEditInfo2) {
        // 空数组-不处理
        if (arrayTitles == null || arrayTitles.length == 0) return;
        int tabCount = arrayTitles.length;
        // fragments receives a copy of what createTabFragments returns, which is the tabFragments
        // field itself.
        fragments.clear();
        fragments.addAll(createTabFragments(editFlag, arrayTitles, superAgentDetailEditInfo2));
        // A single tab gets different gravity and mode values than two or three tabs.
        tabLayout.setTabGravity(tabCount <= 1 ? 1 : 0);
        tabLayout.setTabMode(tabCount <= 1 ? 0 : 1);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setUnboundedRipple(false);
        tabLayout.setTabIndicatorWidth(0.4f);
        tabLayout.setClickIndicatorAnimType(GlueTabLayout.AnimType.NONE);
        GradientDrawable drawable = new GradientDrawable();
        float radius = DisplayUtil.dp2px(15);
        drawable.setCornerRadius(radius);
        tabLayout.setSelectedTabIndicator(drawable);
        tabLayout.addOnTabSelectedListener(this);

        // Old tabs are removed before the new titles are added, so tab positions line up with
        // fragment indexes.
        tabLayout.removeAllTabs();
        // TabLayout指示器添加文本
        for (String tabTitle : arrayTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        //for循环-加载fragment页面
        for (int i = 0; i < fragments.size(); i++) {
            // Each fragment goes into R.id.frame under the tag "tab" plus its index. An added
            // fragment with the same tag is removed in the same transaction, so switching modes
            // replaces fragments instead of stacking them.
            Fragment fg = fragmentManager.findFragmentByTag("tab" + i);//已存在同tag的fragment时先移出
            if (fg != null && fg.isAdded()) {
                fragmentTransaction.remove(fg);
                fragmentTransaction.add(R.id.frame, fragments.get(i), "tab" + i);
            } else {
                fragmentTransaction.add(R.id.frame, fragments.get(i), "tab" + i);
            }
            // Only index 0 starts visible, matching the first tab; onTabSelected handles later
            // switches.
            if (i == 0) {
                fragmentTransaction.show(fragments.get(i));//默认第1个 显示
            } else {
                fragmentTransaction.hide(fragments.get(i));//其余隐藏
            }

        }
        // A mode with fewer tabs removes the fragments left under the higher tags.
        for (int i = fragments.size(); fragmentManager.findFragmentByTag("tab" + i) != null; i++) {
            // For example, going from three view tabs to two edit tabs removes the fragment under
            // "tab2"; the loop stops at the first missing tag.
            fragmentTransaction.remove(fragmentManager.findFragmentByTag("tab" + i));
        }
        fragmentTransaction.commit();
    }

    // Fragments for the current tabs, indexed in the same order as the tab positions.
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    // Title buffers reused on each rebuild; setupTabs receives their toArray results.
    List<String> titles = new ArrayList<>();
    List<String> parentTitles = new ArrayList<>();

    // Creates one fragment per title, in title order, each given the same edit flag and detail; a
    // title other than the three known ones gets no fragment. It refills and returns the
    // tabFragments field, which onTabSelected reads.
    private ArrayList<Fragment> createTabFragments(int editFlag, String[] arrayTitle, SuperAgentDetailEditInfo2 superAgentDetailEditInfo2) {
        tabFragments.clear();
        for (String title : arrayTitle) {
            if (title.equals("结算价")) {
                tabFragments.add(SettlementPriceFragment2.newInstance(editFlag, superAgentDetailEditInfo2));
            } else if (title.equals("欢乐返活动")) {
                tabFragments.add(HappyBackFragment.newInstance(editFlag, superAgentDetailEditInfo2));
            } else if (title.equals("新欢乐送活动")) {
                tabFragments.add(NewHappyGiveFragment.newInstance(editFlag, superAgentDetailEditInfo2));
            }
        }
        return tabFragments;
    }

    private void bindViews() {
        tabLayout = getViewById(R.id.tab_layout);
        this.tabFrame = getViewById(R.id.frame);
    }

    // Flag 2 shows the nosubmit text, and any other flag shows the checked-tip text. Confirming
    // discards edits through resetEditMode and, when isFinish is true, closes the page; the
    // negative button leaves everything as is.
    private void showUnsavedDialog(int nosubmitFlag, boolean isFinish) {
        String msg = getString(nosubmitFlag == 2 ? R.string.nosubmit : R.string.checkedtip);
        CommomDialog.with(mContext).setTitleVisible(false).setMessage(msg).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onNegativeClick(View view) {
            }

            @Override
            public void onPositiveClick(View view) {
                resetEditMode(isFinish);
                if (isFinish)
                    finish();
            }
        }).show();
    }

    private void showErrorDialog(String msg) {
        CommomDialog.with(mContext).setTitleVisible(false).setMessage(msg).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onNegativeClick(View view) {
            }

            @Override
            public void onPositiveClick(View view) {
            }
        }).show();
    }

    // Behaves the same as showUnsavedDialog, but flag 1 selects the nosubmitchange text.
    private void showNoSubmitDialog(int nosubmitFlag, boolean isFinish) {
        String msg = getString(nosubmitFlag == 1 ? R.string.nosubmitchange : R.string.nosubmit);
        CommomDialog.with(mContext).setTitleVisible(false).setMessage(msg).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onNegativeClick(View view) {
            }

            @Override
            public void onPositiveClick(View view) {
                resetEditMode(isFinish);
                if (isFinish)
                    finish();
            }
        }).show();
    }

    // Asks for confirmation before submitting. AgentDialogViewListener wires the dialog's layout,
    // and its submit button records the don't-show choice and calls submitEdits with these same
    // lists.
    private void showNoShowDialog(String currentAgentNo, List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll, List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll) {
        CommomDialog commomDialog = CommomDialog.with(mContext);
        commomDialog.setView(R.layout.dialog_updatesettlement_layout).setViewListener(new AgentDialogViewListener(this, commomDialog, currentAgentNo, bpListBeanAll, happyBackListBeanAll, newHappyGiveListBeanAll)).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and handled like the title back control, so the unsaved-change
        // checks run before leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmExit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void setSelectDefaultIndex(int index) {

    }
}
