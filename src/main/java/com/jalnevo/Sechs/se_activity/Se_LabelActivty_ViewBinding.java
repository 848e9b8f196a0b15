/*
 * Binds the grid view of Se_LabelActivty, the only view bound for that screen, and releases it on
 * unbind.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_LabelActivty_ViewBinding implements Unbinder {
  private Se_LabelActivty target;

  @UiThread
  public Se_LabelActivty_ViewBinding(Se_LabelActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_LabelActivty_ViewBinding(Se_LabelActivty target, View source) {
    this.target = target;

    // Fails with an exception naming field 'gridView' if the layout lacks this id or the view is
    // not a GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.Gridview, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_LabelActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
