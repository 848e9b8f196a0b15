package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

/**
 * Wires ToudanFragment's views for ButterKnife. The constructor casts eight required views into
 * the fragment's fields and gives the two route targets debounced listeners that forward to
 * onclick. Those two views are kept only in this class's fields, since the fragment has no field
 * for them. unbind nulls the fragment's fields, detaches both listeners and throws if it is called
 * again.
 */
public class ToudanFragment_ViewBinding implements Unbinder {
  private ToudanFragment target;

  /**
   * Keeps the goto_dynamoic view only so unbind can detach its listener.
   */
  private View view2131165335;

  private View view2131165336;

  @UiThread
  public ToudanFragment_ViewBinding(final ToudanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, naming the field in the message.
    target.sum = Utils.findRequiredViewAsType(source, R.id.tuodanSum_tv, "field 'sum'", TextView.class);
    target.T = Utils.findRequiredViewAsType(source, R.id.tuodanT_tv, "field 'T'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.tuodanDay_tv, "field 'day'", TextView.class);
    target.longs = Utils.findRequiredViewAsType(source, R.id.tuodanLong_tv, "field 'longs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_td, "field 'recyclerView'", RecyclerView.class);
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1_iv, "field 'head1'", ImageView.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2_iv, "field 'head2'", ImageView.class);
    target.head3 = Utils.findRequiredViewAsType(source, R.id.head3_iv, "field 'head3'", ImageView.class);
    // Bound for its click only; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.goto_dynamoic, "method 'onclick'");
    view2131165335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_dynamoic_layout, "method 'onclick'");
    view2131165336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToudanFragment target = this.target;
    // The null target marks bindings already cleared, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sum = null;
    target.T = null;
    target.day = null;
    target.longs = null;
    target.recyclerView = null;
    target.head1 = null;
    target.head2 = null;
    target.head3 = null;

    // Removing both listeners releases their references to the fragment.
    view2131165335.setOnClickListener(null);
    view2131165335 = null;
    view2131165336.setOnClickListener(null);
    view2131165336 = null;
  }
}
