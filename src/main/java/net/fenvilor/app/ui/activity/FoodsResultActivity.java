/*
 * Shows paged recipe search results for a term passed in the SEARCH_TXT intent extra. onCreate
 * reads the term, shows it in the title bar, sets up the pull-to-load list and requests page 1.
 * getList builds an encrypted, signed request for the current page and, on success, hands the
 * returned items to the list. Refresh and load-more move the shared page counter before each
 * request, and the counter is stepped back when a request fails.
 */
package net.fenvilor.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.fenvilor.app.R;
import net.fenvilor.app.databinding.ActivityFoodsBinding;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.entity.XResult;
import net.fenvilor.app.request.ApiHelper;
import net.fenvilor.app.request.ApiManager;
import net.fenvilor.app.request.AuthApi;
import net.fenvilor.app.request.XCallback;
import net.fenvilor.app.ui.adapter.FoodListAdapter;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.util.statubar.StatusBarCompat;
import net.fenvilor.app.util.uuid.AESUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class FoodsResultActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the search term.
     */
    public static final String SEARCH_TXT = "SEARCH_TXT";
    private ActivityFoodsBinding mBind;
    private LinearLayoutManager linearLayoutManager;
    private FoodListAdapter foodListAdapter;
    /**
     * 1-based number of the page being requested. The list listeners and the error callback change
     * it, and getList reads it.
     */
    private int page = 1;
    private String searchTxt = "";
    private Gson gson = new Gson();
    private int lastVisibleItem;
    private ArrayList<MenuListBean.ObjectBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_foods);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.colorPrimary));
        // getStringExtra returns null when the extra is missing, and that replaces the empty
        // default.
        searchTxt = getIntent().getStringExtra(SEARCH_TXT);
        initToolBar();
        initView();
        getList();
        initClick();
    }

    private void initClick() {
        mBind.icTitle.findViewById(R.id.rlSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentController.intentToSearchActivity(mInstance);
            }
        });
        mBind.icTitle.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView tvName = mBind.icTitle.findViewById(R.id.tvName);
        // Concatenating with "" gives setText a String even when the term is null; in that case
        // the title reads "null".
        tvName.setText(searchTxt + "");
    }

    private void initView() {

        mBind.foodsListRecyclerView.setIsRefresh(false, true);

        mBind.foodsListRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from the first page.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore() {
                // The counter is increased before fetching, so from page 3 the request asks for
                // page 4; if that request fails, onLoadError steps the counter back to 3.
                page++;
                getList();
            }
        });

    }
    protected void getList() {
        // The sign value is the base parameters encrypted with one key, while the request body
        // below is encrypted with a different key.
        String sign = AESUtil.encrypt(ApiHelper.baseParams().toString(), "YOUR_SIGN_AES_KEY");
        Map<String, String> map = new HashMap<>();
        map.put("bookName", searchTxt);
        // Pages hold 20 items, and requestPage is the current counter written as text.
        map.put("pageSize", "20");
        map.put("requestPage", page + "");
        // The timestamp uses the device's default time zone, with a new formatter built on each
        // call.
        String sysDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        map.put("timestamp", sysDate);
        // The four fields are serialised to JSON, encrypted, and sent as the single vs field of a
        // JSON body.
        String vs = AESUtil.encrypt(gson.toJson(map), "YOUR_BODY_AES_KEY");

        Map<String, String> extra = new HashMap<>();
        extra.put("vs", vs);

        AuthApi authApi = ApiManager.getInstance().create(AuthApi.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(extra));
        authApi.caipuList(body, "YOUR_APP_ID", sign).enqueue(new XCallback<XResult>() {
            @Override
            public void onLoadSuccess(Call<XResult> call, XResult result) {
                // Loading is marked complete before the result is checked, so the list stops its
                // loading state even when no items come back.
                mBind.foodsListRecyclerView.setPullLoadMoreCompleted();
                MenuListBean menuListBean = result.convertObj(MenuListBean.class);
                // A null conversion, a missing list or an empty page adds nothing and leaves page
                // unchanged.
                if (menuListBean != null && menuListBean.getObject() != null && menuListBean.getObject().size() > 0) {
                    mBind.foodsListRecyclerView.loadAllData(menuListBean.getObject());
                }
            }

            // A failed page ends the loading too and is asked for again by the next load-more.
            @Override
            public void onLoadError(String msg) {
                mBind.foodsListRecyclerView.setPullLoadMoreCompleted();
                // Page 1 is never stepped back, so the counter stays at 1 or higher.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
