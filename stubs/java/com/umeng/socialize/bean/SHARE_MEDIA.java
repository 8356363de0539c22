package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platforms, written from this app's callers.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
