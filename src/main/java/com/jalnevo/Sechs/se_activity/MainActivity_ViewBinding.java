/*
 * ButterKnife binding that finds MainActivity's four tab icons and four tab labels by id and
 * stores them in the activity's fields, and unbind later nulls them. The one-argument constructor
 * searches under the window's decor view, so it must run after setContentView. The two-argument
 * one searches any given root. No click listeners are set here.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type, and the quoted
    // description goes into that error message.
    target.phoneIV = Utils.findRequiredViewAsType(source, R.id.phone_Iv, "field 'phoneIV'", ImageView.class);
    target.taohuaIV = Utils.findRequiredViewAsType(source, R.id.taohua_Iv, "field 'taohuaIV'", ImageView.class);
    target.tuodanIV = Utils.findRequiredViewAsType(source, R.id.tuodan_Iv, "field 'tuodanIV'", ImageView.class);
    target.myIV = Utils.findRequiredViewAsType(source, R.id.my_Iv, "field 'myIV'", ImageView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phone_Tv, "field 'phoneTV'", TextView.class);
    target.taohuaTV = Utils.findRequiredViewAsType(source, R.id.taohua_Tv, "field 'taohuaTV'", TextView.class);
    target.tuodanTV = Utils.findRequiredViewAsType(source, R.id.tuodan_Tv, "field 'tuodanTV'", TextView.class);
    target.myTV = Utils.findRequiredViewAsType(source, R.id.my_Tv, "field 'myTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneIV = null;
    target.taohuaIV = null;
    target.tuodanIV = null;
    target.myIV = null;
    target.phoneTV = null;
    target.taohuaTV = null;
    target.tuodanTV = null;
    target.myTV = null;
  }
}
