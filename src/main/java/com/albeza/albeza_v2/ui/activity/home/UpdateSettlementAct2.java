/*
 * Lets the user edit the cost and share of each settlement row for one agent, then submits the
 * whole group list to the server. initView parses the JSON group list from the bundle and shows
 * the first group's shares in UpdateAgentShareAdapter. The confirm button validates every row,
 * writes the edited rows back into group 0 and sends all groups through AgentTipPresenter. The
 * presenter answers through showTipMsg: on success the groups are marked edited, a
 * ShareUpdateEvent carries them back to listeners and the screen closes; otherwise per-row errors
 * are pushed into the adapter.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.adapter.UpdateAgentShareAdapter;
import com.albeza.albeza_v2.agent.presenter.AgentTipPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentTipView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.event.ShareUpdateEvent;
import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/home/UpdateSettlementAct2")
@RequiresPresenter(presenter = AgentTipPresenter.class)
public class UpdateSettlementAct2 extends BaseMvpActivity<AgentTipPresenter> implements View.OnClickListener, AgentTipView {

    @BindView(R.id.lv_list)
    ListView lv_list;

    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;

    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;

    private UpdateAgentShareAdapter adapter;
    private StatusLayoutManager emptyView;
    String title;
    String agentNo;
    String groupNo;
    /**
     * Index supplied by the caller and returned unchanged in the ShareUpdateEvent so the receiver
     * knows which item was edited.
     */
    int position;
   /**
    * Replaced in initView by the parsed groups; the same list is serialized on submit and sent in
    * the success event.
    */
   private List<AgentDetailEditInfo2.DataBean.BpListBean> bpList = new ArrayList<>();
    private List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> agentShareList = new ArrayList<>();

    /**
     * HTML escaping is disabled so characters such as < or & are written literally in the
     * submitted JSON instead of as unicode escapes.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    @Override
    protected int getContentView() {
        return R.layout.activity_updatesettlementlist;
    }

    @Override
    protected String setTitle() {
        return "修改结算价";
    }

    @Override
    protected void initView() {
        // Falls back to a default title when the caller passes none.
        String title = bundle.getString("settlement_title", "设置结算价");
        agentNo = bundle.getString("agentNo", "");
        groupNo = bundle.getString("groupNo", "");
        position = bundle.getInt("position", 0);

        emptyView = EmptyViewHelper.attach(lv_list, "暂无数据");
        String json= bundle.getString("settlement_AgentShareBeanXList", "");
        setTitle(title);
        // Gson returns null for the empty-string default, which is then handled by the emptiness
        // check below.
        bpList = gson.fromJson(json, new TypeToken<List<AgentDetailEditInfo2.DataBean.BpListBean>>() {
        }.getType());

        // Only the first group's shares are shown and edited.
        List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> agentShareList = CollectionUtils.isEmpty(bpList) ? null : bpList.get(0).getAgentShare();


        // When there are no shares the adapter is never created; the confirm handler and the
        // submit method both return early on a null adapter.
        if (CollectionUtils.isEmpty(agentShareList)) {
            emptyView.showEmptyLayout();
        } else {
            emptyView.showSuccessLayout();
            adapter = new UpdateAgentShareAdapter(mContext);
            // The prepared list is what gets bound, and it is what getData() returns later for
            // validation and submission.
            List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> shareList=adapter.prepareData(agentShareList);
            adapter.setData(shareList);
            lv_list.setAdapter(adapter);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                // With no adapter there was nothing to edit, so confirm does nothing.
                if (null == adapter) {
                    return;
                }
                List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> list = adapter.getData();
                // Every row is checked before anything is sent; the first bad row shows its
                // message and stops the submit.
                for (int i=0; i<list.size();i++) {
                    AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean bean = list.get(i);
                    BigDecimal cost=bean.getCost();
                    BigDecimal share=bean.getShare();
                    if(cost==null || share==null){
                        showError("分润参数设置有误,请重新输入");
                        return;
                    }
                    // The formatted value must have one to three digits, a dot, then one or two
                    // digits: 12.5 and 100.00 pass, while 1234.00 or 12 with no dot fail.
                    if(!RegexUtils.matches(AmountFormatter.format(cost),"\\d{1,3}\\.\\d{1,2}")) {
                        showError("代理商成本输入格式不对，最多小数点前3位小数点后2位");
                        return;
                    }
                    if(!RegexUtils.matches(AmountFormatter.format(share),"\\d{1,3}\\.\\d{1,2}")) {
                        showError("分润百分比输入格式不对，最多小数点前3位小数点后2位");
                        return;
                    }
                }
                // Reached only when all rows passed both checks.
                reqBpListParentBeanAll();
                break;
            default:
                break;
        }

    }
    private void refreshAdapter(){
        adapter.refresh();
    }

    /**
     * Stores 1 under "noshow" if the box is checked when the user presses submit, otherwise 0;
     * cancel closes the dialog without writing anything.
     */
    private void showNoAgentDialog() {
        CommomDialog dialog = CommomDialog.with(mContext);
        dialog.setView(R.layout.dialog_updatesettlement_layout).setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View v) {
                CheckBox box = v.findViewById(R.id.cb_noagent);
                TextView cancelView = v.findViewById(R.id.cancel);
                TextView submitView = v.findViewById(R.id.submit);
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                submitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //记住是否不再提示
                        SpUtils.put("noshow", box.isChecked() ? 1 : 0);
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * 错误提示信息
     */
    @Override
    public void showTipMsg(ErrorTipMsgTotal errorTip) {
        // A null result is ignored, leaving the screen open.
        if(null == errorTip) {
            return;
        }
        // Code 200 is the success path; the adapter is refreshed and the message shown before the
        // screen closes.
        if (errorTip.getCode() == 200) {
            refreshAdapter();

            showError(errorTip.getMessage());
            for(int m = 0; m < bpList.size(); m++){
                AgentDetailEditInfo2.DataBean.BpListBean bp = bpList.get(m);
                // The same object is edited in place, so storing it back at the same index leaves
                // the list contents unchanged apart from the flag.
                bp.setEdit(true);
                bpList.set(m, bp);

            }
            //标记为已编辑
            AgentInfoCache.getInstance().setEdited(true);

            // The event is posted before finish() so listeners get the edited groups while this
            // screen is still closing.
            ShareUpdateEvent event = new ShareUpdateEvent(position, groupNo, bpList);
            AppBus.getInstance().post(event);
            finish();
        }
        else  {
            // On failure the screen stays open and the error map, keyed per row, is handed to the
            // adapter to mark the bad rows.
            showError(errorTip.getMessage());
            updateErrorInfoById(errorTip.getBpErrorMap());

        }
    }


    /**
     * 重新更新每个错误信息
     */
    private void updateErrorInfoById(Map<String, ErrorTipMsg> bpErrorMap){
       //放入错误的key值和bean
        adapter.showErrors(bpErrorMap);
    }

    /**
     * 重新组织bpList并提交
     */

    private void reqBpListParentBeanAll() {
        List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> agentList = null;
        if (null == adapter) {
            return ;
        }
        agentList= adapter.getData();
        // An empty row list means nothing is submitted.
        if ( agentList.size() > 0) {
        for (int m = 0; m < bpList.size(); m++) {
            AgentDetailEditInfo2.DataBean.BpListBean bpListBean = bpList.get(m);
            // The edited shares are those of the first group, which the screen shows; the other
            // groups are submitted as parsed.
            if (m == 0) {
                bpListBean.setAgentShare(agentList);
                bpList.set(m, bpListBean);
                break;
                }
            }
            // Sends the agent number with the JSON of all groups; the result comes back
            // asynchronously through showTipMsg.
            getPresenter().submitAgentTip(agentNo, gson.toJson(bpList));
        }

    }
}
