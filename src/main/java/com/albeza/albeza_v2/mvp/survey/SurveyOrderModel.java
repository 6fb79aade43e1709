/*
 * Queries a page of survey orders using filter values copied from a SelectBySyskeyInfo, plus the
 * logged-in agent number taken from AgentSessionManager. Every filter is written into the
 * inherited mParams map. That map is then sent to selectSurveyOrder together with the page number
 * and page size. Because put replaces an earlier value, each key holds the latest call's value
 * when an instance is reused. The response reaches the caller's callback through the same
 * scheduler, error-resume and lifecycle-bound observer chain used elsewhere.
 */
package com.albeza.albeza_v2.mvp.survey;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectBySyskeyInfo;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;
import com.albeza.albeza_v2.session.AgentSessionManager;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.ISurveyOrderModel;

public class SurveyOrderModel extends BaseModel implements ISurveyOrderModel<SurveyOrderInfo> {

    public SurveyOrderModel(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void loadSurveyOrders(int pageNo, int pageSize, @NonNull SelectBySyskeyInfo syskeyInfo, @NonNull final ResultCallbacks.ResultCallback<SurveyOrderInfo> resultCallback) {
        // Both guards run before mParams is touched, so a rejected call leaves the map unchanged.
        if (mView == null) {
            throw new IllegalStateException("=== CountByBusinessProductModel mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The request keys do not always match the getter names: merchant_no comes from
        // getAcq_merchant_no and deal_status from getAgent_issue_deal_status.
        mParams.put("agent_name", syskeyInfo.getAgent_name());
        mParams.put("merchant_no", syskeyInfo.getAcq_merchant_no());
        mParams.put("order_no", syskeyInfo.getOrder_no());
        mParams.put("acq_reference_no", syskeyInfo.getAcq_reference_no());
        mParams.put("trans_account_no", syskeyInfo.getTrans_account_no());
        mParams.put("order_type_code", syskeyInfo.getOrder_type_code());
        mParams.put("order_service_code", syskeyInfo.getOrder_service_code());
        mParams.put("reply_status", syskeyInfo.getReply_status());
        mParams.put("deal_status",syskeyInfo.getAgent_issue_deal_status());
        mParams.put("flag", syskeyInfo.getFlag());
        mParams.put("pay_method", syskeyInfo.getPay_method());
        mParams.put("trans_status", syskeyInfo.getTrans_status());
        // The create_time keys and the reply_end_time keys each form a start and end pair for a
        // range. The values are taken exactly as the getters return them, with no reformatting.
        mParams.put("create_time_start", syskeyInfo.getCreate_time_start());
        mParams.put("create_time_end", syskeyInfo.getCreate_time_end());
        mParams.put("reply_end_time_start", syskeyInfo.getReply_end_time_start());
        mParams.put("reply_end_time_end", syskeyInfo.getReply_end_time_end());
        mParams.put("agent_node", syskeyInfo.getAgent_node());
        // The agent number comes from the session rather than from syskeyInfo. It is written last,
        // so it replaces any agent_no already in the map.
        String agent_no = AgentSessionManager.getInstance().getAgentNo();
        mParams.put("agent_no",agent_no);
        getApiService().selectSurveyOrder(pageNo, pageSize, mParams)
         .compose(RxSchedulers.applySchedulers())
         .onErrorResumeNext(new ErrorResumeFunction<SurveyOrderInfo>())
         .as(mView.bindAutoDispose())
           .subscribe(new BaseObserver<SurveyOrderInfo>(mTag) {
               @Override
               public void onFailure(String tag, int code, String message) {
                   resultCallback.onFailure(tag, message);
               }

               @Override
               public void onSuccess(String tag, int code, SurveyOrderInfo response, int count) {
                   resultCallback.onSuccess(tag, response);
               }
           });
    }
}
