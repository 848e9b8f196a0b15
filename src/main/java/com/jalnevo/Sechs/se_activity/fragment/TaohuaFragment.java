/*
 * Runs a shake-to-receive-a-letter screen. The shake listener counts shakes in sum: the third
 * shake fetches a random page of circle posts and keeps one as the letter, and the tenth vibrates,
 * stops listening and, if isletter is set, posts a delayed message. The handler then slides the
 * envelope layout in. Tapping the envelope opens the letter dialog, and closing it plays the open
 * animation, which resets the count and restarts listening. init must run before onStart and
 * onHiddenChanged, since both use the listener it builds.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.Letter;
import com.jalnevo.Sechs.se_bean.BaseFragment;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_CircleListResponeEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;
import com.jalnevo.Sechs.se_utils.ShakeListner;

import java.util.List;
import java.util.Random;

import org.json.JSONException;

/**
 * Views are filled by ButterKnife through TaohuaFragment_ViewBinding, so they are usable only
 * after bind runs in onCreateView.
 */
public class TaohuaFragment extends BaseFragment {
    @BindView(R.id.letter_1)
    ImageView letter1;
    @BindView(R.id.letter_2)
    ImageView letter2;
    @BindView(R.id.letter_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tips_tv)
    TextView tipsTV;
    @BindView(R.id.letter_tv)
    TextView letterTV;
    @BindView(R.id.writer_tv)
    TextView writerTV;


    /**
     * Used only when the second letter button stores the sender before the chat route.
     */
    private DaoSession daoSession;
    // 声明加速度传感器监听器
    private ShakeListner shakeListner;
    /**
     * Holds the last dialog built by either dialogLetter or dialogSendLetter; the button listeners
     * dismiss through this field, so opening one dialog replaces the other's reference.
     */
    private AlertDialog dialog;
    private Vibrator vib;
    /**
     * Filled by getletter on success and read by dialogLetter when the envelope is tapped.
     */
    private Letter letter;
    /**
     * Read at the tenth shake to decide whether the envelope is shown at all.
     */
    private boolean isletter;

    /**
     * Reset to zero in onStart, on hiding, and when the open animation ends; only the values 3 and
     * 10 trigger anything.
     */
    private int sum;//记录摇了几次手机

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_taohua, null);
        // Binding must come before init, which runs later and relies on these view fields.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is bound and before onStart, so the listener and vibrator exist when
        // onStart touches them.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is built in init(), which runs from onActivityCreated before onStart, so it
        // exists here. Each start begins a new round from zero shakes; a hidden tab starts
        // listening in onHiddenChanged when it is shown.
        if (!isHidden()) {
            shakeListner.start();
        }
        sum = 0;
        tipsTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here keeps the sensor from reporting while the screen is not visible.
        shakeListner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending envelope from the tenth shake is dropped with the fragment.
        handler.removeCallbacksAndMessages(null);
    }

    private void init() {
        // The vibrator is used once per round, at the tenth shake.
        vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        shakeListner = new ShakeListner(getContext());
        shakeListner.setOnShakeListener(new ShakeListner.OnShakeListenerCallBack() {
            @Override
            public void onShake() {
                // Trace: shakes 1 and 2 do nothing, shake 3 starts the fetch, shakes 4 to 9 do
                // nothing, and shake 10 vibrates for 200 ms and stops listening. The fetch is
                // asynchronous, so a reply that has not arrived by shake 10 leaves isletter at its
                // value from an earlier round.
                sum++;
                if (sum == 10) {
                    vib.vibrate(200);
                    if (isletter) {
                        // The 1000 ms delay lets the vibration finish before the envelope appears.
                        handler.sendEmptyMessageDelayed(17, 1000);
                    }
                    // Listening stays stopped until onStart, onHiddenChanged(false) or the end of
                    // the open animation restarts it.
                    shakeListner.stop();
                }
                if (sum == 3) {
                    getletter();
                }

            }
        });

        // Session from the shared MyDaoMaster instance.
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
    }

    @OnClick({R.id.letter_layout, R.id.letter_tv, R.id.writer_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.letter_layout:
                //点击信件打开信件
                relativeLayout.setVisibility(View.INVISIBLE);
                dialogLetter();
                break;
            case R.id.letter_tv:
                //路由到录制页面
                ARouter.getInstance().build("/sechs/record").withInt("type", 34).navigation();
                break;
            case R.id.writer_tv:
                //创作信件
                dialogSendLetter();
                break;
        }
    }


    private void getletter() {
        // Requests a random page index from 0 to 29 with a page size of 10; the other two
        // arguments are passed unchanged.
        Se_NetWorkRequest.getCircleList(new Random().nextInt(30), 10, 0, -1, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                List<Se_CircleListResponeEn> circleListResponeEnList = Se_GsonUtil.GsonToList(result.getData(), Se_CircleListResponeEn.class);
                // The page may hold fewer than 10 items; an empty one brings no letter this round.
                if (circleListResponeEnList.isEmpty()) {
                    isletter = false;
                    return;
                }
                // Each item is equally likely; with 7 items, the index falls between 0 and 6.
                Se_CircleListResponeEn picked = circleListResponeEnList.get(new Random().nextInt(circleListResponeEnList.size()));
                letter = new Letter();
                // The user id becomes the chat id used by the second letter button.
                letter.setId(picked.getUserVo().getUserId());
                letter.setHeadurl(picked.getUserVo().getFace());
                letter.setNick(picked.getUserVo().getNick());
                // The letter body is the poster's sign text, not the post itself.
                letter.setLetter(picked.getUserVo().getSign());
                // This stays true across later rounds and is cleared only when a fetch fails or
                // brings an empty page.
                isletter = true;
            }

            @Override
            public void onFail(Se_NetWordResult result, String status) {
                // A failed fetch means the tenth shake shows no envelope.
                isletter = false;
                // A fragment left before the reply has no context for the toast.
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Network anomaly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

        }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            shakeListner.start();
        } else {
            // Hiding abandons the round in progress, so a shown tab starts counting from zero.
            sum = 0;
            if (shakeListner != null) {
                shakeListner.stop();
            }
        }
    }

    /**
     * 移动打开包裹动画
     */
    private void Animator() {
        // The two envelope halves animate together; only animation1 carries a listener, so its end
        // alone closes the round.
        Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_letter1);
        Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_letter2);
        letter2.startAnimation(animation2);
        letter1.startAnimation(animation1);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                letter1.clearAnimation();
                letter2.clearAnimation();
                letter1.setVisibility(View.INVISIBLE);
                letter2.setVisibility(View.INVISIBLE);
                // These three steps begin a new round after the letter is closed: zero shakes,
                // listening again and the hint back.
                sum = 0;
                shakeListner.start();
                tipsTV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 打开信件
     */
    private void dialogLetter() {
        // Reached only from the envelope tap, and the envelope is made visible only by the
        // handler, which is posted only when isletter is true.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_letter, null);
        TextView letterTV = dialogView.findViewById(R.id.msg_tv);
        letterTV.setText(letter.getLetter());
        ImageView head = dialogView.findViewById(R.id.head_iv);
        // Glide.with(this) ties the avatar load to this fragment's lifecycle.
        Glide.with(this).load(letter.getHeadurl()).circleCrop().into(head);
        TextView nick = dialogView.findViewById(R.id.nick_tv);
        nick.setText(letter.getNick());
        TextView btn1 = dialogView.findViewById(R.id.btn_1);
        TextView btn2 = dialogView.findViewById(R.id.btn_2);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_1) {
                    // The first button closes the letter and plays the open animation, which
                    // re-arms shaking.
                    dialog.dismiss();
                    Animator();
                }
                if (v.getId() == R.id.btn_2) {
                    // The second button does not call Animator, so shaking resumes only through
                    // onStart or onHiddenChanged when the user comes back.
                    dialog.dismiss();
                    UserBean userBean = new UserBean();
                    userBean.setUserId(letter.getId());
                    userBean.setNick(letter.getNick());
                    userBean.setFace(letter.getHeadurl());
                    // insertOrReplace overwrites a row with the same key instead of failing on a
                    // duplicate.
                    daoSession.getUserBeanDao().insertOrReplace(userBean);
                    //跳转会话页面
                    ARouter.getInstance().build("/sechs/text").withLong("id", letter.getId()).navigation();
                }
            }
        };

        btn1.setOnClickListener(listener);
        btn2.setOnClickListener(listener);

        builder.setView(dialogView);
        // Back or a tap outside closes the letter as "btn_1" does, so shaking is re-armed.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                Animator();
            }
        });
        dialog = builder.create();
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * 发送信件
     */
    private void dialogSendLetter() {
        // The close icon dismisses without sending; only the send button reaches SendLetter.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_writeletter, null);
        EditText editText = dialogView.findViewById(R.id.msg_tv);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length counts every character, spaces included: "abcd" is rejected with a toast,
                // while "abcde" is sent.
                if (editText.getText().toString().length() >= 5) {
                    dialog.dismiss();
                    // The dialog closes at once; the outcome appears later as a toast from
                    // SendLetter's callback.
                    SendLetter(editText.getText().toString());
                } else {
                    Toast.makeText(getContext(), "Too little content", Toast.LENGTH_SHORT).show();
                }
            }
        };

        dialogView.findViewById(R.id.send_btn).setOnClickListener(listener);
        dialogView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        builder.setView(dialogView);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void SendLetter(String content) {
        // Both callbacks check the context first because the reply can arrive after the fragment
        // has left.
        Se_NetWorkRequest.SendLetter(content, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "The letter has been sent successfully.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Se_NetWordResult result, String status) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Network anomaly! , The letter failed to send!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

        }));
    }

    /**
     * handleMessage ignores msg.what, so any message sent here shows the envelope.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_letter);
            // The layout is made visible before the animation starts so the slide-in is drawn.
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The hint stays hidden until the open animation ends or onStart shows it
                    // again.
                    tipsTV.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the finished animation leaves the layout at its laid-out position.
                    relativeLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    };

}
