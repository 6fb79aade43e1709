/*
 * Loads one page of BeltSettingInfo rows by page number and gives the list and the total count to
 * BeltSettingView. Page size and filters are not set here, because the request gets only the page
 * number. No loading indicator is shown or hidden, and failures go straight to showError.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.BeltSettingContract;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.PagedCallback;
import com.albeza.albeza_v2.data.request.BeltSettingRequest;

import java.util.List;

public class BeltSettingPresenter extends BasePresenter<BeltSettingView> implements BeltSettingContract {
    private BeltSettingRequest request;

    @Override
    public void loadBeltSettings(int pageNo) {
        if (!isViewAttached()) {
            return;
        }
        // A new request is created for each page load, replacing the stored one.
        request = new BeltSettingRequest(view);
        request.load(pageNo, new PagedCallback<List<BeltSettingInfo.DataBean>>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, List<BeltSettingInfo.DataBean> result, int totalCount) {
                view.showBeltSettings(result, totalCount);
            }
        });
    }
}
