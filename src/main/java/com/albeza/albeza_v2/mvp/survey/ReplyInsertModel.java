/*
 * Sends a new or updated survey reply as one multipart request. The request has a JSON part built
 * from the order fields and the serialized reply record, plus one file part for each uploadable
 * path. Gson first turns the reply record into a string and stores it under replyDetail, so the
 * server receives that record as JSON text nested inside the outer JSON. createJsonBody wraps the
 * outer JSON as application/json. The result reaches the caller's callback through the same
 * scheduler, error-resume and auto-dispose chain that the other models use.
 */
package com.albeza.albeza_v2.mvp.survey;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.UploadFileUtils;
import com.albeza.albeza_v2.bean.InsertOrUpdateReplyInfo;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.IInsertOrUpdateReplyModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyInsertModel extends BaseModel implements IInsertOrUpdateReplyModel<InsertOrUpdateReplyInfo> {

    /**
     * Pretty printing adds line breaks and indentation to both the nested replyDetail string and
     * the outer body. Disabling HTML escaping leaves characters such as < and & as they are.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
    private Map<String, RequestBody> partMap = new HashMap<>();
    /**
     * This list is reused across calls, so it is cleared before each request is assembled.
     */
    List<MultipartBody.Part> fileParts = new ArrayList<>();

    public ReplyInsertModel(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void insertOrUpdateReply(String order_no, String agent_node, boolean continueCommit, ReplayRecordInfo.ListBean replayRecordInfo, List<String> filePaths, List<String> mAppendixList, @NonNull final ResultCallbacks.ResultCallback<InsertOrUpdateReplyInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("=== selectReplyRecord mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.put("order_no",order_no);
        mParams.put("agent_node",agent_node);
        // continueCommit is boxed so the map holds a Boolean, which Gson writes as true or false.
        mParams.put("continueCommit", Boolean.valueOf(continueCommit));
        mParams.put("replyDetail", gson.toJson(replayRecordInfo));
        String body = gson.toJson(mParams);
        partMap.clear();
        fileParts.clear();
        // The appendix paths are appended to a copy of the caller's filePaths list, which must be
        // non-null, so a repeated call sends each appendix once.
        if (mAppendixList != null && !mAppendixList.isEmpty()) {
            filePaths = new ArrayList<>(filePaths);
            filePaths.addAll(mAppendixList);
        }
        // Paths whose file names UploadFileUtils rejects are skipped without an error. For
        // example, with two paths where only one name is accepted, exactly one file part is sent.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            if(UploadFileUtils.isUploadable(file.getName())) {
                RequestBody requestFile=RequestBody.create(MediaType.parse("multipart/form-data"),file);
                // Every accepted file uses the same form field name, "file", so the server
                // receives the files as repeated parts under that one name.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                fileParts.add(filePart);
            }
        }
        getApiService().insertOrUpdateReply(createJsonBody(body), fileParts)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<InsertOrUpdateReplyInfo>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<InsertOrUpdateReplyInfo>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, InsertOrUpdateReplyInfo response, int count) {
                        resultCallback.onSuccess(tag, response);
                    }
                });

    }

    public RequestBody createJsonBody(String json)
    {
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),json);
    }

    private String guessContentType(String path) {
        String content = URLConnection.getFileNameMap().getContentTypeFor(path);
        if (content == null) {
            content = "application/octet-stream";
        }
        return content;
    }

}
