/*
 * Shows the settings screen. Title and version text are set on creation, and the rows open
 * feedback, share, agreement and privacy pages. The clear-cache row empties the data held by the
 * two DAOs and then shows the recomputed size. Back closes an open share popup before it leaves
 * the screen.
 */
package net.fenvilor.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.fenvilor.app.R;
import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.SearchHistoryDao;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.view.SettingItemView;
import net.fenvilor.app.ui.view.SharePopupWindown;
import net.fenvilor.app.util.AppUtils;
import net.fenvilor.app.util.FileUtil;
import net.fenvilor.app.util.ToastUtil;
import net.fenvilor.app.util.statubar.StatusBarCompat;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitleName;
    @BindView(R.id.siv_fankui)
    SettingItemView sivFankui;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    private SharePopupWindown sharePopupWindown;
    private MeishiDao meishiDao;
    private SearchHistoryDao searchHistoryDao;
    @BindView(R.id.siv_clearCache)
    SettingItemView sivClearCache;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Created before binding; the back press reads it, so it must exist before any click.
        sharePopupWindown = new SharePopupWindown(this);
        ButterKnife.bind(this);
        meishiDao = new MeishiDao(this);
        searchHistoryDao = new SearchHistoryDao(this);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.main_color));
        initTitle();
        initView();
        // The version text is set once on creation and not refreshed afterwards.
        tvVersion.setText("当前版本:" + AppUtils.getVersion(this));
    }

    private void initTitle() {
        tvTitleName.setText("设置");
        // INVISIBLE keeps the icon's space so the title stays in place, unlike GONE.
        rightIcon.setVisibility(View.INVISIBLE);
        sivFankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mInstance, HelpAndFeedbackActivity.class));
            }
        });
    }

    private void initView() {
        // The size string from FileUtil is placed as is inside the row label.
        String dbSize = FileUtil.getDbSize();
        sivClearCache.setItemText("清除缓存(" + dbSize + ")");
    }

    @OnClick(R.id.flBack)
    public void back() {
        finish();
    }

    @OnClick(R.id.siv_share)
    public void share() {
        sharePopupWindown.show();
    }

    @OnClick(R.id.siv_xieyi)
    public void sivXieyi() {
        // Both pages are HTML files in the app's assets, opened through IntentController in the
        // web view screen.
        IntentController.intentToWebViewActivity(this,"file:///android_asset/network.html");
    }



    @OnClick(R.id.siv_yinsi)
    public void sivYinsi() {
        IntentController.intentToWebViewActivity(this, "file:///android_asset/privacy.html");
    }

    @OnClick(R.id.siv_clearCache)
    public void clearCache() {
        // Both DAOs are cleared before initView runs again, so the label shows the size after
        // clearing.
        meishiDao.clear();
        searchHistoryDao.clear();
        ToastUtil.showShortlToast(mInstance, "清除成功");
        initView();
    }

    @Override
    public void onBackPressed() {
        // While the share popup is open, back only closes it, and a second back leaves the screen.
        if (sharePopupWindown.isShowing()) {
            sharePopupWindown.dismiss();
        } else {
            super.onBackPressed();
        }
    }

}
