/*
 * Binds the agree and privacy TextViews of Se_AgreementActivity by id, searching the decor view
 * unless a root is given, and clears both fields on unbind.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_AgreementActivity_ViewBinding implements Unbinder {
  private Se_AgreementActivity target;

  @UiThread
  public Se_AgreementActivity_ViewBinding(Se_AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_AgreementActivity_ViewBinding(Se_AgreementActivity target, View source) {
    this.target = target;

    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'agreeTv'", TextView.class);
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.tv_privace, "field 'privacyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_AgreementActivity target = this.target;
    // unbind may run only once. The target reference is dropped first, so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreeTv = null;
    target.privacyTv = null;
  }
}
