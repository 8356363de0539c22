/*
 * Base fragment that gives each subclass an HttpHelper, built in onCreate so it exists before
 * onCreateView runs. It asks RetrofitFactory for the ipark client, creates the app and cook API
 * services from that one client and passes both to RetrofitHelper.getRetrofitHelper.
 */
package net.fenvilor.app.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.fenvilor.app.http.base.HttpHelper;
import net.fenvilor.app.http.retrofit.CookRetrofitClient;
import net.fenvilor.app.http.retrofit.RetrofitFactory;
import net.fenvilor.app.http.retrofit.RetrofitHelper;
import net.fenvilor.app.http.service.AppApiService;
import net.fenvilor.app.http.service.CookApiService;

public class BaseFragment extends Fragment {

    public BaseFragment(){

    }

    protected HttpHelper mHttpHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHttpHelper();
    }

    private void initHttpHelper() {
        // The factory's result is cast, so for Server.ipark it must return a CookRetrofitClient or
        // this throws ClassCastException.
        CookRetrofitClient cookRetrofitClient = (CookRetrofitClient) RetrofitFactory.getRetrofitFactory().create(RetrofitFactory.Server.ipark);
        AppApiService server = cookRetrofitClient.createApiService(AppApiService.class);
        CookApiService serverCook = cookRetrofitClient.createApiService(CookApiService.class);
        mHttpHelper = RetrofitHelper.getRetrofitHelper(server, serverCook);
    }
}
