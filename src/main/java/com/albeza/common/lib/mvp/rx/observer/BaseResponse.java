package com.albeza.common.lib.mvp.rx.observer;

/**
 * The server's answer envelope: {@code {success, code, message, count, data}}.
 */
public class BaseResponse<T> {

    private boolean success;
    private int code;
    private String message;
    private int count;
    private T data;

    /** A failed answer made on this side, for a request that got no envelope back. */
    public static <T> BaseResponse<T> failure(int code, String message) {
        BaseResponse<T> response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }

    public T getData() {
        return data;
    }
}
