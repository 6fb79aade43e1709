package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.PagedCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;
import java.util.Map;

/** Loads a page of the agents under the signed-in one; filters without a value are left out. */
public class AgentLowerListRequest extends BaseModel {

    public AgentLowerListRequest(BaseView view) {
        super(view);
    }

    public void load(int pageNo, int pageSize, Map<String, Object> params, PagedCallback<List<AgentLoeerLeveLInfo.DataBean>> callback) {
        sendPage(getApiService().getAgentLowerList(pageNo, pageSize, ApiManager.fields(params)), callback);
    }
}
