/*
 * Binds Se_ScreenActivity's age and location labels and sends clicks on the age row, location row
 * and complete button to one onClick, which tells them apart by the view. The rows are not stored
 * on the activity; only this binding keeps them, so unbind can detach them.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_ScreenActivity_ViewBinding implements Unbinder {
  private Se_ScreenActivity target;

  private View ageLayoutView;
  private View completeTvView;
  private View locationLayoutView;

  @UiThread
  public Se_ScreenActivity_ViewBinding(Se_ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_ScreenActivity_ViewBinding(final Se_ScreenActivity target, View source) {
    this.target = target;

    View view;
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTV'", TextView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTV'", TextView.class);
    // The layout view is both the click source and what onClick receives, so the activity must
    // switch on R.id.age_layout, not on the label's id.
    view = Utils.findRequiredView(source, R.id.age_layout, "method 'onClick'");
    ageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reusing the view local is fine because each view is copied to its own field before the next
    // lookup.
    view = Utils.findRequiredView(source, R.id.complete_tv, "method 'onClick'");
    completeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'onClick'");
    locationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageTV = null;
    target.locationTV = null;

    // Every listener set in the constructor is removed here, so a new clickable view needs both a
    // field and a matching line in this block.
    ageLayoutView.setOnClickListener(null);
    ageLayoutView = null;
    completeTvView.setOnClickListener(null);
    completeTvView = null;
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;
  }
}
