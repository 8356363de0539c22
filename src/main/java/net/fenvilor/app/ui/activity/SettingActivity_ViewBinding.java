/*
 * Finds SettingActivity's views in a source view and fills five of its fields. It wires five rows,
 * one of them also a field, to the matching click methods on the activity. unbind clears the
 * fields, then detaches every listener, and a second call throws.
 */
package net.fenvilor.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.view.SettingItemView;

/**
 * Binds SettingActivity's five view fields and its five click handlers; unbind clears both.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One reference per wired view, so that unbind can remove each listener. Only sivClearCache also
   * has a field in the activity.
   */
  private View sivClearCacheView;

  private View flBackView;

  private View sivShareView;

  private View sivXieyiView;

  private View sivYinsiView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view contains the whole window, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw. The quoted text only labels that
    // error.
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleName'", TextView.class);
    target.sivFankui = Utils.findRequiredViewAsType(source, R.id.siv_fankui, "field 'sivFankui'", SettingItemView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The cache row is both a field and a click source, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.siv_clearCache, "field 'sivClearCache' and method 'clearCache'");
    target.sivClearCache = Utils.castView(view, R.id.siv_clearCache, "field 'sivClearCache'", SettingItemView.class);
    sivClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    // Back, share and the two agreement rows are click-only, so their views are kept here and not
    // in the activity.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'back'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_share, "method 'share'");
    sivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_xieyi, "method 'sivXieyi'");
    sivXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sivXieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_yinsi, "method 'sivYinsi'");
    sivYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sivYinsi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightIcon = null;
    target.tvTitleName = null;
    target.sivFankui = null;
    target.tvVersion = null;
    target.sivClearCache = null;

    // Listeners are removed after the fields are cleared. The activity no longer holds these
    // views, but the views still hold listeners that reference it.
    sivClearCacheView.setOnClickListener(null);
    sivClearCacheView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    sivShareView.setOnClickListener(null);
    sivShareView = null;
    sivXieyiView.setOnClickListener(null);
    sivXieyiView = null;
    sivYinsiView.setOnClickListener(null);
    sivYinsiView = null;
  }
}
