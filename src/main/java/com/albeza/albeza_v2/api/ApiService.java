package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2.bean.ProfitBalanceInfo;
import com.albeza.albeza_v2.bean.ProfitDayInfo;
import com.albeza.albeza_v2.bean.ProfitTrendInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.bean.SettleCardCheckAgentIdCardInfo;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.bean.UploadImageOcrInfo;
import com.albeza.albeza_v2.bean.WithdrawCashInfo;
import com.albeza.albeza_v2.bean.WithdrawDepositRsBean;
import com.albeza.common.lib.mvp.rx.observer.BaseResponse;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The agent server's API (Retrofit). Each answer is the envelope that BaseObserver reads; the paths are the
 * stand-in server's too.
 */
public interface ApiService {

    @GET("income/trend")
    Observable<BaseResponse<List<ProfitTrendInfo.DataBean>>> getProfitTrend(@Query("dateType") String dateType);

    @GET("income/balance")
    Observable<BaseResponse<ProfitBalanceInfo.DataBean>> getProfitBalance();

    @GET("income/today")
    Observable<BaseResponse<ProfitDayInfo.DataBean>> getTodayIncome();

    @GET("withdraw/switch")
    Observable<BaseResponse<GetWithdrawFunctionSwitchRsBean.DataBean>> getWithdrawSwitch(@Query("agentNo") String agentNo);

    @GET("withdraw/cashInfo")
    Observable<BaseResponse<WithdrawCashInfo>> getWithdrawCashInfo(@Query("selectKey") String selectKey);

    @GET("bank/infoList")
    Observable<BaseResponse<BankListInfo.DataBean>> getBankInfoList();

    @GET("card/list")
    Observable<BaseResponse<List<BankCardInfo.DataBean>>> getBankCards();

    @GET("card/canBind")
    Observable<BaseResponse<String>> checkCanBindCard();

    /** The whole envelope goes to the screen. */
    @FormUrlEncoded
    @POST("card/checkIdCard")
    Observable<SettleCardCheckAgentIdCardInfo> checkAgentIdCard(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("ocr/upload")
    Observable<BaseResponse<UploadImageOcrInfo.DataBean>> uploadImageOcr(@PartMap Map<String, RequestBody> params,
                                                                       @Part List<MultipartBody.Part> files);

    @FormUrlEncoded
    @POST("card/submitIdCard")
    Observable<BaseResponse<String>> submitIdCard(@FieldMap Map<String, Object> params);

    @GET("withdraw/functionSwitch")
    Observable<BaseResponse<Boolean>> getFunctionSwitch();

    @FormUrlEncoded
    @POST("withdraw/checkPayPassword")
    Observable<BaseResponse<String>> checkPayPassword(@Field("password") String password);

    @FormUrlEncoded
    @POST("withdraw/deposit")
    Observable<BaseResponse<WithdrawDepositRsBean.DataBean>> withdrawDeposit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("withdraw/signAgreement")
    Observable<BaseResponse<String>> withdrawByCard(@FieldMap Map<String, Object> params);

    /** A new picture captcha, as PNG bytes. */
    @GET("captcha")
    Observable<ResponseBody> getImageCode();

    @FormUrlEncoded
    @POST("sms/send")
    Observable<BaseResponse<String>> sendSmsCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/bind")
    Observable<BaseResponse<String>> bindSettleCard(@FieldMap Map<String, Object> params);

    @GET("bank/byCard")
    Observable<BaseResponse<String>> getBankNameByCard(@Query("cardNo") String cardNo);

    @GET("bank/branches")
    Observable<BaseResponse<BankAndCnapInfo.DataBean>> getBankAndCnap(@Query("city") String city,
                                                                     @Query("cardNo") String cardNo,
                                                                     @Query("type") String type,
                                                                     @Query("bankCode") String bankCode,
                                                                     @Query("keyword") String keyword);

    @GET("bank/list")
    Observable<BaseResponse<List<ChooseBanksRsBean.DataBean>>> getBanksList(@Query("page") int page,
                                                                           @QueryMap Map<String, Object> params);

    @GET("agent/current")
    Observable<BaseResponse<CurrentAgentInfo>> getCurrentAgent();

    @FormUrlEncoded
    @POST("agent/settleCard")
    Observable<BaseResponse<String>> saveAgentSettleCard(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("agent/checkAccountCard")
    Observable<BaseResponse<String>> checkAccountCard(@Field("accountCard") String accountCard);

    /** The signed-in agent's own products and activities. */
    @GET("agent/detail")
    Observable<BaseResponse<SuperAgentDetailInfo.DataBean>> getSuperAgentDetail();

    /** The whole verdict goes to the screen, whatever its code. */
    @FormUrlEncoded
    @POST("agent/checkBpList")
    Observable<ErrorTipMsgTotal> checkBpList(@Field("bpList") String jsonBpList);

    @FormUrlEncoded
    @POST("agent/add")
    Observable<ErrorTipMsgTotal> addAgent(@Field("agentInfo") String agentInfo);

    /** The body is {"happyBack":"[..]"} or {"newHappyGive":"[..]"}; the whole verdict goes to the screen. */
    @FormUrlEncoded
    @POST("agent/checkActivity")
    Observable<ErrorTipMsgTotal> checkActivity(@Field("type") String type, @Field("body") String body);

    /** Creates a new agent by the happy-return flow; each argument is JSON. */
    @FormUrlEncoded
    @POST("agent/addHappyReturn")
    Observable<BaseResponse<String>> addAgentWithHappyReturn(@Field("agentInfo") String agentInfo,
                                                             @Field("bpIds") String bpIds,
                                                             @Field("shares") String shares,
                                                             @Field("happyBack") String happyBack);

    /** The agents under the signed-in one, a page at a time; lowerStatus "1" asks for its direct ones only. */
    @GET("agent/lowerList")
    Observable<BaseResponse<List<AgentLoeerLeveLInfo.DataBean>>> getAgentLowerList(@Query("pageNo") int pageNo,
                                                                                  @Query("pageSize") int pageSize,
                                                                                  @QueryMap Map<String, Object> filters);

    /** The direct sub-agents still to be set up, a page at a time. */
    @GET("agent/beltSettings")
    Observable<BaseResponse<List<BeltSettingInfo.DataBean>>> getBeltSettings(@Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize);

    /** A sub-agent's products and activities beside the signed-in agent's own. */
    @GET("agent/detailEdit")
    Observable<BaseResponse<SuperAgentDetailEditInfo2>> getAgentDetailEdit(@Query("agentNo") String agentNo);

    /** Saves a sub-agent's changes; the body's fields are JSON texts. The whole verdict goes to the screen. */
    @POST("agent/save")
    Observable<ErrorTipMsgTotal> saveAgentInfo(@Query("agentNo") String agentNo, @Body JsonObject body);

    /** Checks one activity's settings for a sub-agent; the whole verdict goes to the screen. */
    @FormUrlEncoded
    @POST("agent/modify")
    Observable<ErrorTipMsgTotal> modifyAgent(@Field("agentNo") String agentNo, @Field("agentType") String agentType,
                                             @Field("body") String body);

    /** Whether a sub-agent may drop the products: a JSON answer, read by its caller. */
    @POST("agent/removeBp")
    Observable<ResponseBody> removeAgentBp(@Query("agentNo") String agentNo, @Body RequestBody body);

    /** Checks a sub-agent's changed settlement prices (the products as JSON); the whole verdict goes to the screen. */
    @FormUrlEncoded
    @POST("agent/tip")
    Observable<ErrorTipMsgTotal> checkAgentPrices(@Field("agentNo") String agentNo, @Field("bpList") String jsonBpList);

    /** A page of devices: scope "k_x_f" the signed-in agent's that it can hand on, "a_l_l" all (queryScope "1") or its own ("2"). */
    @GET("devices/list")
    Observable<BaseResponse<List<DevicesManageListInfo.DataBean>>> getDevices(@Query("pageNo") int pageNo,
                                                                              @Query("pageSize") int pageSize,
                                                                              @QueryMap Map<String, Object> filters);

    /** The business products a merchant of this type can be onboarded on with the device of this SN. */
    @GET("merchant/products")
    Observable<BaseResponse<List<MerProductInfo.DataBean>>> getMerProducts(@Query("sn") String sn,
                                                                           @Query("merchantType") String merchantType);

    /** What onboarding a merchant with this phone on this product takes. */
    @GET("merchant/serviceInfo")
    Observable<BaseResponse<ServiceInfo.DataBean>> getServiceInfo(@Query("bpId") String bpId,
                                                                @Query("mobilephone") String mobilephone);

    /** Handles an application; the answer is the server's word on it. */
    @FormUrlEncoded
    @POST("apply/handle")
    Observable<BaseResponse<String>> handleApply(@Field("record_id") String recordId, @Field("handle_status") String handleStatus,
                                                 @Field("handle_content") String handleContent, @Field("sn") String sn,
                                                 @Field("merchant_no") String merchantNo);
}
