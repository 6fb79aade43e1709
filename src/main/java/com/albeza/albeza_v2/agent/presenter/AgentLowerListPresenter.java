/*
 * Loads one page of an agent's lower-level list and passes the rows plus the total count to
 * AgentLowerView. The agent number and four more string filters are packed into a map under fixed
 * keys, then sent with the page number and a fixed page size. No loading indicator is used here,
 * and a failure message goes straight to showError.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentLowerListContract;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.PagedCallback;
import com.albeza.albeza_v2.data.request.AgentLowerListRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentLowerListPresenter extends BasePresenter<AgentLowerView> implements AgentLowerListContract {
    private AgentLowerListRequest request;

    /**
     * Fixed at 10 rows per page; no method here changes it.
     */
    private int pageSize = 10;

    @Override
    public void loadAgentLowerList(int pageNo, String agentNo, String createDateBegin, String createDateEnd, String lowerStatus, String mobilephone) {
        if (!isViewAttached()) {
            return;
        }
        // HashMap accepts null values, so a null filter is stored under its key rather than
        // skipped.
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", agentNo);
        params.put("createDateBegin", createDateBegin);
        params.put("createDateEnd", createDateEnd);
        params.put("lowerStatus", lowerStatus);
        params.put("mobilephone", mobilephone);

        request = new AgentLowerListRequest(view);
        request.load(pageNo, pageSize, params, new PagedCallback<List<AgentLoeerLeveLInfo.DataBean>>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, List<AgentLoeerLeveLInfo.DataBean> dataBeans, int totalCount) {
                view.showAgentLowerList(dataBeans, totalCount);
            }
        });
    }
}
