/*
 * Requests one page of banks, with the filter map passed through ApiManager.fields, and shows that
 * page's banks in the attached view.
 */
package com.albeza.albeza_v2.mvp.banks;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Loads a page of the bank list, filtered by name. */
public class ChooseBanksPresenter extends BasePresenter<ChooseBanksView> {

    /**
     * pageIndex picks the page; the view gets only this page's list and no total count.
     */
    public void getBanksList(int pageIndex, Map<String, Object> params) {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getBanksList(pageIndex, ApiManager.fields(params)),
                    banks -> view.showListChooseBanksSuccess(banks));
        }
    }
}
