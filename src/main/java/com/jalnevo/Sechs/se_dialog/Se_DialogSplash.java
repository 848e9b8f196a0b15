package com.jalnevo.Sechs.se_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jalnevo.Sechs.R;

/** Asks the user to accept the User Agreement and Privacy Policy; reports Agree or Cancel. */
public class Se_DialogSplash {
    private Context dr_context;
    private OnClickListener dr_listener;
    private Dialog dr_dialog;

    public Se_DialogSplash(Context context, OnClickListener listener) {
        this.dr_context = context;
        this.dr_listener = listener;
    }

    public Se_DialogSplash builder() {
        View view = LayoutInflater.from(dr_context).inflate(R.layout.dialog_splash, null);
        view.findViewById(R.id.dialog_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dr_dialog.dismiss();
                dr_listener.dr_agree();
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dr_dialog.dismiss();
                dr_listener.dr_cancel();
            }
        });
        dr_dialog = new Dialog(dr_context, R.style.DialogStyle);
        dr_dialog.setCancelable(false);
        dr_dialog.setContentView(view);
        return this;
    }

    public void show() {
        dr_dialog.show();
    }

    public interface OnClickListener {
        void dr_agree();

        void dr_cancel();
    }
}
