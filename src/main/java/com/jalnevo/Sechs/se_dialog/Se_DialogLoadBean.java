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

/**
 * Wraps a full-width image dialog with an optional close button. Call builder() before show(),
 * because show() uses the dialog that builder() creates.
 */
public class Se_DialogLoadBean {
    private Context dr_context;
    private View dr_view;
    private String dr_imgPath;
    private boolean dr_showClose;
    private Dialog dr_dialog;
    private OnClickListener dr_listener;

    public Se_DialogLoadBean(Context context, String imgPath, boolean showClose, OnClickListener listener) {
        this.dr_context = context;
        this.dr_imgPath = imgPath;
        this.dr_showClose = showClose;
        this.dr_listener = listener;
    }

    public Se_DialogLoadBean builder() {
        dr_view = LayoutInflater.from(dr_context).inflate(R.layout.dialog_loadbean, null);
        // The 10 dp corner radius is converted to pixels so the rounding looks the same on screens
        // of any density.
        Glide.with(dr_context).load(dr_imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(Se_ScreenUtil.dip2px(dr_context, 10.0f)))).into(((ImageView) dr_view.findViewById(R.id.img_content)));

        dr_view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        dr_view.findViewById(R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the close button hidden, a tap on the image leaves the dialog open. The
                // dialog can't be cancelled or closed by an outside touch, so the listener then
                // decides what happens next.
                if (dr_showClose) {
                    dr_dialog.dismiss();
                }
                dr_listener.onClick();
            }
        });
        if (dr_showClose) {
            dr_view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        } else {
                dr_view.findViewById(R.id.img_close).setVisibility(View.GONE);
        }
        // Zero decor padding and a MATCH_PARENT width make the window span the full screen width
        // instead of the style's default inset width.
        dr_dialog = new Dialog(dr_context, R.style.DialogStyle);
        dr_dialog.setCanceledOnTouchOutside(false);
        dr_dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dr_dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dr_dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dr_dialog.getWindow().setAttributes(lp);
        dr_dialog.setContentView(dr_view);
        return this;
    }

    public interface OnClickListener {
        void onClick();
    }

    /**
     * This method has no null check, so calling it before builder() throws a NullPointerException.
     */
    public void show() {
        dr_dialog.setCancelable(false);
        dr_dialog.show();
    }

    /**
     * This method is safe to call before builder() or more than once; it does nothing unless the
     * dialog exists and is showing.
     */
    public void dissmiss() {
        if (dr_dialog != null && dr_dialog.isShowing()) {
            dr_dialog.dismiss();
        }
    }
}
