/*
 * Loads pages of ten through sendPage, so the callback gets the page's entries together with the
 * server's count of the whole list.
 */
package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.PagedCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Loads a page of the direct sub-agents still to be set up. */
public class BeltSettingRequest extends BaseModel {

    /**
     * Fixed here, unlike the lists whose callers choose the page size, so no caller can ask for
     * more per page.
     */
    private static final int PAGE_SIZE = 10;

    public BeltSettingRequest(BaseView view) {
        super(view);
    }

    public void load(int pageNo, PagedCallback<List<BeltSettingInfo.DataBean>> callback) {
        sendPage(getApiService().getBeltSettings(pageNo, PAGE_SIZE), callback);
    }
}
