/*
 * Hosts the main screen as four bottom tabs, each pairing an icon, a label and a fragment.
 * onCreate binds the views into three parallel arrays and shows tab 0, and a tap on a tab button
 * goes through OnBottonClick to showFragment, which hides the old fragment and adds the new one
 * only on first use. When the remote config's back state is 1, an update dialog can start an APK
 * download. Each resume clears a cache folder, and an intent with the "singout" flag signs the
 * user out and opens the login screen.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_activity.fragment.MyFragment;
import com.jalnevo.Sechs.se_activity.fragment.PhoneFragment;
import com.jalnevo.Sechs.se_activity.fragment.TaohuaFragment;
import com.jalnevo.Sechs.se_activity.fragment.ToudanFragment;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dialog.Se_DialogLoadBean;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.DeleteDir;
import com.jalnevo.Sechs.se_utils.DownloadApk;
import com.jalnevo.Sechs.se_utils.Se_ConfigUtil;

@Route(path = "/sechs/main")
public class MainActivity extends BaseActivity {

    /**
     * The three arrays are parallel: the same index means the same tab in each. currIndex is the
     * tab on show and starts at 0.
     */
    private Fragment[] fragmentArray;
    private ImageView[] imageViewArray;
    private TextView[] textViewArray;
    private int currIndex;

    @BindView(R.id.phone_Iv)
    ImageView phoneIV;
    @BindView(R.id.taohua_Iv)
    ImageView taohuaIV;
    @BindView(R.id.tuodan_Iv)
    ImageView tuodanIV;
    @BindView(R.id.my_Iv)
    ImageView myIV;
    @BindView(R.id.phone_Tv)
    TextView phoneTV;
    @BindView(R.id.taohua_Tv)
    TextView taohuaTV;
    @BindView(R.id.tuodan_Tv)
    TextView tuodanTV;
    @BindView(R.id.my_Tv)
    TextView myTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments are not restored after a recreation: init adds the tabs anew, with tab 0 shown.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        init();
        initView();

        //检测版本更新
        if (Se_ConfigUtil.config().getBackState() == 1) {
            // The dialog is built only when the back state equals 1. Any other value skips it.
            LoadDialog();
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one just after onCreate.
        new DeleteDir().deleteDirectory(getCacheDir() + "/myCache");
    }

    /*更新版本  Button*/
    private void LoadDialog() {
        // The third argument is true only when the force state is 0. A tap on the dialog button
        // downloads from the config's face value.
        new Se_DialogLoadBean(this, Se_ConfigUtil.config().getBackFace(), Se_ConfigUtil.config().getForceState() == 0, new Se_DialogLoadBean.OnClickListener() {
            @Override
            public void onClick() {
                new DownloadApk(Se_ConfigUtil.config().getFace(), MainActivity.this).start();
            }
        }).builder().show();
    }

    private void init() {

        // The order here must match the indexes that OnBottonClick gives: phone 0, taohua 1,
        // tuodan 2, my 3.
        imageViewArray = new ImageView[]{phoneIV, taohuaIV, tuodanIV, myIV};
        textViewArray = new TextView[]{phoneTV, taohuaTV, tuodanTV, myTV};
        fragmentArray = new Fragment[]{new PhoneFragment(), new TaohuaFragment(), new ToudanFragment(), new MyFragment()};

    }

    private void initView() {
        imageViewArray[0].setSelected(true);
        textViewArray[0].setTextColor(getResources().getColor(R.color.bottonTextT));
        // Only tab 0 is added here. The other fragments are added the first time showFragment
        // reaches them.
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout, fragmentArray[0]).show(fragmentArray[0]).commit();
        setStatusBarColor(-1);
    }

    public void OnBottonClick(View v) {
        // Any view id not listed below, including the phone button, falls through to index 0.
        int index = 0;
        switch (v.getId()) {
            case R.id.taohua:
                index = 1;
                break;
            case R.id.tuodan:
                index = 2;
                break;
            case R.id.my:
                index = 3;
                break;
            default:
                break;
        }
        showFragment(index);
    }

    private void showFragment(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //判断是否为当前位置
        if (index != currIndex) {
            //隐藏正在显示的Fragment
            imageViewArray[currIndex].setSelected(false);
            textViewArray[currIndex].setTextColor(getResources().getColor(R.color.bottonTextF));
            fragmentTransaction.hide(fragmentArray[currIndex]);

            //判断Fragment是否已经被添加过
            if (!fragmentArray[index].isAdded()) {
                fragmentTransaction.add(R.id.framelayout, fragmentArray[index]);
            }
        }
        fragmentTransaction.show(fragmentArray[index]).commit();
        imageViewArray[index].setSelected(true);
        textViewArray[index].setTextColor(getResources().getColor(R.color.bottonTextT));
        currIndex = index;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The flag defaults to false, so an intent without it only updates the activity and
            // does nothing more.
            if (intent.getBooleanExtra("singout", false)) {
                UserModel.getInstance().SignOut();
                startActivity(Se_LoginActivity.class, null, true);
            }
        }
    }
}
