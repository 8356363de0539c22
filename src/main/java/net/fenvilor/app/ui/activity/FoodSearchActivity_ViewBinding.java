/*
 * Butter Knife binding. The constructor looks up three views by id and stores them in the
 * activity's fields, then wires the tvClear click to the activity's back method; unbind undoes
 * both. Each lookup throws if the view is missing or has another type, and the error message names
 * the field. Binding needs the layout already set, and unbind may run once.
 */
package net.fenvilor.app.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.view.FoodSelectRecyclerView;

/**
 * Binds FoodSearchActivity's three view fields and the tvClear click; unbind clears both.
 */
public class FoodSearchActivity_ViewBinding implements Unbinder {
  private FoodSearchActivity target;

  private View tvClearView;

  @UiThread
  public FoodSearchActivity_ViewBinding(FoodSearchActivity target) {
    // With no view given, the search covers the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSearchActivity_ViewBinding(final FoodSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.foodSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodSelectRecyclerView, "field 'foodSelectRecyclerView'", FoodSelectRecyclerView.class);
    target.foodSelectHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodSelectHistoryRecyclerView, "field 'foodSelectHistoryRecyclerView'", FoodSelectRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'back'");
    // Kept so that unbind can remove the listener.
    tvClearView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSearchActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.foodSelectRecyclerView = null;
    target.foodSelectHistoryRecyclerView = null;

    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
