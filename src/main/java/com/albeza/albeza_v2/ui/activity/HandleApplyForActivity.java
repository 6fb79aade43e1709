/*
 * Submits a handling decision for one application record. initView reads the record id, two agent
 * numbers, merchant number and status from the launching intent's extras, wires the views and
 * decides whether the SN field is shown. The button listener set in eventOnClick passes those
 * values, the trimmed content text and the SN text to the presenter's handleApply, with "1" as the
 * second argument on every path. The SN field is required under exactly the condition that makes
 * it visible: the two agent numbers differ and status is "2" or "待一级处理".
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.mvp.handle.HandleApplyForPresenter;
import com.albeza.albeza_v2.mvp.handle.HandleApplyForView;
import com.albeza.albeza_v2_szb.R;

@Route(path = "/config/HandleApplyForActivity")
@RequiresPresenter(presenter = HandleApplyForPresenter.class)
public class HandleApplyForActivity extends BaseMvpActivity implements HandleApplyForView {


    @InjectPresenter
    private HandleApplyForPresenter presenter;
    private RadioGroup rgHandle;
    private EditText etHandleContent;
    private LabelEditText snEditText;
    private Button btnHandle;
    private String recordId;
    private String agentNoParent;
    private String agentNoOne;
    private String merchantNo;
    private String status;

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void eventOnClick() {
        btnHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String handleContent = etHandleContent.getText().toString().trim();
                String snString = snEditText.getEditContent();
                // status is never null here, because initView reads it with an empty-string
                // default.
                if(status.equals("2") || status.equals("待一级处理")){
                    // Empty SN is rejected only when the two agent numbers differ; when they are
                    // equal the field is hidden, so whatever it holds is sent unchecked.
                    if(!TextUtils.equals(agentNoParent,agentNoOne)){
                        if(TextUtils.isEmpty(snString)){
                            // No request is sent on this branch.
                            showError("SN号不能为空,请重新输入！");
                        }else{
                            presenter.handleApply(recordId, "1", handleContent,snString,merchantNo);
                        }
                    }else{
                        presenter.handleApply(recordId, "1", handleContent,snString,merchantNo);
                    }

                }else{
                    presenter.handleApply(recordId, "1", handleContent,snString,merchantNo);
                }


            }
        });
    }

    @Override
    protected void initView() {
        // Each key falls back to "" when absent, so the later equals checks never see null from
        // these reads.
        Bundle bundle = getIntent().getExtras();
        recordId = bundle.getString("record_id", "");
        agentNoParent = bundle.getString("agent_no_parent", "");
        agentNoOne = bundle.getString("agentNoOne", "");
        merchantNo = bundle.getString("merchantNo", "");
        status= bundle.getString("status", "");
        rgHandle = (RadioGroup) getViewById(R.id.rgp_handle);
        etHandleContent = (EditText) getViewById(R.id.et_handlecontent);
        snEditText = (LabelEditText) getViewById(R.id.let_sno);
        snEditText.setFilter(24);
        btnHandle = (Button) getViewById(R.id.btn_handle);
        // Mirrors the click-time check: the field is hidden for equal agent numbers, and otherwise
        // shown only for status "2" or "待一级处理".
        if(TextUtils.equals(agentNoParent,agentNoOne)){
            snEditText.setVisibility(View.GONE);
        }else{
            if(status.equals("2") || status.equals("待一级处理")){
                snEditText.setVisibility(View.VISIBLE);
            }else{
                snEditText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_handle_apply_for;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "处理申请";
    }
}
