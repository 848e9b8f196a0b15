/*
 * Binds the single user list of Se_ConVersationActivity, found under the decor view by default,
 * and clears it on unbind.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_ConVersationActivity_ViewBinding implements Unbinder {
  private Se_ConVersationActivity target;

  @UiThread
  public Se_ConVersationActivity_ViewBinding(Se_ConVersationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_ConVersationActivity_ViewBinding(Se_ConVersationActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.userlistview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_ConVersationActivity target = this.target;
    // Throws on a second unbind because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
