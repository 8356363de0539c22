/*
 * Loads an image URL into an ImageView with Glide, center-cropped, with 20 px rounded corners and
 * an error drawable shown if loading fails.
 */
package net.fenvilor.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.fenvilor.app.R;

public class ImageUtil {

    public static void display(Context context, ImageView ivPic, String url) {
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .centerCrop()
                .error(R.drawable.shape_error_bg);
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).apply(options).into(ivPic);

    }
}
