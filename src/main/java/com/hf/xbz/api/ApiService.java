package com.hf.xbz.api;

import com.hf.xbz.bean.ApiListResponse;
import com.hf.xbz.bean.ApiPostResponse;
import com.hf.xbz.bean.AppResponse;
import com.hf.xbz.bean.PayLog;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

/**
 * The app's server: its config with the exchange rates, and the user's pay logs.
 */
public interface ApiService {

    /**
     * Each method returns at once; Retrofit answers through the callback on the main thread on
     * Android.
     */
    @GET("/api/config/")
    void getAppConfig(Callback<AppResponse> callback);

    /**
     * Options: page, page_size, ordering, status, device_id.
     */
    @GET("/api/paylogs/")
    void getPayLogs(@QueryMap Map<String, String> options, Callback<ApiListResponse<PayLog>> callback);

    /**
     * Answers the id of the new log.
     */
    @POST("/api/paylogs/")
    void postPayLog(@Body PayLog payLog, Callback<ApiPostResponse<Integer>> callback);
}
