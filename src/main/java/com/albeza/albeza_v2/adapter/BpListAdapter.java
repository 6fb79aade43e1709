/*
 * Shows a checkable list of bp items for an agent and keeps their checks consistent. A tap on a
 * row that is both locked and checked first asks the server, through removeAgentBp, to remove that
 * bp and related locked ones, and it toggles the row only on success. Any other tap toggles the
 * row at once. toggleChecked applies the mutual rule between items whose allowIndividualApply is
 * "0" and "1", then redraws through replaceAll. The shared AgentInfoCache bp id list records
 * removed ids, and selectLockedItems skips those ids when it re-checks locked items.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.network.rx.observer.BaseObserver;
import com.albeza.common.lib.network.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import org.json.JSONObject;

public class BpListAdapter extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListBean> {
    /**
     * One Gson shared by all rows, used to serialise the id list sent to the server.
     */
    final Gson gson = new Gson();

    public BpListAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean> list) {
        // The list passed in is copied, so the adapter's list is separate from the caller's; the
        // beans are the same objects, so setChecked changes show in both.
        super(context, new ArrayList<>(list), R.layout.layout__item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, AgentDetailEditInfo2.DataBean.BpListBean model) {
        // A null item leaves the row's views as they were, including any click listener from an
        // earlier bind.
        if (model == null) {
            return;
        }
        final SuperTextView bpName = holder.findViewById(R.id.stv_agentBPName);
        //业务名称
        bpName.setLeftString(model.getBpName());

        // Captured as finals, so the click listener acts on the state from this bind; each redraw
        // after toggleChecked installs fresh values.
        final String allowIndividualApply = model.getAllowIndividualApply();
        final boolean lockStatus = model.getLockStatus();
        final boolean checked = model.isChecked();
        //编辑状态
        final boolean isEdit = model.isEdit();

        // Turned into a String so it can be compared with the string entries of AgentInfoCache's
        // id list.
        final String bpId = model.getBpId() +"";

        if (checked) {
            bpName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.icon_tick));
        } else {
            bpName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_nocheck));
        }

        bpName.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Only a locked item that is currently checked needs the server; its bp is removed
                // there before the local check changes.
                if (lockStatus && checked) {
                    // The id leaves the cache list before the request. Every requested id is added
                    // back only in onSuccess, so after a failure this id stays out of the list.
                    if (AgentInfoCache.getInstance().getBpIdList().contains(bpId)) {
                        AgentInfoCache.getInstance().getBpIdList().remove(bpId);
                    }
                    final List<String> bpIds = collectBpIds(allowIndividualApply, bpId);
                    removeBps(AgentInfoCache.getInstance().getAgentNo(), gson.toJson(bpIds), new ResultCallbacks.ResultCallback<String>() {
                        @Override
                        public void onFailure(String resultCode, String resultMsg) {
                            ToastUtils.showToast(resultMsg);
                        }

                        @Override
                        public void onSuccess(String resultCode, String resultMsg) {
                            for (String item : bpIds) {
                                if (!AgentInfoCache.getInstance().getBpIdList().contains(item)) {
                                    AgentInfoCache.getInstance().getBpIdList().add(item);
                                }
                            }
                            // Uses the position captured at bind time.
                            toggleChecked(position, allowIndividualApply);
                        }
                    });
                } else {
                    //可能是可编辑的情形 1.未勾选 2 勾选并且未锁定
                    toggleChecked(position, allowIndividualApply);
                }
            }
        });

    }

    /**
     * Reads the whole body as UTF-8 text. Any read error is printed and yields an empty string,
     * which the JSON parse in removeBps then rejects.
     */
    private String readResponseBody(okhttp3.ResponseBody body) {
        String jsonData = "";
        try {
            BufferedSource source = body.source();
            // request(Long.MAX_VALUE) makes the source load up to the end of the stream, so the
            // buffer holds the full body.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset UTF8 = Charset.forName("UTF-8");
            // Reading from a clone leaves the bytes in the source's own buffer unconsumed.
            jsonData = buffer.clone().readString(UTF8);
            Log.d("ResponseBody->jsonData=", jsonData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * @param allowIndividualApply 是否允许个人直接申请
     * @param bpId                 选中的Bpid
     */
    private List<String> collectBpIds(String allowIndividualApply, String bpId) {
        // Builds the ids to remove. With flag "0", only the tapped id goes in. With any other
        // flag, the tapped id goes in when the flag is "1", plus every locked item whose flag is
        // not "1", whether or not it is checked. For example, tapping id 7 with flag "1" while
        // locked item 3 has flag "0" gives ["7", "3"].
        List<String> list = new ArrayList<>();
        if (TextUtils.equals(allowIndividualApply, "0")) {
            list.add(bpId);
        } else {
            if (TextUtils.equals(allowIndividualApply, "1")) {
                list.add(bpId);
            }
            List<AgentDetailEditInfo2.DataBean.BpListBean> listBeans = getData();
            if (!CollectionUtils.isEmpty(listBeans)) {
                for (AgentDetailEditInfo2.DataBean.BpListBean bean : listBeans) {
                    if (bean.getLockStatus() && !TextUtils.equals(bean.getAllowIndividualApply(), "1")) {
                        list.add(bean.getBpId() + "");
                    }
                }
            }
        }
        return list;
    }

    /**
     * 移除其它不可勾选bp
     */
    private void removeBps(@NonNull String agentNo, @NonNull String removeBpList, ResultCallbacks.ResultCallback<String> callback) {
        // A null callback fails at once with IllegalStateException, before any request is made.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        JsonObject object = new JsonObject();
        // removeBpList holds the JSON array text as a string property, so the body looks like
        // {"removeBpList":"[\"7\",\"3\"]"}.
        object.addProperty("removeBpList", removeBpList);
        //把gson转换成String类型传入后台
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(object));
        ApiManager.getInstance().getApiService().removeAgentBp(agentNo, body)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<okhttp3.ResponseBody>())
                .subscribe(new BaseObserver<okhttp3.ResponseBody>(CollectionUtils.getContext()) {
                    @Override
                    public void onFailure(String code, String msg) {
                        callback.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, okhttp3.ResponseBody responseBody) {
                        // 按原始响应文本解析结果
                        String jsonData = readResponseBody(responseBody);
                        try {
                            final JSONObject jsonObject = new JSONObject(jsonData);
                            // Only the success field decides which callback runs; a missing field
                            // reads as false and counts as a failure. The message is passed on in
                            // both cases.
                            final boolean success = jsonObject.optBoolean("success");
                            final int code = jsonObject.optInt("code");
                            final String message = jsonObject.optString("message");
                            final JSONObject data = jsonObject.optJSONObject("data");
                            if (!success) {
                                callback.onFailure(tag, message);
                            } else {
                                callback.onSuccess(tag, message);
                            }
                        } catch (Exception e) {
                            // Text that does not parse, such as the empty string from a failed
                            // read, ends in onFailure with a fixed network-error message.
                            e.printStackTrace();
                            callback.onFailure(tag, "网络异常；请稍后重试！");
                        }
                    }
                });
    }

    /**
     * Flips the tapped item, then applies the mutual rule by flag. A tapped "0" item checks the
     * first "1" item if it is unchecked, while any other tap unchecks every "0" item. For example,
     * with A("0") and B("1") both unchecked, tapping A checks both; tapping B next unchecks B and
     * A.
     */
    private void toggleChecked(int position, String allowIndividualApply) {
        // 互斥性质的业务检测
        List<AgentDetailEditInfo2.DataBean.BpListBean> dataList = getData();
        dataList.get(position).setChecked(!dataList.get(position).isChecked());
        if (TextUtils.equals(allowIndividualApply, "0")) {
            for (AgentDetailEditInfo2.DataBean.BpListBean item : dataList) {
                if (TextUtils.equals(item.getAllowIndividualApply(), "1")) {
                    if (item.isChecked() == false) {
                        item.setChecked(!item.isChecked());
                    }
                    // Stops at the first "1" item, whether or not it was already checked.
                    break;
                }
            }
        } else {
            for (AgentDetailEditInfo2.DataBean.BpListBean item : dataList) {
                if (TextUtils.equals(item.getAllowIndividualApply(), "0")) {
                    if (item.isChecked() == true) {
                        item.setChecked(!item.isChecked());
                    }
                }
            }
        }

        // replaceAll with a fresh copy redraws every row, so each row captures new state in its
        // click listener.
        replaceAll(new ArrayList<>(dataList));
    }

    /**
     * 设置锁定项全部选中并可编辑（已取消的锁定项除外）
     */
    public void selectLockedItems() {
        // Mutates the beans in place and calls no notify method, so rows already on screen change
        // only at their next bind.
        List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeans = getData();
        for (int i = 0; i < bpListBeans.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean oldData = bpListBeans.get(i);
            if (oldData.getLockStatus() && !AgentInfoCache.getInstance().getBpIdList().contains(oldData.getBpId() + "")) {
                oldData.setEdit(true);
                oldData.setChecked(true);
                getData().set(i, oldData);
            }
        }
    }
}
