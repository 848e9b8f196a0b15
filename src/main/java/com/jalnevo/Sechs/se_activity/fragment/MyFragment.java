/*
 * Fills the profile tab from the user held by UserModel each time the tab becomes visible, and
 * sends its four action links on through ARouter or a plain Intent. ButterKnife binds the views in
 * onCreateView, so showUser may only run after that, which onResume and onHiddenChanged satisfy.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_activity.Se_LabelActivty;
import com.jalnevo.Sechs.se_activity.Se_SetActivity;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseFragment;
import com.jalnevo.Sechs.se_model.UserModel;

/**
 * My tab: the signed-in user's avatar, nick, signature and labels, re-read whenever the tab
 * resumes or is shown; links to the edit screens and settings.
 */
public class MyFragment extends BaseFragment {
    @BindView(R.id.head_iv)
    ImageView head;
    @BindView(R.id.nick_tv)
    TextView nick;
    @BindView(R.id.sign_tv)
    TextView sign;
    @BindView(R.id.label_tv)
    TextView label;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so layout params from the container are not applied.
        // ButterKnife then fills the annotated fields from this root.
        rootView = inflater.inflate(R.layout.fragment_my, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * A show/hide transaction does not call onResume, so this refresh covers switching back to the
     * tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        User user = UserModel.getInstance().getUser();
        // Glide ties the load to this fragment's lifecycle and crops the avatar to a circle.
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(head);
        nick.setText(user.getNick());
        sign.setText(user.getSign());
        // Labels are joined with two spaces, so {a, b} gives "a  b"; a null set shows empty text.
        label.setText(user.getLabelSet() == null ? "" : TextUtils.join("  ", user.getLabelSet()));
    }

    @OnClick({R.id.edit_tv, R.id.editsign_tv, R.id.editlabel_tv, R.id.set_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.edit_tv:
                // Both edit links open the same route and differ only in the type extra: 1 here, 2
                // for the signature link.
                ARouter.getInstance().build("/sechs/setuser").withInt("type", 1).navigation();
                break;
            case R.id.editsign_tv:
                ARouter.getInstance().build("/sechs/setuser").withInt("type", 2).navigation();
                break;
            case R.id.editlabel_tv:
                startActivity(new Intent(getContext(), Se_LabelActivty.class));
                break;
            case R.id.set_tv:
                startActivity(new Intent(getContext(), Se_SetActivity.class));
                break;
        }
    }
}
