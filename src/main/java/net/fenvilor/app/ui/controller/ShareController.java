/*
 * Shares a web link through the com.umeng.socialize ShareAction API. share builds a UMWeb from the
 * fixed URL, title and description constants, uses the app icon as the thumbnail, then sends it to
 * the requested platform and reports the outcome to the caller's listener. The held activity
 * supplies the context for both the image and the action.
 */
package net.fenvilor.app.ui.controller;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.fenvilor.app.R;

public class ShareController {
    private Activity mActivity;
    public static final String shareUrl="http://www.foodapp.example/";
    public static final String shareTitle="美食菜谱";
    public static final String shareContent="3分钟学会一道拿手菜！";

    public ShareController(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void share(SHARE_MEDIA platform, UMShareListener callback) {
        UMImage image = new UMImage(mActivity, R.mipmap.icon);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述

        new ShareAction(mActivity).setPlatform(platform)
                .withMedia(web)
                .setCallback(callback).share();
    }
}
