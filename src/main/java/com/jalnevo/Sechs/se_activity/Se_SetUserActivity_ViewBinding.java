/*
 * Binds Se_SetUserActivity's nick and signature inputs, the avatar image and the two layouts
 * around them, and routes the avatar and both complete buttons to one onClick. This binding only
 * connects views and handler; the activity decides what each click does. Listener views are held
 * here so unbind can detach them.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_SetUserActivity_ViewBinding implements Unbinder {
  private Se_SetUserActivity target;

  private View completeTvView;
  private View complete2TvView;
  private View headIvView;

  @UiThread
  public Se_SetUserActivity_ViewBinding(Se_SetUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_SetUserActivity_ViewBinding(final Se_SetUserActivity target, View source) {
    this.target = target;

    View view;
    target.nickEd = Utils.findRequiredViewAsType(source, R.id.nick_ed, "field 'nickEd'", EditText.class);
    // The avatar is found once as a View to take the listener and cast to ImageView for headIV, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headlayout = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'headlayout'", LinearLayout.class);
    target.SignED = Utils.findRequiredViewAsType(source, R.id.sign_ed, "field 'SignED'", EditText.class);
    target.signlayout = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'signlayout'", LinearLayout.class);
    // complete_tv and complete2_tv share the handler, so onClick must branch on the id of p0 to
    // know which one was tapped.
    view = Utils.findRequiredView(source, R.id.complete_tv, "method 'onClick'");
    completeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete2_tv, "method 'onClick'");
    complete2TvView = view;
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
    Se_SetUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickEd = null;
    target.headIV = null;
    target.headlayout = null;
    target.SignED = null;
    target.signlayout = null;

    // Each listener captured the activity, so removing them keeps the views from holding it after
    // unbind.
    completeTvView.setOnClickListener(null);
    completeTvView = null;
    complete2TvView.setOnClickListener(null);
    complete2TvView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
  }
}
