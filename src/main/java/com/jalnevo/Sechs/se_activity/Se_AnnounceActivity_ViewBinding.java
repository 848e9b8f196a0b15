/*
 * Binds Se_AnnounceActivity's image view and two text inputs, and routes clicks on the image and
 * on the complete button to the activity's single onClick, which must tell them apart by the view
 * passed in. The listener views are kept in fields so unbind can detach them.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_AnnounceActivity_ViewBinding implements Unbinder {
  private Se_AnnounceActivity target;

  private View imageIvView;
  private View completeTvView;

  @UiThread
  public Se_AnnounceActivity_ViewBinding(Se_AnnounceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Se_AnnounceActivity_ViewBinding(final Se_AnnounceActivity target, View source) {
    this.target = target;

    View view;
    // The image is looked up once as a plain View to hold the listener, then cast to ImageView for
    // the field, so the field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.image_iv, "field 'imageIV' and method 'onClick'");
    target.imageIV = Utils.castView(view, R.id.image_iv, "field 'imageIV'", ImageView.class);
    imageIvView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks, so a double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dayEd = Utils.findRequiredViewAsType(source, R.id.tuodanday_ed, "field 'dayEd'", EditText.class);
    target.dynamicEd = Utils.findRequiredViewAsType(source, R.id.dynamic_ed, "field 'dynamicEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complete_tv, "method 'onClick'");
    completeTvView = view;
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
    Se_AnnounceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
    target.dayEd = null;
    target.dynamicEd = null;

    // Each anonymous listener captured the activity, so removing them keeps the views from holding
    // it after unbind.
    imageIvView.setOnClickListener(null);
    imageIvView = null;
    completeTvView.setOnClickListener(null);
    completeTvView = null;
  }
}
