/*
 * ButterKnife.bind(this, rootView) in MyFragment reaches the two-argument constructor here, which
 * fills the four profile views and sends the edit, sign, label and settings links to onclick.
 * There is no decor-view constructor because a fragment has no window of its own. unbind clears
 * both the fields and the listeners.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

/** ButterKnife binding for MyFragment. */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View viewEdit;

  private View viewEditSign;

  private View viewEditLabel;

  private View viewSet;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // These direct assignments need the @BindView fields on MyFragment to be non-private, and they
    // are declared without a modifier.
    target.head = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'label'", TextView.class);
    // The four link views are not stored on the fragment; they live only in this binding's fields.
    view = Utils.findRequiredView(source, R.id.edit_tv, "method 'onclick'");
    viewEdit = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editsign_tv, "method 'onclick'");
    viewEditSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editlabel_tv, "method 'onclick'");
    viewEditLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_tv, "method 'onclick'");
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nick = null;
    target.sign = null;
    target.label = null;

    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewEditSign.setOnClickListener(null);
    viewEditSign = null;
    viewEditLabel.setOnClickListener(null);
    viewEditLabel = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
  }
}
