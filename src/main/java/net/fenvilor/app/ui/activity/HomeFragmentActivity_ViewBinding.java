/*
 * Finds the views HomeFragmentActivity needs inside a source view, stores each in the activity's
 * field, and sends clicks on the search row to doSearch. The one-argument constructor uses the
 * window's decor view as the source. unbind nulls those fields and detaches the listener, and it
 * may run only once.
 */
package net.fenvilor.app.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.view.HomeBottomBar;

/**
 * Binds HomeFragmentActivity's six view fields and the rlSearch click; unbind clears both.
 */
public class HomeFragmentActivity_ViewBinding implements Unbinder {
  private HomeFragmentActivity target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View rlSearchView;

  @UiThread
  public HomeFragmentActivity_ViewBinding(HomeFragmentActivity target) {
    // The decor view contains the whole window, so this constructor works only after
    // setContentView has placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeFragmentActivity_ViewBinding(final HomeFragmentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text only
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.homeBottomBar = Utils.findRequiredViewAsType(source, R.id.homeBottomBar, "field 'homeBottomBar'", HomeBottomBar.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    // The search row is looked up once and serves both as the rlSearch field and as the click
    // source. The description names both for the error message.
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'doSearch'");
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.title_setting, "field 'tvSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before anything else makes a second unbind throw rather than clear the fields
    // again.
    HomeFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.homeBottomBar = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tvSetting = null;

    // Removing the listener stops the row from keeping a reference to the activity through the
    // anonymous listener.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
