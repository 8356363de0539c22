package net.fenvilor.app.http.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Makes the old API's client and holds the one OkHttpClient that both APIs use.
 * <p>
 * The system property {@code recipe.server} (e.g. "http://127.0.0.1:5678") is read here and
 * nowhere else: when set, every request goes to its scheme, host and port, keeping the path of
 * the URL the code wrote. It is read at request time.
 */
public class RetrofitFactory {
  private static final String SERVER_PROPERTY = "recipe.server";

  public enum Server {
    ipark
  }

  private static RetrofitFactory retrofitFactory;

  private final OkHttpClient okHttpClient;
  private final Executor     callbackExecutor;
  private CookRetrofitClient cookRetrofitClient;

  private RetrofitFactory() {
    okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
      Request request = chain.request();
      String server = System.getProperty(SERVER_PROPERTY);
      if (server != null && !server.isEmpty()) {
        HttpUrl to = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        request = request.newBuilder().url(url).build();
      }
      return chain.proceed(request);
    }).build();
    // Callbacks run on the main thread, as Retrofit does on a device.
    Handler handler = new Handler(Looper.getMainLooper());
    callbackExecutor = handler::post;
  }

  public static synchronized RetrofitFactory getRetrofitFactory() {
    if (retrofitFactory == null) {
      retrofitFactory = new RetrofitFactory();
    }
    return retrofitFactory;
  }

  public OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

  public Executor getCallbackExecutor() {
    return callbackExecutor;
  }

  /**
   * Callers cast the result to the client of the server asked for (CookRetrofitClient for ipark).
   */
  public synchronized Object create(Server server) {
    if (cookRetrofitClient == null) {
      cookRetrofitClient = new CookRetrofitClient(okHttpClient, callbackExecutor);
    }
    return cookRetrofitClient;
  }
}
