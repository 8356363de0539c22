/*
 * Base activity that, after the platform onCreate, stores itself and builds an HttpHelper over the
 * old API's two services. The Retrofit client comes from the process-wide RetrofitFactory, so all
 * activities share one OkHttpClient and one CookRetrofitClient; only the service proxies and the
 * helper are new for each activity.
 */
package net.fenvilor.app.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import net.fenvilor.app.http.base.HttpHelper;
import net.fenvilor.app.http.retrofit.CookRetrofitClient;
import net.fenvilor.app.http.retrofit.RetrofitFactory;
import net.fenvilor.app.http.retrofit.RetrofitHelper;
import net.fenvilor.app.http.service.AppApiService;
import net.fenvilor.app.http.service.CookApiService;

/**
 * Subclasses get mInstance and a ready mHttpHelper once super.onCreate has returned.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The activity itself, typed as BaseActivity; subclasses use it as the Context inside
     * anonymous listeners, where this is the listener.
     */
    protected BaseActivity mInstance;

    protected HttpHelper mHttpHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        // Runs after super.onCreate, so a subclass must call super.onCreate before it uses
        // mHttpHelper.
        initHttpHelper();
    }

    private void initHttpHelper() {
        // Same set-up as BaseFragment: both services come from the one client for Server.ipark.
        CookRetrofitClient cookRetrofitClient = (CookRetrofitClient) RetrofitFactory.getRetrofitFactory().create(RetrofitFactory.Server.ipark);
        AppApiService server = cookRetrofitClient.createApiService(AppApiService.class);
        CookApiService serverCook = cookRetrofitClient.createApiService(CookApiService.class);
        mHttpHelper = RetrofitHelper.getRetrofitHelper(server, serverCook);
    }
}
