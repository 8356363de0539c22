/*
 * Holds typed references to the eighteen id'd views of the activity_food_detail_new layout and
 * offers static factories that either inflate that layout or wrap an already inflated one. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the
 * base bind call; both are keyed by R.layout.activity_food_detail_new. The concrete subclass
 * locates the views and passes them to the protected constructor. The fields are final, so they
 * are all set once at construction and stay fixed for the life of the binding.
 */
package net.fenvilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvilor.app.R;

/**
 * Callers use this abstract type and never the implementation class directly, because the
 * factories below return whatever binding the data binding library registers for this layout id.
 */
public abstract class ActivityFoodDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cookMethodFlag;

  @NonNull
  public final RecyclerView cookMethodRecyclerView;

  @NonNull
  public final ImageView ding;

  @NonNull
  public final FrameLayout fmDetailAd;

  /**
   * Typed as a plain View rather than a nested binding, so the title block is reached only as a
   * view and its children must be found by the caller.
   */
  @NonNull
  public final View inTitle;

  @NonNull
  public final ImageView ivFoodThumb;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llQuan;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final TextView materialseFlag;

  @NonNull
  public final RecyclerView materialseRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvFoodIntroduce;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvScanCount;

  @NonNull
  public final TextView tvShareFlag;

  @NonNull
  public final RecyclerView youLikeRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0, so no change listeners are registered for this layout.
   */
  protected ActivityFoodDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cookMethodFlag, RecyclerView cookMethodRecyclerView, ImageView ding,
      FrameLayout fmDetailAd, View inTitle, ImageView ivFoodThumb, LinearLayout llQQ,
      LinearLayout llQuan, LinearLayout llWeixin, TextView materialseFlag,
      RecyclerView materialseRecyclerView, ScrollView scrollView, TextView tvCollectCount,
      TextView tvFoodIntroduce, TextView tvFoodName, TextView tvScanCount, TextView tvShareFlag,
      RecyclerView youLikeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookMethodFlag = cookMethodFlag;
    this.cookMethodRecyclerView = cookMethodRecyclerView;
    this.ding = ding;
    this.fmDetailAd = fmDetailAd;
    this.inTitle = inTitle;
    this.ivFoodThumb = ivFoodThumb;
    this.llQQ = llQQ;
    this.llQuan = llQuan;
    this.llWeixin = llWeixin;
    this.materialseFlag = materialseFlag;
    this.materialseRecyclerView = materialseRecyclerView;
    this.scrollView = scrollView;
    this.tvCollectCount = tvCollectCount;
    this.tvFoodIntroduce = tvFoodIntroduce;
    this.tvFoodName = tvFoodName;
    this.tvScanCount = tvScanCount;
    this.tvShareFlag = tvShareFlag;
    this.youLikeRecyclerView = youLikeRecyclerView;
  }

  /**
   * Uses the process-wide default component; the deprecated overload below does the actual work.
   */
  @NonNull
  public static ActivityFoodDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityFoodDetailNewBinding>inflateInternal(inflater, R.layout.activity_food_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, so no parent layout
    // parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodDetailNewBinding>inflateInternal(inflater, R.layout.activity_food_detail_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_food_detail_new layout; otherwise the
   * library cannot match it to this layout id.
   */
  public static ActivityFoodDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for the layout id and builds it over the
    // existing view tree; the cast holds only for this layout.
    return (ActivityFoodDetailNewBinding)bind(component, view, R.layout.activity_food_detail_new);
  }
}
