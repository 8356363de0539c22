/*
 * ButterKnife view binding for HomeFragmentNew. The constructor looks up each view by id in source
 * and assigns it to the matching field of the fragment, and unbind clears those fields again.
 * unbind may run only once per binding, because it nulls target and throws on a second call.
 */
package net.fenvilor.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.view.HomeFoodRecyclerView;
import net.fenvilor.app.util.scroll.HeaderScrollView;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  private HomeFragmentNew target;

  @UiThread
  public HomeFragmentNew_ViewBinding(HomeFragmentNew target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.logo01 = Utils.findRequiredViewAsType(source, R.id.logo01, "field 'logo01'", ImageView.class);
    target.ivKuang = Utils.findRequiredViewAsType(source, R.id.ivKuang, "field 'ivKuang'", ImageView.class);
    target.rlHeadView = Utils.findRequiredViewAsType(source, R.id.rlHeadView, "field 'rlHeadView'", RelativeLayout.class);
    target.homeFoodsRecycleView = Utils.findRequiredViewAsType(source, R.id.homeFoodsRecycleView, "field 'homeFoodsRecycleView'", HomeFoodRecyclerView.class);
    target.foodsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodsListRecyclerView, "field 'foodsListRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HeaderScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the unbound layout.
    target.logo01 = null;
    target.ivKuang = null;
    target.rlHeadView = null;
    target.homeFoodsRecycleView = null;
    target.foodsListRecyclerView = null;
    target.scrollView = null;
  }
}
