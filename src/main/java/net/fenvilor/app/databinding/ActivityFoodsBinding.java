/*
 * Wraps the activity_foods layout, exposing its custom food list view and its title view, and
 * provides static factories to inflate or bind it. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in the base bind, each keyed by
 * R.layout.activity_foods. The implementation subclass supplies both views to the protected
 * constructor.
 */
package net.fenvilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.view.FoodsListRecyclerViewNew;

public abstract class ActivityFoodsBinding extends ViewDataBinding {
  @NonNull
  public final FoodsListRecyclerViewNew foodsListRecyclerView;

  /**
   * Held only as a plain View, so elements inside the title block have to be looked up from it.
   */
  @NonNull
  public final View icTitle;

  /**
   * The implementation passes 0 local fields, so no observable objects are tracked.
   */
  protected ActivityFoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FoodsListRecyclerViewNew foodsListRecyclerView, View icTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodsListRecyclerView = foodsListRecyclerView;
    this.icTitle = icTitle;
  }

  @NonNull
  public static ActivityFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only its layout parameters and the caller attaches
    // the returned root view.
    return ViewDataBinding.<ActivityFoodsBinding>inflateInternal(inflater, R.layout.activity_foods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means no parent layout parameters apply to the inflated root.
    return ViewDataBinding.<ActivityFoodsBinding>inflateInternal(inflater, R.layout.activity_foods, null, false, component);
  }

  public static ActivityFoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_foods layout, or the registered binding lookup
    // fails for the cast.
    return (ActivityFoodsBinding)bind(component, view, R.layout.activity_foods);
  }
}
