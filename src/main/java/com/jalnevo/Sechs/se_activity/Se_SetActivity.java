/*
 * Settings screen that shows the app version and a menu with feedback, two document pages and sign
 * out. Sign out asks for confirmation in a dialog. Confirming starts MainActivity with the singout
 * extra set and closes this screen.
 */
package com.jalnevo.Sechs.se_activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.BaseActivity;

public class Se_SetActivity extends BaseActivity {
    @BindView(R.id.viserionNum_Tv)
    TextView versionTV;
    /**
     * Held so the dialog's button listeners can dismiss it. It is assigned by create before show,
     * so it is set before either button can be pressed.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        init();
    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return_black, "Setting", R.color.colorW, -1, R.color.colorB);
        setStatusBarColor(-1);
        PackageInfo info = null;
        try {
            // versionName is filled from the installed package whatever the flags argument is.
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception ignore) {

        }

        versionTV.setText("V " + info.versionName);
    }

    @OnClick({R.id.set1_tv, R.id.set2_tv, R.id.set3_tv, R.id.set4_tv, R.id.signOut_tv})

    public void OnclickSet(View view) {
        switch (view.getId()) {
            case R.id.set1_tv:
                // Opens the feedback form through its route.
                ARouter.getInstance().build("/sechs/proposal").navigation();
                break;
            case R.id.set2_tv:
                // Type 2 matches the login screen's privacy link, and Type 1 below matches its
                // agreement link.
                Bundle bundle2 = new Bundle();
                bundle2.putInt("Type", 2);
                startActivity(Se_AgreementActivity.class, bundle2, false);
                break;
            case R.id.set3_tv:
                Bundle bundle = new Bundle();
                bundle.putInt("Type", 1);
                startActivity(Se_AgreementActivity.class, bundle, false);
                break;

            // Of the ids in the click annotation, only signOut_tv reaches default.
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("sign out");
                builder.setMessage("Are you sure to log out");
                builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                        Intent intent = new Intent(Se_SetActivity.this, MainActivity.class);
                        // MainActivity receives the singout flag and is left to act on it.
                        intent.putExtra("singout", true);
                        startActivity(intent);
                        finish();

                    }

                });

                // The neutral button acts as cancel and only closes the dialog.
                builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        alertDialog.dismiss();//销毁对话框

                    }

                });

                alertDialog = builder.create();//创建出提示框

                alertDialog.show();//把提示框显示出来

        }
    }
}
