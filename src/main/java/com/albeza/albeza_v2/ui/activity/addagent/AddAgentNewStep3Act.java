/*
 * Shows step 3 of adding an agent: the parent agent's business products, grouped by team and then
 * by group, to be ticked and given settlement prices. Products come from the AddAgentInfo
 * singleton when an earlier visit saved them. Otherwise they come from AgentDetailPresenter
 * through onAgentDetail, which groups them with toBPListBeanDataGroup. Tapping a group opens the
 * settlement screen, and onActivityResult writes the returned shares into every product of that
 * group and records them in isEdited. The next button checks the adapter's static selection
 * against isEdited, saves state to the singleton, then opens a step-4 screen or submits through
 * AddAgentPresenter, whose answer arrives in onAddAgentResult.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.GroupUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.adapter.SettlementGroupAdapter;
import com.albeza.albeza_v2.agent.presenter.AddAgentBaseView;
import com.albeza.albeza_v2.agent.presenter.AddAgentPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentDetailPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentDetailView;
import com.albeza.albeza_v2.bean.BpListParentBeanGroup;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.event.AddAgentSuccessEvent;
import com.albeza.albeza_v2_szb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增代理商 3
 */
@Route(path = "/agent/AddAgentNewStep3Act")
@RequiresPresenter(presenter={AgentDetailPresenter.class, AddAgentPresenter.class})
public class AddAgentNewStep3Act extends BaseMvpActivity implements AgentDetailView,AddAgentBaseView {
    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;
    @BindView(R.id.ctl_step4)
    ConstraintLayout ctl_step4;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.btn_next)
    Button btn_next;
    private AddAgentInfo addAgentInfo=null;
    private SettlementGroupAdapter adapter;
    // mGroupNo, mPosition and mBpListParent remember which adapter row and which group opened the
    // settlement screen, so onActivityResult knows where to write the result.
    private String mGroupNo;
    private int mPosition;
    //上级代理商信息
    @InjectPresenter
    AgentDetailPresenter detailPresenter;
    @InjectPresenter
    AddAgentPresenter addAgentPresenter;

    // Products that have a settlement price, keyed "teamId-groupNo-bpId". The next button looks up
    // SettlementGroupAdapter.selectedBpMap keys here, so both must use the same key format. It is
    // replaced by the singleton's map when earlier groups are restored.
    LinkedHashMap<String,SuperAgentDetailInfo.DataBean.BpListParentBean> isEdited= new LinkedHashMap<>();
    private List<SuperAgentDetailInfo.DataBean.BpListParentBean> mBpListParent;


    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_3;
    }

    @Override
    protected String setTitle() {
        return "新增代理商";
    }

    @Override
    protected void initView() {
        addAgentInfo=AddAgentInfo.getInstance();
        // With no step 4 to show, the next button submits directly through addAgent, so it is
        // labelled as submit.
        if (!addAgentInfo.isShowHappyBack()&&!addAgentInfo.isShowHappyGive()){
            btn_next.setText("提交");
        }

    }

    @Override
    protected void initData() {
        if (addAgentInfo.isShowHappyBack()||addAgentInfo.isShowHappyGive()){
            ctl_step4.setVisibility(View.VISIBLE);
            iv_step3_line.setVisibility(View.VISIBLE);
        }
        //初始化适配器
        adapter = new SettlementGroupAdapter(mContext, null);
        adapter.setOnSettlementListener(new SettlementGroupAdapter.OnSetSettlementListener() {
            @Override
            public void onSetSettlement(String groupNo, int position, String agentNo, List<SuperAgentDetailInfo.DataBean.BpListParentBean> superAgentDetailInfos) {
                mGroupNo = groupNo;
                mPosition = position;
                mBpListParent = superAgentDetailInfos;
                Bundle bundle = new Bundle();
                bundle.putString("agentNo", agentNo);
                bundle.putSerializable("list", (Serializable) superAgentDetailInfos);
                // Request code 100 opens the settlement screen with the whole group's products.
                // The returned "list" is applied to all of them.
                goActivityForResult("/agent/SettingSettlementAct", bundle, 100);

            }
        });
        listView.setAdapter(adapter);
        //如果存在已得到的即不在重新请求
        if (!CollectionUtils.isEmpty(addAgentInfo.getBpListGrop())){
            // Restoring isEdited with the groups keeps earlier prices counting in the next
            // button's check.
            isEdited=addAgentInfo.getIsEdited();
            adapter.replaceAll(addAgentInfo.getBpListGrop());
        }else {
            //请求上级代理的产品
            detailPresenter.loadAgentDetail();
        }

    }

    @Override
    protected void eventOnClick() {
        //下一步
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedBpMap is static, so it is shared by every instance of this screen until
                // onDestroy clears it.
                LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> selected = SettlementGroupAdapter.selectedBpMap;
                if (selected.size()==0){
                    showError("请至少勾选1个业务产品");
                    return;
                }
                for( Map.Entry<String, SuperAgentDetailInfo.DataBean.BpListParentBean> entry:selected.entrySet()){
                    String mapKey = entry.getKey().toString();
                    if (!isEdited.containsKey(mapKey)){
                        showError("请为已勾选的业务产品设置结算价");
                        return;
                    }
                }
                if (addAgentInfo==null){
                    addAgentInfo=AddAgentInfo.getInstance();
                }
                // The singleton keeps the edits and the groups so that returning to this screen,
                // or moving on to step 4, reuses them without reloading.
                // Only the edited products that are still ticked are handed on.
                LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> ticked = new LinkedHashMap<>(isEdited);
                // The loop above ensures every ticked key is in isEdited, so this leaves exactly
                // the ticked products in isEdited's order. For example, isEdited {a,b,c} and
                // ticked {c,a} give [a,c].
                ticked.keySet().retainAll(selected.keySet());
                addAgentInfo.setBpList(new ArrayList<>(ticked.values()));
                // The whole map is saved, not only the ticked part, so prices set on products
                // later unticked survive a return to this screen.
                addAgentInfo.setIsEdited(isEdited);
                addAgentInfo.setBpListGrop(adapter.getData());
                // When both step-4 options are on, happy back takes precedence.
                if (addAgentInfo.isShowHappyBack()){
                    // The screen is registered with ActivityUtils, whose finishAllActivities runs
                    // after a successful submission.
                    ActivityUtils.addActivity(AddAgentNewStep3Act.this);
                    goActivity("/agent/AddAgentNewHappyBackStep4Act");
                }else if (addAgentInfo.isShowHappyGive()){
                    ActivityUtils.addActivity(AddAgentNewStep3Act.this);
                    goActivity("/agent/AgentAddStep4HappyGiveAct");
                }else {
                    addAgentPresenter.addAgent(addAgentInfo);
                }
            }
        });
    }

    //用来将LisyData转成分组类型
    private List<BpListParentBeanGroup> toBPListBeanDataGroup(List<SuperAgentDetailInfo.DataBean.BpListParentBean> list) {
        if (CollectionUtils.isEmpty(list)){
            return new ArrayList<>();
        }
        //得到分组后的数据
        LinkedHashMap<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> map = GroupUtils.groupBy(list, listBean -> listBean.getTeamId());

        LinkedHashMap<String, LinkedHashMap<String, List< SuperAgentDetailInfo.DataBean.BpListParentBean>>> onesDataSortTeamMap = new LinkedHashMap<>();
        for( Map.Entry<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> entry:map.entrySet()){
            String mapKey = entry.getKey().toString() ;
            List<SuperAgentDetailInfo.DataBean.BpListParentBean> mapValue = entry.getValue();
            LinkedHashMap<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> groupMap= GroupUtils.groupBy(mapValue, listBean ->
            {
                String groupNo = listBean.getGroupNo();
                String bpId = listBean.getBpId();
                return TextUtils.isEmpty(groupNo)? "" + bpId: groupNo;});
            onesDataSortTeamMap.put(mapKey, groupMap);
        }

        //根据分组后的数据转化成相关的实体
        List<BpListParentBeanGroup> agentDataSortTeamList = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>>> entry : onesDataSortTeamMap.entrySet()) {
            String key = entry.getKey();
            LinkedHashMap<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> value = entry.getValue();
            BpListParentBeanGroup oneEntity = new BpListParentBeanGroup();
            oneEntity.setTeamId(key);
            // The team name is read from the first product of the first group, or left empty when
            // the team has no groups.
            oneEntity.setTeamName(value.isEmpty() ? "" : CollectionUtils.getFirstValue(value).get(0).getTeamName());
            //对于产品数据的处理
            oneEntity.setStringListMap(value);
            agentDataSortTeamList.add(oneEntity);
        }
        return agentDataSortTeamList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing data intent is ignored, and so is a result that reaches a screen recreated
        // since the settlement screen opened, which no longer knows its group. requestCode and
        // resultCode are not checked.
        if (null==data || mBpListParent == null) return;
        List list = (List) data.getSerializableExtra("list");
        //全部都进行保存起来
        for (int i = 0; i < mBpListParent.size(); i++) {
            SuperAgentDetailInfo.DataBean.BpListParentBean originalBean = mBpListParent.get(i);
            // For example, team "T1", group "G2" and bp "5" give the key "T1-G2-5".
            String mapKey = String.format("%s-%s-%s", originalBean.getTeamId(), originalBean.getGroupNo(), originalBean.getBpId());
            isEdited.put(mapKey,originalBean);
            SuperAgentDetailInfo.DataBean.BpListParentBean bpListParentBean=originalBean;
            // The same returned share list is set on every product of the group, and the bean is
            // changed in place, so the set call below stores the same object.
            bpListParentBean.setAgentShare(list);
            //标记为已编辑
            bpListParentBean.setEdited(true);
            mBpListParent.set(i, bpListParentBean);
        }
        // The group list shown by the adapter is matched by bp id and refreshed from the edited
        // beans, then only that row is redrawn.
        List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpListGroup = adapter.getData().get(mPosition).getStringListMap().get(mGroupNo);
        for (int j = 0; j < bpListGroup.size(); j++) {
            String originalBpId = bpListGroup.get(j).getBpId();
            for (int i = 0; i < mBpListParent.size(); i++) {
                SuperAgentDetailInfo.DataBean.BpListParentBean bean = mBpListParent.get(i);
                String mapBpId = bean.getBpId();
                if (originalBpId.equals(mapBpId)) {
                    bpListGroup.set(j, bean);
                }
            }
        }
        adapter.getData().get(mPosition).getStringListMap().put(mGroupNo, bpListGroup);
        adapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onAddAgentResult(ErrorTipMsgTotal result) {
        if (result==null){
            return;
        }
        // The server message is shown whether the request succeeded or failed.
        showError(result.getMessage());
        // Code 200 means success. The singleton is cleared so the next add starts empty, listeners
        // are told through AppBus, and the whole flow is closed.
        if (result.getCode()==200){
            AddAgentInfo.getInstance().clear();
            AppBus.getInstance().post(new AddAgentSuccessEvent());
            ActivityUtils.finishAllActivities();
            finish();
        }else {
            // On failure the per-product errors are kept in the singleton for other screens to
            // read.
            AddAgentInfo.getInstance().setBpErrorMap(result.getBpErrorMap());
        }
    }

    @Override
    public void onAgentDetail(SuperAgentDetailInfo.DataBean data) {
        if (data==null){
            return;
        }
        List<BpListParentBeanGroup> bpListAll = toBPListBeanDataGroup(data.getBpListParent());
        adapter.replaceAll(bpListAll);
        //刷新list
        listView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        // The selection is static, so it is cleared here; otherwise the next screen would start
        // with these ticks.
        SettlementGroupAdapter.selectedBpMap.clear();
        super.onDestroy();
    }
}
