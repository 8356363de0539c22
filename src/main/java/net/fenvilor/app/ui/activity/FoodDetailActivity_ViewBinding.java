/*
 * Connects the food detail layout to the activity. It writes thirteen view references into the
 * activity's fields and hooks seven clickable views to activity methods. All lookups run once in
 * the constructor against the source view. The collect and share icons each use a single lookup
 * both to fill the activity field and to attach the listener. unbind nulls every activity field
 * and listener and marks the binding spent, so the activity must not use those fields afterwards.
 */
package net.fenvilor.app.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenvilor.app.R;

public class FoodDetailActivity_ViewBinding implements Unbinder {
  private FoodDetailActivity target;

  private View ivCollectView;

  private View ivShareView;

  private View flBackView;

  private View dingView;

  private View llQuanView;

  private View llWeixinView;

  private View llQQView;

  @UiThread
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
    // The one-argument form binds against the window's decor view, so ids are searched for in the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the id exists and that the view has the given class,
    // and throws with the quoted field name if either fails. Once the constructor returns, each of
    // these activity fields holds a non-null view of its declared type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFoodIntroduce = Utils.findRequiredViewAsType(source, R.id.tvFoodIntroduce, "field 'tvFoodIntroduce'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tvFoodName, "field 'tvFoodName'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tvScanCount, "field 'tvScanCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tvCollectCount, "field 'tvCollectCount'", TextView.class);
    target.ivFoodThumb = Utils.findRequiredViewAsType(source, R.id.ivFoodThumb, "field 'ivFoodThumb'", ImageView.class);
    target.materialseRecyclerView = Utils.findRequiredViewAsType(source, R.id.materialseRecyclerView, "field 'materialseRecyclerView'", RecyclerView.class);
    target.cookMethodRecyclerView = Utils.findRequiredViewAsType(source, R.id.cookMethodRecyclerView, "field 'cookMethodRecyclerView'", RecyclerView.class);
    target.youLikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.youLikeRecyclerView, "field 'youLikeRecyclerView'", RecyclerView.class);
    // ivCollect is found once and used twice: castView checks that it is an ImageView for the
    // field, and the raw view is kept so unbind can detach its listener. The message names both
    // uses so that an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'collect'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // The debouncing listener drops repeated clicks that arrive before the main thread has handled
    // the first one, so a quick double tap calls collect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The ad container is only stored on the activity and gets no listener.
    target.fmDetailAd = Utils.findRequiredViewAsType(source, R.id.fm_detail_ad, "field 'fmDetailAd'", FrameLayout.class);
    // These four views have no activity field; they are kept only here so their listeners can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'doBack'");
    flBackView = view;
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
    FoodDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of dereferencing the views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity holds no view references that came from this binding.
    target.scrollView = null;
    target.tvTitle = null;
    target.tvFoodIntroduce = null;
    target.tvFoodName = null;
    target.tvScanCount = null;
    target.tvCollectCount = null;
    target.ivFoodThumb = null;
    target.materialseRecyclerView = null;
    target.cookMethodRecyclerView = null;
    target.youLikeRecyclerView = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.fmDetailAd = null;

    // The anonymous listeners capture the activity, so removing them breaks the link from each
    // view back to it.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    dingView.setOnClickListener(null);
    dingView = null;
    llQuanView.setOnClickListener(null);
    llQuanView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llQQView.setOnClickListener(null);
    llQQView = null;
  }
}
