package net.fenvilor.app.request;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fenvilor.app.http.Api;
import net.fenvilor.app.http.retrofit.RetrofitFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the new API (Api.BASE_URL2), on the OkHttpClient of RetrofitFactory.
 */
public class ApiManager {
    private static ApiManager instance;
    private final Retrofit retrofit;

    private ApiManager() {
        // XResult keeps a Gson of its own in a field; it is no part of a reply, and on a desktop
        // JVM Gson cannot reflect into it, so fields of type Gson are skipped.
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getDeclaredClass() == Gson.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
        RetrofitFactory factory = RetrofitFactory.getRetrofitFactory();
        retrofit = new Retrofit.Builder()
                .baseUrl(Api.BASE_URL2)
                .client(factory.getOkHttpClient())
                .callbackExecutor(factory.getCallbackExecutor())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
