package com.albeza.albeza_v2.mvp.base;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * A model makes one kind of request for a screen: {@link #mView} ties the request to the screen's life,
 * {@link #mTag} names its results, and {@link #mParams} holds the request's parameters (one map per model, its keys
 * overwritten on each call).
 */
public abstract class BaseModel {

    protected BaseView mView;
    protected String mTag;
    protected Map<String, Object> mParams = new HashMap<>();

    public BaseModel(String tag, BaseView view) {
        mTag = tag;
        mView = view;
    }

    public BaseModel(BaseView view) {
        this(null, view);
    }

    protected ApiService getApiService() {
        return ApiManager.getInstance().getApiService();
    }
}
