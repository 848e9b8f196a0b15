/*
 * Binds Se_DynamicActivity's list view and the progress bar with id tops, with no click handling,
 * and unbind nulls both fields.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_DynamicActivity_ViewBinding implements Unbinder {
  private Se_DynamicActivity target;

  @UiThread
  public Se_DynamicActivity_ViewBinding(Se_DynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_DynamicActivity_ViewBinding(Se_DynamicActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.dynamoiclistview, "field 'listView'", ListView.class);
    // The ProgressBar type is checked at bind time, so changing the widget type in the layout
    // makes binding throw rather than fail later.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.tops, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_DynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBar = null;
  }
}
