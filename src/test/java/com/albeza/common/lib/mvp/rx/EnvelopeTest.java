/*
 * Sends calls of ApiService to the test server of ServerTest and turns each into one line naming
 * the BaseObserver callback that fired, with its code and its message or response. The checks
 * cover one success, two refusals with code 400, and a call made after the server is stopped,
 * which gives code -1.
 */
package com.albeza.common.lib.mvp.rx;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.observer.BaseResponse;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;

import org.junit.Test;

import io.reactivex.Observable;

/** How an answer of the server, or its absence, reaches the observer. */
public class EnvelopeTest extends ServerTest {

    /**
     * blockingSubscribe runs the callbacks before it returns, so the builder is complete when
     * read.
     */
    private static String outcome(Observable<? extends BaseResponse<?>> call) {
        StringBuilder result = new StringBuilder();
        call.onErrorResumeNext(new ErrorResumeFunction()).blockingSubscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                result.append("failure ").append(code).append(' ').append(message);
            }

            @Override
            public void onSuccess(String tag, int code, Object response, int count) {
                result.append("success ").append(code).append(' ').append(response);
            }
        });
        return result.toString();
    }

    @Test
    public void answersRefusalsAndLostRequestsReachTheObserver() {
        ApiService api = ApiManager.getInstance().getApiService();
        assertEquals("success 200 可以绑定", outcome(api.checkCanBindCard()));
        assertEquals("failure 400 代理商不存在", outcome(api.getWithdrawSwitch("nobody")));
        assertEquals("failure 400 selectKey不能为空", outcome(api.getWithdrawCashInfo("")));
        // With the server stopped the request fails in transport, and the chain reports that as
        // failure -1 with the network message.
        server.stop();
        assertEquals("failure -1 网络异常；请稍后重试！", outcome(api.checkCanBindCard()));
    }
}
