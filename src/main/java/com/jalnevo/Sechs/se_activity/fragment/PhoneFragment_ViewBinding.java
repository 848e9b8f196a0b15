/*
 * Two-argument ButterKnife binding for PhoneFragment that sets its list view and routes the screen
 * and record links to onclick, which branches on the tapped view's id. Those two views are held
 * only here, so unbind can detach them.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

/** ButterKnife binding for PhoneFragment. */
public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  private View viewScreen;

  private View viewRecord;

  @UiThread
  public PhoneFragment_ViewBinding(final PhoneFragment target, View source) {
    this.target = target;

    View view;
    // listView must be set before onActivityCreated attaches the adapter, and it is, because
    // onCreateView binds first.
    target.listView = Utils.findRequiredViewAsType(source, R.id.phone_lv, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.screen_tv, "method 'onclick'");
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_tv, "method 'onclick'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Each detached listener held the fragment, so clearing them lets the views outlive it without
    // keeping it.
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
