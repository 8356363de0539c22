/*
 * Wires seven clickable views of the food detail screen to methods on the activity, and detaches
 * them again. The constructor looks up each view by id in the source view, keeps it in its own
 * field and installs a debouncing click listener that calls the matching activity method. unbind
 * reverses this by clearing every listener and field. Construction must come after the layout is
 * set, and unbind may run only once per instance.
 */
package net.fenvilor.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenvilor.app.R;

public class FoodDetailActivityNew_ViewBinding implements Unbinder {
  private FoodDetailActivityNew target;

  private View flBackView;

  private View dingView;

  private View ivCollectView;

  private View ivShareView;

  private View llQuanView;

  private View llWeixinView;

  private View llQQView;

  @UiThread
  public FoodDetailActivityNew_ViewBinding(FoodDetailActivityNew target) {
    // The one-argument form binds against the window's decor view, so every id is searched for in
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodDetailActivityNew_ViewBinding(final FoodDetailActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the bound
    // method in that error. The view is kept in a field as well as given a listener because unbind
    // needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'doBack'");
    flBackView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // main thread has handled the first one, so a double tap calls doBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ding, "method 'ding'");
    dingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ding();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollect, "method 'collect'");
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'share'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.llQuan, "method 'shareQuan'");
    llQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeixin, "method 'shareWeixin'");
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWeixin();
      }
    });
    view = Utils.findRequiredView(source, R.id.llQQ, "method 'shareQQ'");
    llQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQQ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDetailActivityNew target = this.target;
    // Nulling target first makes a second unbind fail here, before it can reach the view fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    flBackView.setOnClickListener(null);
    flBackView = null;
    dingView.setOnClickListener(null);
    dingView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llQuanView.setOnClickListener(null);
    llQuanView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llQQView.setOnClickListener(null);
    llQQView = null;
  }
}
