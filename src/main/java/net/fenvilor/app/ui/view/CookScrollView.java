package net.fenvilor.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView whose scroll position a CookScrollListener can follow.
 */
public class CookScrollView extends ScrollView {

    public CookScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CookScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
