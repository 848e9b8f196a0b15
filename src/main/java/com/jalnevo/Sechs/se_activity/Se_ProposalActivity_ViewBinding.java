/*
 * Butter Knife binding for the feedback screen. It fills edtContent and edtContact from the view
 * tree and sends debounced clicks on tv_commit to onClick. unbind clears the fields and the
 * listener and throws if called twice.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_ProposalActivity_ViewBinding implements Unbinder {
  private Se_ProposalActivity target;

  /**
   * Held so unbind can remove the click listener.
   */
  private View tvCommitView;

  public Se_ProposalActivity_ViewBinding(Se_ProposalActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public Se_ProposalActivity_ViewBinding(final Se_ProposalActivity target, View source) {
    this.target = target;

    View view;
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Se_ProposalActivity target = this.target;
    // The first unbind nulls target, so this guards against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.edtContact = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
