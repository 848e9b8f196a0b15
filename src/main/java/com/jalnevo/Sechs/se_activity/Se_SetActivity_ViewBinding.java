/*
 * Binds the version label of Se_SetActivity and points five settings rows, including sign out, at
 * the same OnclickSet method, which receives the tapped view and must branch on its id. Each row
 * is kept in its own field only so unbind can remove its listener.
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

public class Se_SetActivity_ViewBinding implements Unbinder {
  private Se_SetActivity target;

  private View set1TvView;
  private View set2TvView;
  private View set3TvView;
  private View set4TvView;
  private View signOutTvView;

  @UiThread
  public Se_SetActivity_ViewBinding(Se_SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_SetActivity_ViewBinding(final Se_SetActivity target, View source) {
    this.target = target;

    View view;
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.viserionNum_Tv, "field 'versionTV'", TextView.class);
    // The description names the handler method, so a missing id reports which handler the view was
    // meant for.
    view = Utils.findRequiredView(source, R.id.set1_tv, "method 'OnclickSet'");
    set1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set2_tv, "method 'OnclickSet'");
    set2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set3_tv, "method 'OnclickSet'");
    set3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set4_tv, "method 'OnclickSet'");
    set4TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    // Sign out shares OnclickSet with the four other rows, and only R.id.signOut_tv on the passed
    // view tells it apart.
    view = Utils.findRequiredView(source, R.id.signOut_tv, "method 'OnclickSet'");
    signOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw rather than touch detached
    // views.
    this.target = null;

    target.versionTV = null;

    // Each listener must be cleared before its field is nulled, or the view is no longer reachable
    // from here.
    set1TvView.setOnClickListener(null);
    set1TvView = null;
    set2TvView.setOnClickListener(null);
    set2TvView = null;
    set3TvView.setOnClickListener(null);
    set3TvView = null;
    set4TvView.setOnClickListener(null);
    set4TvView = null;
    signOutTvView.setOnClickListener(null);
    signOutTvView = null;
  }
}
