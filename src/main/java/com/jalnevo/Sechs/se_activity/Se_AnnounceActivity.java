/*
 * Lets the user post a dynamic with a day value and an optional image. The image is picked through
 * Matisse and shown rounded in the preview. On Complete, both text fields must be non-empty. Only
 * the content text goes to the server, and when it succeeds a DynamicBean with the user's id, the
 * day and the content is saved in the local database before the activity closes.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.DynamicBean;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.List;

import org.json.JSONException;

@Route(path = "/sechs/announce")
public class Se_AnnounceActivity extends BaseActivity {
    private String imagestr;
    private DaoSession daoSession;
    private User user;

    @BindView(R.id.image_iv)
    ImageView imageIV;
    @BindView(R.id.tuodanday_ed)
    EditText dayEd;
    @BindView(R.id.dynamic_ed)
    EditText dynamicEd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);
        init();


    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return_black, "Release", R.color.colorW, -1, R.color.colorB);
        setStatusBarColor(-1);
        // Opens the DAO session and loads the current user once, before any sends. sendDynamic
        // relies on both in its success callback.
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        user = UserModel.getInstance().getUser();
    }

    //打开相册
    private void openAlbum() {
        // One image at most, returned under request code 4, the value that onActivityResult
        // checks.
        Matisse.from(Se_AnnounceActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    // Only the first URI is read. With maxSelectable(1), that is the only image
                    // the picker can return.
                    imagestr = mSelected.get(0).toString();
                    Glide.with(this).load(imagestr).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(imageIV);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.image_iv, R.id.complete_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_iv:
                openAlbum();
                break;
            case R.id.complete_tv:
                String dynamic = dynamicEd.getText().toString();
                String day = dayEd.getText().toString();
                // An exact empty-string check, so text made only of spaces still passes.
                if (dynamic.equals("") || day.equals("")) {
                    Toast.makeText(Se_AnnounceActivity.this, "Neither the content nor the order time can be empty!", Toast.LENGTH_LONG).show();
                } else {
                    sendDynamic(day, dynamic);
                }

                break;

        }
    }

    private void sendDynamic(final String day, final String dynamic) {
        // Only the content text is sent to the server. The day is kept locally and written only
        // after the request succeeds.
        Se_NetWorkRequest.SendLetter(dynamic, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                DynamicBean bean = new DynamicBean();
                // The bean's id is set from the user's id, so the local record belongs to the
                // current user.
                bean.setId(user.getId());
                bean.setDate(day);
                bean.setDynamic(dynamic);
                daoSession.getDynamicBeanDao().insert(bean);
                Toast.makeText(Se_AnnounceActivity.this, "Successful", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(Se_NetWordResult result, String msg) {
                // On failure nothing is saved and the activity stays open, so the user can send
                // again.
                Toast.makeText(Se_AnnounceActivity.this, "Network anomaly!", Toast.LENGTH_SHORT).show();
            }
        }));


    }
}
