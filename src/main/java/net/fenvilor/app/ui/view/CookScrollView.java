package net.fenvilor.app.ui.view;

/**
 * Holds CookScrollListener, which HomeFragmentActivity implements; no layout uses the view itself.
 */
public class CookScrollView {

    public interface CookScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
