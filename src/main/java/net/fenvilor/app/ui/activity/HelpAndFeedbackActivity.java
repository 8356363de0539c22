/*
 * Shows the help and feedback screen: after the layout is set and views are bound, each of five
 * feedback-type rows opens FeedbackDetailsActivity with its own type number from 0 to 4, and the
 * back row closes the screen. The clipboard manager is fetched in onCreate, so code that reads it
 * only works once onCreate has run.
 */
package net.fenvilor.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.boniu.ad.statusbar.StatusBarUtil;

import net.fenvilor.app.R;

/**
 * 帮助与反馈的页面Activity
 *
 */

public class HelpAndFeedbackActivity extends BaseActivity {


    /**
     * Set to this activity in onCreate; it is the context used for starting the details screen and
     * for toasts.
     */
    private Context mContext;
    /**
     * Null until onCreate fetches the clipboard service.
     */
    private ClipboardManager mClipboardManager;
    /**
     * The five feedback rows and the back row below are bound by ButterKnife, and their clicks all
     * arrive in onViewClicked.
     */
    @BindView(R.id.rl_jm)
    RelativeLayout rlJm;
    @BindView(R.id.rl_gn)
    RelativeLayout rlGn;
    @BindView(R.id.rl_nr)
    RelativeLayout rlNr;
    @BindView(R.id.rl_qt)
    RelativeLayout rlQt;
    @BindView(R.id.rl_cpjy)
    RelativeLayout rlCpjy;
    @BindView(R.id.flBack)
    RelativeLayout flBack;
    //标题栏上的标题
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;

    //以剪贴板中的号码打开QQ会话
    private Runnable mQqRunnable = new Runnable() {
        @Override
        public void run() {
            ClipData primaryClip = mClipboardManager.getPrimaryClip();
            if (primaryClip == null) {
                return;
            }
            try {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + primaryClip.getItemAt(0).getText().toString();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Toast.makeText(mContext, "您还没有安装QQ，请先安装软件", Toast.LENGTH_LONG).show();
            }
        }
    };

    //打开微信
    private Runnable mWechatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mClipboardManager.getPrimaryClip() == null) {
                return;
            }
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(launchIntent.getComponent());
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(mContext, "您还没有安装微信，请先安装软件", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback);
        this.mContext = this;
        // Lets the root view fit the system windows and makes the status bar translucent; dark
        // icons are set next so they stay readable on the white page.
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        //状态栏使用深色文字图标风格
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Binding must follow setContentView, which creates the views, and must come before the
        // tvTitle and rightIcon calls below, which would otherwise hit null fields.
        ButterKnife.bind(this);

        //设置本页标题栏上的标题
        tvTitle.setText("帮助与反馈");
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // GONE removes the right icon so it takes no space in the title bar.
        rightIcon.setVisibility(View.GONE);
        rlAll.setBackgroundColor(getResources().getColor(R.color.white));
    }
    /**
     * 反馈类型条目与返回按钮的点击监听方法
     * @param view
     */
    @OnClick({R.id.rl_jm, R.id.rl_gn, R.id.rl_nr, R.id.rl_qt,R.id.rl_cpjy,R.id.flBack})
    public void onViewClicked(View view) {
        // Maps each row to a fixed type: jm 0, gn 1, nr 2, qt 3, cpjy 4. For example, a tap on
        // rl_nr starts FeedbackDetailsActivity with 2. Any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            //以对应的反馈类型进入FeedbackDetailsActivity
            case R.id.rl_jm:
                FeedbackDetailsActivity.actionStart(mContext,0);
                break;
            case R.id.rl_gn:
                FeedbackDetailsActivity.actionStart(mContext,1);
                break;
            case R.id.rl_nr:
                FeedbackDetailsActivity.actionStart(mContext,2);
                break;
            case R.id.rl_qt:
                FeedbackDetailsActivity.actionStart(mContext,3);
                break;
            case R.id.rl_cpjy:
                FeedbackDetailsActivity.actionStart(mContext,4);
                break;
                //点击了左上角的返回
            case R.id.flBack:
                // Ends only this activity, returning to whichever screen started it.
                finish();
                break;
        }
    }

}
