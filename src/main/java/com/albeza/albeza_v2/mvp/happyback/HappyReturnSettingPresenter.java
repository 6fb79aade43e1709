/*
 * Turns the new agent, the chosen product ids, the price shares and the happy-return settings into
 * separate JSON strings and posts them in one request, showing loading first.
 */
package com.albeza.albeza_v2.mvp.happyback;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.google.gson.Gson;

import java.util.List;

/** Creates the new agent with its products, prices and happy-return settings. */
public class HappyReturnSettingPresenter extends BasePresenter<HappyReturnSettingView> {

    public void saveHappyBackSettings(Add_AgentInfo agentInfo, List<String> bpIds, List<ShareDataBeanInfo> shares,
                                      List<HappyBackInfo> happyBacks) {
        if (!isViewAttached()) {
            return;
        }
        // One Gson serializes all four arguments, each into its own JSON string, with the lists as
        // JSON arrays.
        Gson gson = new Gson();
        view.showLoading();
        // The failure handler drops the server's code and passes only its message to showWarning.
        send(ApiManager.getInstance().getApiService().addAgentWithHappyReturn(gson.toJson(agentInfo),
                gson.toJson(bpIds), gson.toJson(shares), gson.toJson(happyBacks)),
                message -> view.onSettingsSaved(message), (code, message) -> view.showWarning(message));
    }
}
