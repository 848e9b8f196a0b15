/*
 * Feedback form with a content field and a contact field. Submit checks that both are filled, in
 * that order, then hides the keyboard, shows a thank-you toast and closes the screen.
 */
package com.jalnevo.Sechs.se_activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_utils.Se_StringUtil;

@Route(path = "/sechs/proposal")
public class Se_ProposalActivity extends BaseActivity {
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_contact)
    EditText edtContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // setStatusBarColor exists from API 21. The light-status-bar flag asks for dark icons on
        // the white bar and takes effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        }
        initView();
    }

    private void initView() {
        initTopNavigation(R.mipmap.ic_return_black, "Feedback", R.color.colorW, R.color.colorB);
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Content is checked first, so when both fields are blank only the content prompt
                // appears.
                if (Se_StringUtil.isBlank(edtContent.getText().toString())) {
                    showCustomToast("Please fill in the feedback content");
                    return;
                }
                if (Se_StringUtil.isBlank(edtContact.getText().toString())) {
                    showCustomToast("Please fill in the contact information");
                    return;
                }
                hideSoftInput();
                showCustomToast("We have received your feedback");
                finish();
                break;
        }
    }

    /**
     * Short toast helper used for the prompts above.
     */
    private void showCustomToast(String name) {
        Toast.makeText(this, name, Toast.LENGTH_SHORT).show();
    }
}
