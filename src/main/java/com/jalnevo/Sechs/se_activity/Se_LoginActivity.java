/*
 * Entry screen that requires consent before signing in. A consent dialog shows on start, and
 * agreeing ticks the checkbox. Pressing next without the tick shows the dialog again instead. With
 * the tick, after a one-second delay a new local User is created whose id and nick both come from
 * UserModel's registration id, stored as the current user, and the main route is opened. Two links
 * open Se_AgreementActivity with a Type of 1 or 2.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dialog.Se_DialogSplash;
import com.jalnevo.Sechs.se_model.UserModel;

@Route(path = "/sechs/login")
public class Se_LoginActivity extends BaseActivity {
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Hidden until next is pressed with the checkbox ticked.
        progressBar.setVisibility(View.GONE);
        new Se_DialogSplash(this, new Se_DialogSplash.OnClickListener() {
            @Override
            public void agree() {
                // Agreeing only ticks the box, and the user still has to press next; cancel leaves
                // the box as it is.
                checkBox.setChecked(true);
            }

            @Override
            public void cancel() {

            }
        }).builder().show();
        // Lets the layout draw under a translucent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    @OnClick({R.id.tv_next, R.id.tv_agreement, R.id.tv_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (checkBox.isChecked()) {
                    progressBar.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            // The nick is the id as text; for example, id 1042 gives the nick
                            // "1042".
                            User user = new User();
                            long id = UserModel.getInstance().getRegisterID();
                            user.setId(id);
                            user.setNick(id + "");
                            UserModel.getInstance().putUser(user);
                            ARouter.getInstance().build("/sechs/main").navigation();
                            // Finishing removes the login screen, so going back from main does not
                            // return here.
                            finish();
                        }

                    }, 1000);
                } else {
                    // Without consent, sign-in is blocked and the dialog is shown again; the
                    // return below skips the break.
                    new Se_DialogSplash(this, new Se_DialogSplash.OnClickListener() {
                        @Override
                        public void agree() {
                            checkBox.setChecked(true);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).builder().show();

                    return;
                }

                break;
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                // Both links open the same activity and differ only in the Type extra: 1 here and
                // 2 for the privacy link.
                bundle.putInt("Type", 1);
                startActivity(Se_AgreementActivity.class, bundle, false);
                break;
            case R.id.tv_privacy:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("Type", 2);
                startActivity(Se_AgreementActivity.class, bundle2, false);
                break;
        }
    }

}
