package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.constants.ApiUrls;
import com.albeza.common.lib.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the app's {@link ApiService}. Its base URL is a setting ({@link #KEY_BASE_URL} in the app's preferences),
 * by default the online server; a change of the setting is taken up by the next request.
 */
public final class ApiManager {

    public static final String KEY_BASE_URL = "api_base_url";

    private static final ApiManager INSTANCE = new ApiManager();

    private String baseUrl;
    private ApiService apiService;

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    /** A copy of form fields without the empty (null) ones, which a form can't carry. */
    public static <V> Map<String, V> fields(Map<String, V> params) {
        Map<String, V> fields = new HashMap<>(params);
        fields.values().removeIf(Objects::isNull);
        return fields;
    }

    public synchronized ApiService getApiService() {
        String url = SpUtils.getString(KEY_BASE_URL, ApiUrls.ONLINE_AGENT_API);
        if (apiService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
