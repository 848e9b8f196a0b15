/*
 * Lets the signed-in user edit either the nickname with avatar or the signature, picking which
 * panel to show from the routed type value. onCreate reads the current User from UserModel, and
 * the init methods fill the visible panel from it. A tap on a complete button checks the text and
 * sends one field to the server through Se_NetWorkRequest.UpdateUser. Only on success is the same
 * User object changed, stored back with putUser, and the screen closed. Picking an avatar goes
 * through Matisse and returns through onActivityResult, which changes only the local User.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import org.json.JSONException;

/**
 * Reusable page for editing user information; the type variable selects what is edited:
 * 1 nickname and avatar, 2 personal signature
 */
@Route(path = "/sechs/setuser")
public class Se_SetUserActivity extends BaseActivity {
    @BindView(R.id.nick_ed)
    EditText nickEd;
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.user_head)
    LinearLayout headlayout;

    @BindView(R.id.sign_ed)
    EditText SignED;
    @BindView(R.id.user_sign)
    LinearLayout signlayout;

    /**
     * Filled by ARouter from the route's extras; 1 shows the nickname and avatar panel and 2 the
     * signature panel, and any other value makes neither panel visible from this code, since
     * onCreate checks only these two.
     */
    @Autowired
    int type;
    /**
     * Text form of the content Uri last picked from the album; set only in onActivityResult.
     */
    private String imagestr;
    /**
     * Current user read in onCreate; the album result and successful saves write into this object
     * before it is stored.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setuser);
        // Must run before init or initSign, which read fields from this user.
        user = UserModel.getInstance().getUser();
        initTopNavigation(R.mipmap.ic_return_black, "Edit Profile", R.color.colorW, -1, R.color.colorB);
        if (type == 1) {
            init();
        }
        if (type == 2) {
            initSign();
        }
    }

    private void initSign() {

        signlayout.setVisibility(View.VISIBLE);
        // A null signature is shown as an empty field rather than as the text null.
        SignED.setText(user.getSign()==null?"":user.getSign());

    }

    private void init() {
        headlayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
        // Appending an empty string turns a null nickname into the text null instead of throwing.
        nickEd.setText(user.getNick() + "");

    }

    /**
     * One handler for both panels' complete buttons and the avatar image; each complete button
     * reads only its own panel's field.
     */
    @OnClick({R.id.complete_tv, R.id.complete2_tv, R.id.head_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete_tv:
                String nick = nickEd.getText().toString();
                // Only the exact empty string is refused; a nickname made of spaces still goes to
                // the server.
                if (!nick.equals("")) {
                        updateUser(nick);
                } else {
                    Toast.makeText(this, "The content cannot be empty!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.head_iv:
                openAlbum();
                break;
            case R.id.complete2_tv:
                String sign = SignED.getText().toString();
                // Same rule as for the nickname: any text of length one or more is sent.
                if (sign.length() > 0) {
                        updateSign(sign);
                } else {
                    Toast.makeText(this, "The content cannot be empty!", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


    private void openAlbum() {
        // Opens the picker for a single image, with GifSizeFilter given 320 by 320 and 5 * K * K
        // as its limits; request code 4 ties the result to onActivityResult.
        Matisse.from(this)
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
        // A cancelled pick or another request code leaves the avatar unchanged; with
        // maxSelectable(1) the first Uri in the result is the only one.
        if (resultCode == RESULT_OK && requestCode == 4) {
            Uri uri = Matisse.obtainResult(data).get(0);
            imagestr = uri.toString();
            Glide.with(this).load(imagestr).circleCrop().into(headIV);
            // Only the in-memory user changes here; it reaches storage when a later nickname save
            // succeeds and putUser is called with this object.
            user.setHeadurl(imagestr);
        }
    }



    private void updateSign(String sign) {
        // Sends only the sign field; the local user and the stored copy change only after the
        // server reports success, so a failure leaves both as they were.
        Se_NetWorkRequest.UpdateUser("sign", sign, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {

                user.setSign(sign);
                UserModel.getInstance().putUser(user);
                Toast.makeText(Se_SetUserActivity.this, "Saved successfully", Toast.LENGTH_SHORT).show();
                // Closing happens only after a successful save; on failure the page stays open so
                // the user can try again.
                finish();
            }

            @Override
            public void onFail(Se_NetWordResult result, String message) {
                Toast.makeText(Se_SetUserActivity.this, "Network anomaly!", Toast.LENGTH_SHORT).show();
                nickEd.setText(user.getNick() + "");
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    private void updateUser(String nick) {
        // Same flow as updateSign but with the nick field; because putUser stores the whole user,
        // an avatar picked earlier on this page is stored along with the nickname.
        Se_NetWorkRequest.UpdateUser("nick", nick, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                user.setNick(nick);
                UserModel.getInstance().putUser(user);
                Toast.makeText(Se_SetUserActivity.this, "Saved successfully", Toast.LENGTH_SHORT).show();
                finish();

            }

            @Override
            public void onFail(Se_NetWordResult result, String message) {
                Toast.makeText(Se_SetUserActivity.this, "Network anomaly!", Toast.LENGTH_SHORT).show();
                // Puts the last stored nickname back into the field, since the typed one was not
                // saved.
                nickEd.setText(user.getNick() + "");
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
