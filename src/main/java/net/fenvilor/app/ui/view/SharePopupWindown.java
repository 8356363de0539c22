/*
 * Full-screen, dimmed share sheet that sends content to the WEIXIN, WEIXIN_CIRCLE or QQ target
 * through ShareController and reports the outcome as a short toast. The popup is its own
 * UMShareListener: each target button passes this instance to ShareController.share, and the
 * listener methods turn success, error and cancel into toasts. Target buttons do not dismiss the
 * sheet. Only the background and bottom-icon handlers close it, and show() displays it over the
 * activity window.
 */
package net.fenvilor.app.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.controller.ShareController;
import net.fenvilor.app.util.ToastUtil;

public class SharePopupWindown extends PopupWindow implements UMShareListener {

    private Activity activity;

    private ShareController shareController;

    public SharePopupWindown(Activity activity) {
        super(activity);
        init(activity);
        // Assigned after init. The click handlers built in init read this field only when tapped,
        // and by then it is set.
        shareController = new ShareController(activity);
    }

    private void init(Activity activity) {
        this.activity = activity;
        View mMenuView = LayoutInflater.from(this.activity).inflate(R.layout.popupwindow_home_share, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setOutsideTouchable(true);
        setTouchable(true);

        mMenuView.findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The empty listener makes the content area clickable, so its taps are consumed there
        // instead of being passed on.
        mMenuView.findViewById(R.id.rlContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mMenuView.findViewById(R.id.llShareWeixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this popup as the listener, so whatever outcome is reported to it
                // surfaces as one of the toasts below.
                shareController.share(SHARE_MEDIA.WEIXIN, SharePopupWindown.this);

            }
        });

        mMenuView.findViewById(R.id.llShareQuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareController.share(SHARE_MEDIA.WEIXIN_CIRCLE, SharePopupWindown.this);
            }
        });

        mMenuView.findViewById(R.id.llShareQQ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareController.share(SHARE_MEDIA.QQ, SharePopupWindown.this);
            }
        });

        mMenuView.findViewById(R.id.llShareCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mMenuView.findViewById(R.id.ivMenuBottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        // Centered on the decor view. With MATCH_PARENT width and height, the sheet covers the
        // activity window.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.showShortlToast(this.activity, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The stack trace goes to standard error before the toast. The toast itself carries no
        // detail about the error.
        throwable.printStackTrace();
        ToastUtil.showShortlToast(this.activity, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showShortlToast(this.activity, "取消分享");
    }
}
