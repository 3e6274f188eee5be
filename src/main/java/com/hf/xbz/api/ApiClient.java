package com.hf.xbz.api;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hf.zqsq.R;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Holds the one ApiService of the process, built in init against the server address setting.
 */
public class ApiClient {

    /**
     * Created eagerly; getService returns null until init has run, so init must come first.
     */
    private static final ApiClient instance = new ApiClient();

    private ApiService service;

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * The server speaks snake_case field names and dates as yyyy-MM-dd HH:mm:ss.
     */
    public void init(Context context) {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        // A second init builds a new service; callers that kept the old one still use it.
        service = new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.server_url))
                .setConverter(new GsonConverter(gson))
                .build()
                .create(ApiService.class);
    }

    public ApiService getService() {
        return service;
    }
}
