/*
 * Connects the six @BindView fields of Se_VoiceActivity to their layout views by id and clears
 * them again on unbind, so the activity's code can use them directly between the two calls.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_VoiceActivity_ViewBinding implements Unbinder {
  private Se_VoiceActivity target;

  @UiThread
  public Se_VoiceActivity_ViewBinding(Se_VoiceActivity target) {
    // With only the activity given, views are looked up in its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_VoiceActivity_ViewBinding(Se_VoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class; the
    // quoted field name appears in that message.
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.sendVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'sendVoice'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.layout_record = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layout_record'", RelativeLayout.class);
    target.tv_voice_tips = Utils.findRequiredViewAsType(source, R.id.tv_voice_tips, "field 'tv_voice_tips'", TextView.class);
    target.voicerecyclerview = Utils.findRequiredViewAsType(source, R.id.voice_rlv, "field 'voicerecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_VoiceActivity target = this.target;
    // unbind works once: target is nulled first, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbind.
    target.iv_record = null;
    target.sendVoice = null;
    target.right_tv = null;
    target.layout_record = null;
    target.tv_voice_tips = null;
    target.voicerecyclerview = null;
  }
}
