package com.albeza.albeza_v2.data.callback;

/**
 * How a request hands its result back to a presenter.
 */
public final class ResultCallbacks {

    private ResultCallbacks() {
    }

    public interface ResultCallback<T> {
        void onFailure(String requestTag, String message);

        void onSuccess(String requestTag, T response);
    }

    /** A page of a list, with the size of the whole list. */
    public interface PagedCallback<T> {
        void onFailure(String requestTag, String message);

        void onSuccess(String requestTag, T result, int totalCount);
    }

    /** A result with the server's code (and the list size where there is one). */
    public interface ResultCallbackWithCode<T> {
        void onFailure(String tag, int code, String message);

        void onSuccess(String tag, int code, T response, int count);
    }
}
