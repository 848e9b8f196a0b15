/*
 * Shows either the privacy policy or the user agreement, picked from the int "Type" in the bundle
 * that started the activity. The top bar title and which of the two text views is visible follow
 * that choice.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.BaseActivity;

/*协议界面*/
public class Se_AgreementActivity extends BaseActivity {
    @BindView(R.id.tv_agree)
    TextView agreeTv;//用户协议
    @BindView(R.id.tv_privace)
    TextView privacyTv;//隐私条例


    /**
     * Defaults to 0, which takes the user agreement branch until onCreate reads the bundle.
     */
    private int type = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Type 2 shows the privacy policy. Any other value, such as 1, shows the user agreement.
        this.type = getBundle().getInt("Type");
        initView();
        init();
    }

    private void init() {
        setStatusBarColor(-1);
    }

    private void initView() {
        if (type == 2) {
            initTopNavigation(R.mipmap.ic_return_black, "Privacy Policy", R.color.colorW, R.color.colorB);
            privacyTv.setVisibility(View.VISIBLE);
            agreeTv.setVisibility(View.GONE);
            privacyTv.setText(getResources().getString(R.string.privacyPolice));
        } else {
            initTopNavigation(R.mipmap.ic_return_black, "User Agreement", R.color.colorW, R.color.colorB);
            privacyTv.setVisibility(View.GONE);
            agreeTv.setVisibility(View.VISIBLE);
            // The agreement text is split over two string resources, and they are joined in this
            // order.
            String terms = getResources().getString(R.string.userAgreement_one) + getResources().getString(R.string.userAgreement_two);
            agreeTv.setText(terms);
        }
    }
}
