/*
 * Binds Se_TextActivity's RecyclerView and message input and wires the send icon to OnclickSend,
 * passing it the tapped view. Only the send icon has a field in this binding, used to detach its
 * listener on unbind.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_TextActivity_ViewBinding implements Unbinder {
  private Se_TextActivity target;

  private View sendIvView;

  @UiThread
  public Se_TextActivity_ViewBinding(Se_TextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_TextActivity_ViewBinding(final Se_TextActivity target, View source) {
    this.target = target;

    View view;
    // Checked as the androidx RecyclerView, so a layout using another RecyclerView class fails
    // this cast at bind time.
    target.ImageTextrecycler = Utils.findRequiredViewAsType(source, R.id.ImageText_rlv, "field 'ImageTextrecycler'", RecyclerView.class);
    target.messageET = Utils.findRequiredViewAsType(source, R.id.message_Et, "field 'messageET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_Iv, "method 'OnclickSend'");
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_TextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImageTextrecycler = null;
    target.messageET = null;

    // Clears the listener that captured the activity before dropping the reference.
    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
