package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share SDK's image, written from this app's callers.
 */
public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
