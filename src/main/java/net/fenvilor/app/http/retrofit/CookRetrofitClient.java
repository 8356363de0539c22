/*
 * Wraps one Retrofit built on the given OkHttpClient and callback executor; createApiService turns
 * a service interface into calls against that base URL.
 */
package net.fenvilor.app.http.retrofit;

import java.util.concurrent.Executor;

import net.fenvilor.app.http.Api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the old API (Api.BASE_URL), JSON through Gson.
 */
public class CookRetrofitClient {
  private final Retrofit retrofit;

  /**
   * Package-private, so only code in this package, such as RetrofitFactory, builds it.
   */
  CookRetrofitClient(OkHttpClient client, Executor callbackExecutor) {
    retrofit = new Retrofit.Builder()
        .baseUrl(Api.BASE_URL)
        .client(client)
        .callbackExecutor(callbackExecutor)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }

  /**
   * Retrofit returns a new proxy on each call; the proxies share the one Retrofit and its client.
   */
  public <T> T createApiService(Class<T> service) {
    return retrofit.create(service);
  }
}
