/*
 * Shows a full-width modal dialog whose only content is an image loaded from imgPath with rounded
 * corners, plus an optional close icon. Tapping the image runs the caller's callback. Callers must
 * construct it, then call builder() and only then show(). The dialog is created only inside
 * builder(), so show() called before it would throw a NullPointerException. builder() returns
 * this, so construction, building and showing can be chained.
 */
package com.jalnevo.Sechs.se_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_utils.Se_ScreenUtil;

public class Se_DialogLoadBean {
    private Context context;
    private View view;
    private String imgPath;
    private boolean showClose;
    private Dialog dialog;
    private OnClickListener listener;

    public Se_DialogLoadBean(Context context, String imgPath, boolean showClose, OnClickListener listener) {
        this.context = context;
        this.imgPath = imgPath;
        this.showClose = showClose;
        this.listener = listener;
    }

    public Se_DialogLoadBean builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loadbean, null);
        // The 10dp corner radius is converted to pixels for the current screen density before
        // Glide crops the image into img_content.
        Glide.with(context).load(imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(Se_ScreenUtil.dip2px(context, 10.0f)))).into(((ImageView) view.findViewById(R.id.img_content)));

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When showClose is true, the dialog closes before the callback runs. Otherwise it
                // stays open and only the callback runs. listener is called without a null check,
                // so it must be non-null.
                if (showClose) {
                    dialog.dismiss();
                }
                listener.onClick();
            }
        });
        if (showClose) {
            view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        } else {
                view.findViewById(R.id.img_close).setVisibility(View.GONE);
        }
        dialog = new Dialog(context, R.style.DialogStyle);
        // With outside touches disabled here and back-key cancel disabled in show(), the dialog
        // closes only through the close icon, an image tap when showClose is true, or dismiss().
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);
        return this;
    }

    public interface OnClickListener {
        void onClick();
    }

    public void show() {
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        // Makes dismiss() a no-op before builder() has run or once the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
