/*
 * Wires TaohuaFragment's views for ButterKnife. The constructor looks up each required view by id,
 * casts it into the fragment's field, and gives the three clickable views listeners that forward
 * to onclick. Its own fields keep those three views so unbind can detach their listeners, and
 * unbind also nulls every bound field. It must not be called a second time.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class TaohuaFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value there marks the bindings as already released.
   */
  private TaohuaFragment target;

  /**
   * Keeps the letter_layout view so unbind can remove its click listener.
   */
  private View view2131165376;

  private View view2131165377;

  private View view2131165566;

  @UiThread
  public TaohuaFragment_ViewBinding(final TaohuaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.letter_layout, "field 'relativeLayout' and method 'onclick'");
    target.relativeLayout = Utils.castView(view, R.id.letter_layout, "field 'relativeLayout'", RelativeLayout.class);
    view2131165376 = view;
    // The debouncing listener filters rapid repeated clicks before onclick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These views get no click handling, so they are only looked up and cast.
    target.tipsTV = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTV'", TextView.class);
    target.letter1 = Utils.findRequiredViewAsType(source, R.id.letter_1, "field 'letter1'", ImageView.class);
    target.letter2 = Utils.findRequiredViewAsType(source, R.id.letter_2, "field 'letter2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.letter_tv, "field 'letterTV' and method 'onclick'");
    target.letterTV = Utils.castView(view, R.id.letter_tv, "field 'letterTV'", TextView.class);
    view2131165377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writer_tv, "field 'writerTV' and method 'onclick'");
    target.writerTV = Utils.castView(view, R.id.writer_tv, "field 'writerTV'", TextView.class);
    view2131165566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaohuaFragment target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tipsTV = null;
    target.letter1 = null;
    target.letter2 = null;
    target.letterTV = null;
    target.writerTV = null;

    // Detaching the listeners drops their references to the fragment.
    view2131165376.setOnClickListener(null);
    view2131165376 = null;
    view2131165377.setOnClickListener(null);
    view2131165377 = null;
    view2131165566.setOnClickListener(null);
    view2131165566 = null;
  }
}
