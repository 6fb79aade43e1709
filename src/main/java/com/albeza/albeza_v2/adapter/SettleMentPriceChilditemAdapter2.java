/*
 * Binds one tick-box row per product and keeps the checked state on the beans themselves. The
 * owner calls checkLockedItems before the list is shown, so locked beans start ticked and
 * editable. A click on a row that was locked and ticked at bind time first asks the server,
 * through postRemoveBps with the session's vp, to remove the ids chosen by collectBpIds. The row
 * then flips through toggleItem only if the response reports success. Any other click flips the
 * row locally at once, and toggleItem applies the individual/non-individual rule and then swaps in
 * a fresh copy of the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.rx.subscriber.ProgressSubscriber;
import com.albeza.common.lib.mvp.rx.operator.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.operator.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.net.callback.RequestCallbacks;
import com.albeza.albeza_v2.session.AppSession;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;
import org.json.JSONObject;

/**
 * 控制产品选中；锁定问题
 */
public class SettleMentPriceChilditemAdapter2 extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListBean> {

    /**
     * Serialises the id list that is sent to the server.
     */
    final Gson gson = new Gson();


    public SettleMentPriceChilditemAdapter2(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean> items) {
        // The list is copied, so adding or removing rows here leaves the caller's list alone. The
        // beans are the same objects, so changes to the checked and edit flags are visible to
        // whoever holds them.
        super(context, new ArrayList<>(items), R.layout.layout__item_add_settlementprice);
    }

    /**
     * 判断当前数据是否是锁定的，如果是锁定的 则默认勾选
     */
    public void checkLockedItems() {
        // Changes only locked beans, marking them edited and checked; unlocked beans keep their
        // flags. Nothing is redrawn here, which is why the parent adapter calls it before
        // attaching this adapter.
        List<AgentDetailEditInfo2.DataBean.BpListBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean bpListBean = list.get(i);
            if (bpListBean.getLockStatus()) {
                bpListBean.setEdit(true);
                bpListBean.setChecked(true);
                getData().set(i, bpListBean);
            }
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, AgentDetailEditInfo2.DataBean.BpListBean item) {
        if (item == null) {
            return;
        }

        SuperTextView stv_agentBPName = holder.findViewById(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(item.getBpName());

        String allowIndividualApply = item.getAllowIndividualApply();
        boolean lockStatus = item.getLockStatus();
        boolean isChecked = item.isChecked();
        boolean isEdit = item.isEdit();
        String bpId = item.getBpId() + "";

        // The icon follows the bean's own checked flag, which toggleItem and checkLockedItems
        // maintain.
        if (isChecked) {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.icon_tick));
        } else {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_nocheck));
        }

        // lockStatus and isChecked are the values at bind time; each toggle replaces the list, so
        // rows capture fresh values when they are bound again.
        stv_agentBPName.setOnSuperTextViewClickListener(v -> handleItemClick(lockStatus, isChecked, bpId, allowIndividualApply, position, v));
    }

    /**
     * 个代要取消，所有非个代都要取消；所有锁定的非个代要取消
     * 非个代取消：只取消当前非个代
     *
     * @param position
     * @param allowIndividualApply
     */
    private void handleItemClick(boolean lockStatus, boolean isChecked, String bpId, String allowIndividualApply, int position, SuperTextView stv_agentBPName) {
        // Only unticking a locked row goes to the server, and the local flip waits for the answer;
        // ticking a locked row, or any click on an unlocked row, is handled locally.
        if (lockStatus && isChecked) {
            //锁定的item
            if (AppSession.getInstance().getBpIdList().contains(bpId)) {
                //去掉相应的bpId
                AppSession.getInstance().getBpIdList().remove(bpId);
            }
            // The clicked bpId has already been taken out of the session's bpIdList at this point;
            // ids holds the ids to unlink, for example ["7","3"].
            List<String> ids = collectBpIds(allowIndividualApply, bpId);
            postRemoveBps(AppSession.getInstance().getVp(), gson.toJson(ids), new RequestCallbacks.ResultCallback<String>() {
                @Override
                public void onSuccess(String tag, String message) {
                    // Adds each unlinked id to the session's bpIdList once, skipping ids already
                    // there, before the row is flipped.
                    for (String id : ids) {
                        if (!AppSession.getInstance().getBpIdList().contains(id)) {
                            AppSession.getInstance().getBpIdList().add(id);
                        }
                    }
                    //更新状态
                    toggleItem(position, allowIndividualApply);
                }

                @Override
                public void onError(String tag, String error) {
                    // On failure the row keeps its tick and only the reported message is shown.
                    ToastUtils.show(error);
                }
            });
        } else {
            toggleItem(position, allowIndividualApply);
        }

    }

    /**
     * 如果取消个代，则非个代都要取消(锁定和不锁定) , bpIds = 自身bpId+所有锁定的非个代
     * 如果取消非个代，bpIds = 自身bpId
     *
     * @param allowIndividualApply
     * @param bpId
     * @return
     */
    private List<String> collectBpIds(String allowIndividualApply, String bpId) {
        List<String> ids = new ArrayList<>();
        // Example: unticking individual product 7, with locked rows 3 ("0") and 9 ("1") and
        // unlocked row 4 ("0"), yields ["7","3"]. That is the clicked id, then every locked row
        // whose flag is not "1". A "0" click yields only its own id. Any value other than "0" or
        // "1" skips its own id and returns only the locked ones.
        if (TextUtils.equals(allowIndividualApply, "0")) {
            ids.add(bpId);
        } else {
            if (TextUtils.equals(allowIndividualApply, "1")) {
                ids.add(bpId);
            }
            //添加锁定的非个代bpId
            List<AgentDetailEditInfo2.DataBean.BpListBean> list = getData();
            // With no rows there is nothing locked to add, so only the clicked id, if any, is
            // returned.
            if (CollectionUtils.isEmpty(list)) {
                return ids;
            }
            for (AgentDetailEditInfo2.DataBean.BpListBean listBean : list) {
                if (!listBean.getLockStatus()) {
                    //只限定锁定的item
                    continue;
                }
                if (TextUtils.equals(listBean.getAllowIndividualApply(), "1")) {
                    //个代已经添加了
                } else {
                    ids.add(listBean.getBpId() + "");
                }
            }
        }

        return ids;
    }

    /**
     * 请求移除bp
     *  @param removeBpList
     * @param resultCallBack
     */
    private void postRemoveBps(@NonNull String vp, @NonNull String removeBpList, RequestCallbacks.ResultCallback<String> resultCallBack) {
        // Both outcomes are reported through the callback, so a missing one is rejected before any
        // request is made.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        JsonObject jsonBody = new JsonObject();
        // The id array goes in as a string value, so it is double-encoded: ["7","3"] is sent as
        // {"removeBpList":"[\"7\",\"3\"]"}.
        jsonBody.addProperty("removeBpList", removeBpList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(jsonBody));
        ApiManager.getInstance().getApiService().removeBpList(vp, requestBody)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribe(new ProgressSubscriber<ResponseBody>(CollectionUtils.getCurrentContext()) {
                    @Override
                    public void onSuccess(String tag, ResponseBody body) {
                        String jsonData = readResponseBody(body);
                        // A body that is not a JSON object throws here and is reported through the
                        // catch as the generic retry message.
                        try {
                            JSONObject jsonObject = new JSONObject(jsonData);
                            boolean success = jsonObject.optBoolean("success");
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            JSONObject data = jsonObject.optJSONObject("data");

                            // optBoolean gives false when the field is absent, so a missing
                            // success field also counts as failure and forwards the server's
                            // message.
                            if (!success) {
                                resultCallBack.onError(tag, message);
                                return;
                            }
                            resultCallBack.onSuccess(tag, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            resultCallBack.onError(tag, "网络异常；请稍后重试！");
                        }
                    }

                    @Override
                    public void onError(String tag, String error) {
                        resultCallBack.onError(tag, error);
                    }
                });
    }

    private String readResponseBody(ResponseBody body) {
        String jsonData = "";
        try {
            BufferedSource source = body.source();
            // request(Long.MAX_VALUE) loads the whole body into the source's buffer; reading from
            // a clone leaves that buffer intact.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            // The body is always decoded as UTF-8, whatever charset the response declares.
            Charset charset = Charset.forName("UTF-8");
            jsonData = buffer.clone().readString(charset);
            Log.d("ResponseBody->jsonData=", jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a read failure the initial value is returned unchanged.
        return jsonData;
    }

    /**
     * 勾选或者取消选项
     *
     * @param position
     */
    private void toggleItem(int position, String allowIndividualApply) {
        List<AgentDetailEditInfo2.DataBean.BpListBean> list = getData();
        // Flips the clicked bean by position, whether the click ticks or unticks it.
        list.get(position).setChecked(!list.get(position).isChecked());
        // For a "0" click, only the first "1" bean in list order is looked at; it is ticked if it
        // was not, and later "1" beans are left alone. Any other value unticks every ticked "0"
        // bean.
        if (TextUtils.equals(allowIndividualApply, "0")) {
            //第一个个代没有选中则选中
            for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : list) {
                if (!TextUtils.equals(bpListBean.getAllowIndividualApply(), "1")) {
                    continue;
                }
                if (bpListBean.isChecked()) {
                    break;
                } else {
                    bpListBean.setChecked(!bpListBean.isChecked());
                    break;
                }
            }
        } else {
            //取消所有选中的非个代
            for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : list) {
                if (TextUtils.equals(bpListBean.getAllowIndividualApply(), "0") && bpListBean.isChecked()) {
                    bpListBean.setChecked(!bpListBean.isChecked());
                }
            }
        }

        // replaceAll gets an independent copy of the list whose beans were just changed.
        replaceAll(new ArrayList<>(list));
    }
}
