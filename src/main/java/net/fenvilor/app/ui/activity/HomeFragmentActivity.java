/*
 * Hosts the main screen. Three fragments are added together to one container, and when the bottom
 * bar reports a page, all are hidden and the picked one is shown. On the home page the toolbar
 * follows scrolling: it is shown once the offset reaches the header height and hidden above it,
 * and the status bar colour switches to match. homeHideToolsbar keeps that choice so it is
 * restored when the home page is shown again. On a fresh first launch a consent dialog appears,
 * and every start asks the server for version info that may open an update dialog.
 */
package net.fenvilor.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.VersionBean;
import net.fenvilor.app.http.Api;
import net.fenvilor.app.http.base.CommonCallback;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.dialog.UpdateDialog;
import net.fenvilor.app.ui.fragment.FoodCategoryFragmentNew;
import net.fenvilor.app.ui.fragment.FoodCollectionAndHistoryFragment;
import net.fenvilor.app.ui.fragment.HomeFragmentNew;
import net.fenvilor.app.ui.listener.PageChangeListener;
import net.fenvilor.app.ui.view.CookScrollView;
import net.fenvilor.app.ui.view.HomeBottomBar;
import net.fenvilor.app.ui.view.Mdialog;
import net.fenvilor.app.util.SPUtils;
import net.fenvilor.app.util.UpdateUtils;
import net.fenvilor.app.util.scroll.HeaderScrollView;
import net.fenvilor.app.util.statubar.StatusBarCompat;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFragmentActivity extends BaseActivity implements CookScrollView.CookScrollListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.homeBottomBar)
    HomeBottomBar homeBottomBar;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.etSearch)
    TextView etSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.title_setting)
    TextView tvSetting;
    private FoodCollectionAndHistoryFragment foodCollectionAndHistoryFragment;
    private FoodCategoryFragmentNew foodCategoryFragment;
    private HomeFragmentNew homeFragmentNew;
    private Gson gson = new Gson();
    private List<Fragment> fragments;
    Animation translateAnimation;

    /**
     * Compares the scroll offset in pixels with the header height. The early returns skip work
     * when the toolbar is already in the wanted state, so the slide animation is not restarted on
     * every scroll step.
     */
    private HeaderScrollView.OnScrollListener scrollListener = new HeaderScrollView.OnScrollListener() {
        @Override
        public void onScroll(int currentY, int maxY) {
            if (currentY >= getResources().getDimension(R.dimen.home_head_height)) {
                if (toolbar.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Recorded before showing, so returning to the home tab restores the same toolbar
                // state.
                homeHideToolsbar = false;
                showToolsBar();
            } else {
                if (toolbar.getVisibility() == View.GONE) {
                    return;
                }
                homeHideToolsbar = true;
                hideToolsBar();
            }
        }
    };
    /**
     * Starts true, so the home page first appears with the toolbar hidden. The field is read only
     * when the listener runs, so declaring it after the listener is fine.
     */
    private boolean homeHideToolsbar = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must come before initView, which touches the toolbar, bottom bar and title
        // views.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.colorPrimary));
        // The fragments must exist before initView calls showFragment(0), which indexes the list.
        initFragment();
        initView();
        initListener();
        // Loaded after initView. This works because that first showFragment(0) takes the hide
        // branch, which needs no animation, whereas showToolsBar would.
        translateAnimation = AnimationUtils.loadAnimation(mInstance, R.anim.view_animation);
        // A missing flag reads as true, so a first launch with nothing stored shows the dialog.
        if (savedInstanceState == null && getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("isFirstOpen", true)) {
            // Mdialog itself starts the SDK, stores the flag and closes; exit finishes this activity.
            // A screen the system recreates gets its dialog back from the system.
            new Mdialog(mInstance, () -> { }).show(getFragmentManager(), "Mdialog");
        }
        requestBaseInfo();
    }

    /**
     * Stores the offered version info for UpdateUtils.checkSHowType and shows UpdateDialog when that
     * version is newer than the installed one and was not closed before.
     */
    private void requestBaseInfo() {
        mHttpHelper.getBaseInfo().enqueue(new CommonCallback<VersionBean>() {
            @Override
            public void onSuccess(Call<VersionBean> call, Response<VersionBean> response) {
                // Saved before the version check, so the latest info is kept for
                // UpdateUtils.checkSHowType even when no dialog opens.
                VersionBean.ResultBean.VersionInfoVoBean info = response.body().getResult().getVersionInfoVo();
                SPUtils.getInstance(mInstance).put(Api.APP_BASE_INFO, gson.toJson(info));
                if (UpdateUtils.compareVersion(info.getVersion(), Api.getVersionName(mInstance)) > 0
                        && !info.getVersion().equals(Api.getShowUpgrade())) {
                    new UpdateDialog(mInstance, info).show();
                }
            }

            // Failures and completion are ignored, and the screen shows no error.
            @Override
            public void onFail(Call<VersionBean> call, String code, String message) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initListener() {
        // Errors while setting the listener are printed and swallowed so onCreate continues.
        try {
            tvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentController.intentToSettingActivity(mInstance);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three fragments are added at once and afterwards only hidden or shown, so each keeps its
     * views and state across tab switches. Their order sets the page numbers the bottom bar sends:
     * 0 home, 1 category, 2 collection and history.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        foodCollectionAndHistoryFragment = new FoodCollectionAndHistoryFragment();
        foodCategoryFragment = new FoodCategoryFragmentNew();
        homeFragmentNew = new HomeFragmentNew();
        // Gives the home fragment the listener that drives the toolbar from its scroll offset.
        homeFragmentNew.setScroollListener(scrollListener);

        fragments.add(homeFragmentNew);
        fragments.add(foodCategoryFragment);
        fragments.add(foodCollectionAndHistoryFragment);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.frag_container, fragment);
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @OnClick(R.id.rlSearch)
    public void doSearch() {
        IntentController.intentToSearchActivity(mInstance);
    }

    /**
     * Commits its own transaction; showFragment commits the show in a second one queued after it,
     * so the chosen fragment ends up visible.
     */
    private void hideFrag() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    /**
     * Only page 2 shows the settings button. Page 0 hides the toolbar when the stored flag says
     * so; in any other case the toolbar is shown if it is gone. For example, after scrolling home
     * past the header the flag is false, so moving to page 1 and back leaves the toolbar visible.
     */
    public void showFragment(int position) {
        hideFrag();
        if (position == 2) {
            tvSetting.setVisibility(View.VISIBLE);
        } else {
            tvSetting.setVisibility(View.GONE);
        }
        if (position == 0 && homeHideToolsbar) {
            hideToolsBar();
        } else {
            if (toolbar.getVisibility() == View.GONE) {
                showToolsBar();
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // A position beyond the list leaves every fragment hidden.
        if (position < fragments.size()) {
            transaction.show(fragments.get(position));
        }
        transaction.commit();
    }

    private void initTitle() {
        tvSearch.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.GONE);
    }

    private void initView() {
        initTitle();
        showFragment(0);
        // Marks page 0 on the bar to match the fragment just shown.
        homeBottomBar.setCurrenPage(0);
        homeBottomBar.setPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelect(int position) {
                showFragment(position);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    long firstTime;

    /**
     * A visible toolbar uses colorPrimary for the status bar and a hidden one uses main_color, so
     * the bar matches what sits under it.
     */
    private void showToolsBar() {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.startAnimation(translateAnimation);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.colorPrimary));
    }

    private void hideToolsBar() {
        toolbar.setVisibility(View.GONE);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.main_color));
    }

    /**
     * Unlike the header listener, this tests the previous offset oldt and needs it strictly above
     * the header height. With a 200 px header, oldt 200 hides the toolbar and oldt 201 shows it.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (oldt > getResources().getDimension(R.dimen.home_head_height)) {
            if (toolbar.getVisibility() == View.VISIBLE) {
                return;
            }
            homeHideToolsbar = false;
            showToolsBar();
        } else {
            if (toolbar.getVisibility() == View.GONE) {
                return;
            }
            homeHideToolsbar = true;
            hideToolsBar();
        }
    }

}
