/*
 * Binds the views of HelpAndFeedbackActivity to its fields, wires their clicks, and later undoes
 * both. The constructor looks up each id under a root view and stores it in the matching field.
 * For the six clickable rows it also sets a listener that forwards the clicked view to
 * onViewClicked. unbind clears the fields and the listeners, and it may run only once.
 */
package net.fenvilor.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenvilor.app.R;

public class HelpAndFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private HelpAndFeedbackActivity target;

  /**
   * Kept so unbind can remove each listener it set; by then the target's fields are already
   * cleared and cannot be used for that.
   */
  private View rlJmClickView;
  private View rlGnClickView;
  private View rlNrClickView;
  private View rlQtClickView;
  private View rlCpjyClickView;
  private View flBackClickView;

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(HelpAndFeedbackActivity target) {
    // With no root given, it searches the whole window through its decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(final HelpAndFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in the message. castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_jm, "field 'rlJm' and method 'onViewClicked'");
    target.rlJm = Utils.castView(view, R.id.rl_jm, "field 'rlJm'", RelativeLayout.class);
    rlJmClickView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been released. A double tap therefore cannot open two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gn, "field 'rlGn' and method 'onViewClicked'");
    target.rlGn = Utils.castView(view, R.id.rl_gn, "field 'rlGn'", RelativeLayout.class);
    rlGnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nr, "field 'rlNr' and method 'onViewClicked'");
    target.rlNr = Utils.castView(view, R.id.rl_nr, "field 'rlNr'", RelativeLayout.class);
    rlNrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qt, "field 'rlQt' and method 'onViewClicked'");
    target.rlQt = Utils.castView(view, R.id.rl_qt, "field 'rlQt'", RelativeLayout.class);
    rlQtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cpjy, "field 'rlCpjy' and method 'onViewClicked'");
    target.rlCpjy = Utils.castView(view, R.id.rl_cpjy, "field 'rlCpjy'", RelativeLayout.class);
    rlCpjyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flBack, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.flBack, "field 'flBack'", RelativeLayout.class);
    flBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so unbind has nothing of theirs to clear beyond the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndFeedbackActivity target = this.target;
    // A second unbind throws IllegalStateException instead of reaching the click views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlJm = null;
    target.rlGn = null;
    target.rlNr = null;
    target.rlQt = null;
    target.rlCpjy = null;
    target.flBack = null;
    target.tvTitle = null;
    target.rightIcon = null;
    target.rlAll = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    rlJmClickView.setOnClickListener(null);
    rlJmClickView = null;
    rlGnClickView.setOnClickListener(null);
    rlGnClickView = null;
    rlNrClickView.setOnClickListener(null);
    rlNrClickView = null;
    rlQtClickView.setOnClickListener(null);
    rlQtClickView = null;
    rlCpjyClickView.setOnClickListener(null);
    rlCpjyClickView = null;
    flBackClickView.setOnClickListener(null);
    flBackClickView = null;
  }
}
