/*
 * Binds Se_CommentActivity's nick, content, like and report icons, avatar, list, input field and
 * like count, and wires the send icon to the activity's no-argument Send. Only the send icon gets
 * a listener here. The like and report icons are bound as fields alone, so any clicks on them must
 * be wired by the activity itself.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_CommentActivity_ViewBinding implements Unbinder {
  private Se_CommentActivity target;

  private View sendIvView;

  @UiThread
  public Se_CommentActivity_ViewBinding(Se_CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_CommentActivity_ViewBinding(final Se_CommentActivity target, View source) {
    this.target = target;

    View view;
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content'", TextView.class);
    target.dianzhanIV = Utils.findRequiredViewAsType(source, R.id.dianzhan_iv, "field 'dianzhanIV'", ImageView.class);
    target.jubaoIV = Utils.findRequiredViewAsType(source, R.id.jubao_iv, "field 'jubaoIV'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head'", ImageView.class);
    // Send takes no view argument, so the listener below discards the clicked view p0.
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIV' and method 'Send'");
    target.sendIV = Utils.castView(view, R.id.send_iv, "field 'sendIV'", ImageView.class);
    // Kept so unbind can detach the listener; target.sendIV points at the same view but is nulled
    // separately.
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Send();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.commentlistview, "field 'listView'", ListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.content_ed, "field 'editText'", EditText.class);
    target.dianzhanTV = Utils.findRequiredViewAsType(source, R.id.dianzhan_tv, "field 'dianzhanTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nick = null;
    target.content = null;
    target.dianzhanIV = null;
    target.jubaoIV = null;
    target.head = null;
    target.sendIV = null;
    target.listView = null;
    target.editText = null;
    target.dianzhanTV = null;

    // Detaching the listener releases the captured activity. sendIvView is non-null here because
    // the constructor always sets it.
    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
