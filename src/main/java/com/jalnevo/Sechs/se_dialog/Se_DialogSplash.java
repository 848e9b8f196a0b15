/*
 * Shows the R.layout.dialog_splash view in a styled dialog that only its two buttons can close.
 * Call builder first to inflate the view, wire the buttons and create the dialog, then call show.
 * Each button dismisses the dialog and then calls the matching listener method once.
 */
package com.jalnevo.Sechs.se_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jalnevo.Sechs.R;

/** Asks the user to accept the User Agreement and Privacy Policy; reports Agree or Cancel. */
public class Se_DialogSplash {
    private Context context;
    private OnClickListener listener;
    private Dialog dialog;

    public Se_DialogSplash(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Must run before show, which would otherwise hit a null dialog. The click handlers are set
     * before the dialog exists, but they only read the field when clicked, and by then it is set.
     */
    public Se_DialogSplash builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_splash, null);
        view.findViewById(R.id.dialog_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before calling the listener closes the dialog even if the listener
                // moves to another screen.
                dialog.dismiss();
                listener.agree();
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.cancel();
            }
        });
        dialog = new Dialog(context, R.style.DialogStyle);
        // Back presses and outside taps cannot close it, so the listener always hears agree or
        // cancel.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickListener {
        void agree();

        void cancel();
    }
}
