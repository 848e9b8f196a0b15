/*
 * Shows a voice-message chat with one user chosen by the routed id. A press-and-hold button
 * records an AMR clip: releasing sends it, and sliding more than 10 px above the button cancels
 * it. onCreate opens the DAO session; init looks up the partner and sets up the list;
 * initVoiceView connects the recorder and touch handling; initData loads stored messages. Each
 * sent clip is appended to voiceList, which VoiceAdapter shows, and is then saved together with
 * its conversation row.
 */
package com.jalnevo.Sechs.se_activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.VoiceAdapter;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dao.ConversationBean;
import com.jalnevo.Sechs.se_dao.ConversationBeanDao;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_dao.UserBeanDao;
import com.jalnevo.Sechs.se_dao.VoiceMsgBaen;
import com.jalnevo.Sechs.se_dao.VoiceMsgBaenDao;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.MediaUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/sechs/voice")
public class Se_VoiceActivity extends BaseActivity {
    @BindView(R.id.iv_record)
    ImageView iv_record;

    @BindView(R.id.btn_voice)
    TextView sendVoice;

    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.layout_record)
    RelativeLayout layout_record;

    @BindView(R.id.tv_voice_tips)
    TextView tv_voice_tips;

    @BindView(R.id.voice_rlv)
    RecyclerView voicerecyclerview;

    @Autowired
    long id;
    /**
     * Press and release times in milliseconds. A new press starts recording only if it comes more
     * than 1000 ms after the last release; endtime starts at 0, so the first press always passes.
     */
    private long starttime;
    private long endtime;
    /**
     * Target file of the current take, set on press and read on release when the clip is sent.
     */
    private File file;
    private MediaUtils recorderManager;
    private MediaRecorder mediaRecorder;
    private String voiceFile;
    private int length = 0;
    private LinearLayoutManager linearLayoutManager;
    private VoiceAdapter voiceAdapter;
    /**
     * The list the adapter displays; it is changed only in place and never reassigned, so the
     * adapter keeps seeing it.
     */
    private List<VoiceMsgBaen> voiceList = new ArrayList<>();
    /**
     * 需要的音频录制的权限
     */
    private static String[] PERMISSIONS_AUDIO = {
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * 录音权限的请求码
     */
    private static int REQUEST_PERMISSION_CODE = 2;
    //动态添加利用动画
    private Drawable[] drawable_Anims;

    private UserBean userBean;
    private DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        // The session must exist before init and initData, since both query it. init must run
        // before initData because initData uses userBean and the adapter built there.
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        init();
        initVoiceView();
        initData();
    }
    private void init() {

        voiceFile = getExternalFilesDir("Voice").getAbsolutePath();
        if (voiceFile == null) {
         return;
        }
        // unique() yields the single UserBean with this id; the next line dereferences it, so a
        // row for the routed id is expected.
        userBean = daoSession.getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(id)).unique();
        initTopNavigation(R.mipmap.ic_return, userBean.getNick(), -1, "report", R.color.colorW);
        linearLayoutManager = new LinearLayoutManager(this);
        // The adapter holds voiceList itself, which is why initData clears and refills it rather
        // than replacing it.
        voiceAdapter = new VoiceAdapter(this, voiceList);
        voicerecyclerview.setLayoutManager(linearLayoutManager);
        voicerecyclerview.setAdapter(voiceAdapter);
        right_tv.setTextColor(Color.WHITE);
        // The report action only shows a toast; nothing is stored or sent.
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Se_VoiceActivity.this.getBaseContext(), "report successful", Toast.LENGTH_SHORT).show();

            }
        });
    }
    private void Toast(String tips) {
        Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
    }
    private void initVoiceView() {
        recorderManager = MediaUtils.getInstance();
        initVoiceAnimRes();
        initRecordManager();
        // Touch handling drives the whole record cycle: down starts, move updates the hint, and up
        // or cancel stops or discards.
        sendVoice.setOnTouchListener(new VoiceTouchListener());
        setStatusBarColor();
    }
    /**
     * Returns true only when recording permission is missing on API levels above 21 and a request
     * was just issued. Otherwise it returns false, meaning the caller may record now; on level 21
     * and below it never asks.
     */
    private boolean getPermission() {

        //先检查下这个权限是否被拥有
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(Se_VoiceActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Se_VoiceActivity.this,PERMISSIONS_AUDIO,REQUEST_PERMISSION_CODE);
                return true;
                //说明没有权限呀，那就请求下
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, as PERMISSIONS_AUDIO holds one permission.
        if (requestCode == REQUEST_PERMISSION_CODE
                && grantResults.length > 0) {
            // A denial asks again at once only while the system still suggests a rationale, never
            // after a permanent denial; then only the next press asks.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) return;

                //申请RECORD_AUDIO权限
                ActivityCompat.requestPermissions(Se_VoiceActivity.this, PERMISSIONS_AUDIO, REQUEST_PERMISSION_CODE);

            } else {
                // After a grant this rechecks, finds the permission held and returns false without
                // asking again; recording still starts only on the next press.
                getPermission();
            }
        }
    }
    // 录音触摸事件
    class VoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Log.e("onTouch", "" + event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    // A pending request consumes this press, so the user has to press again once
                    // permission is granted.
                    boolean permissionRequested = getPermission();
                    if (permissionRequested) {
                        return true;
                    }
                    starttime = System.currentTimeMillis();
                    // Example: last release at 5000 ms and press at 5600 ms gives 600, which is
                    // not over 1000, so no recording starts.
                    if (Math.abs(endtime - starttime) > 1000) { // 距上次松开超过1s
                        layout_record.setVisibility(View.VISIBLE);
                        tv_voice_tips.setText("Release your finger to cancel sending");
                        // The current time in milliseconds names the file, so each take gets its
                        // own name under the app-specific Voice directory.
                        String filename = System.currentTimeMillis() + ".amr";
                        voiceFile = getExternalFilesDir("Voice").getAbsolutePath();
                        file = new File(voiceFile, filename);
                        mediaRecorder = recorderManager.initRecorder();

                        recorderManager.startRecorder(file.getAbsolutePath());

                    } else {
                        //小于1s直接返回
                        Toast("Please long press. . .");
                        // Returning false on ACTION_DOWN stops the rest of this gesture reaching
                        // the listener, so no move or release is handled for it.
                        return false;
                    }

                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:

                    // The release time is stored for the next press's one-second check, also when
                    // the take is discarded.
                    endtime = System.currentTimeMillis();
                    v.setPressed(false);
                    layout_record.setVisibility(View.INVISIBLE);
                    try {
                        // Y is relative to the button, so a release more than 10 px above its top
                        // edge, or a gesture the system cancels, discards the take.
                        if (event.getY() < -10 || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            recorderManager.cancelRecording();
                        } else {

                            // A length of -1 is handled as a take that was too short.
                            length = recorderManager.stopRecorder();


                            if (length != -1) {
                                // file still points at the take opened on ACTION_DOWN.
                                sendVoiceMessage(file, length);
                            } else {
                                // 录音时间过短
                                layout_record.setVisibility(View.GONE);
                                showShortToast().show();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moving only updates the hint text and colour; recording goes on, and release
                    // decides the outcome with the same -10 test.
                    if (event.getY() < -10) {
                        tv_voice_tips.setText("Release your finger to cancel sending");
                        tv_voice_tips.setTextColor(Color.RED);

                    } else {
                        tv_voice_tips.setText("Swipe up to cancel sending");
                        tv_voice_tips.setTextColor(Color.WHITE);
                    }
                    break;
                // Other actions are left unhandled.
                default:
                    return false;
            }

            return true;
        }


    }
    private void initVoiceAnimRes() {
        // Five frames, so the recorder's level callback must stay within 0 to 4.
        drawable_Anims = new Drawable[] {
                getResources().getDrawable(R.mipmap.chat_icon_voice2),
                getResources().getDrawable(R.mipmap.chat_icon_voice3),
                getResources().getDrawable(R.mipmap.chat_icon_voice4),
                getResources().getDrawable(R.mipmap.chat_icon_voice5),
                getResources().getDrawable(R.mipmap.chat_icon_voice6) };
    }
    /**
     * describe 初始化录音管理
     */
    private void initRecordManager() {
        recorderManager.setonClickMediaRecorder(new MediaUtils.onClickMediaRecorder() {
            @Override
            public void UpdateMediaRecorder(int level) {
                 // level indexes drawable_Anims directly, so a value outside 0 to 4 would throw.
                 iv_record.setImageDrawable(drawable_Anims[level]);
            }
        });
    }
    /** * 提示说话时间过短 */
    private Toast showShortToast() {
        return Toast.makeText(Se_VoiceActivity.this, "Voice cannot be less than 1 second", Toast.LENGTH_SHORT);
    }

    /**  * 发送语音消息  */
    private void sendVoiceMessage(File audioFile, int audioLength) {
        int userid = UserModel.getInstance().getUser().getId();

        // Message fields, in order: the partner's userId, the current user's id, the fixed value
        // 2, the clip path, an empty string and the length from stopRecorder.
        VoiceMsgBaen voiceMsgBaen = new VoiceMsgBaen(userBean.getUserId(), userid, 2, audioFile.getAbsolutePath() , "", audioLength);
        // The list and screen are updated before the database write, and the view scrolls so the
        // newest clip, at the last index, is visible.
        voiceList.add(voiceMsgBaen);
        voiceAdapter.notifyDataSetChanged();
        linearLayoutManager.scrollToPositionWithOffset(voiceAdapter.getItemCount() - 1, 0);
        VoiceMsgToDb(voiceMsgBaen);

    }
    private void initData() {
         // Loads messages whose Id equals the current user's id and whose Userid equals the
         // partner's userId. An empty result leaves voiceList as it was constructed.
         List<VoiceMsgBaen> list =  daoSession.getVoiceMsgBaenDao().queryBuilder().where(VoiceMsgBaenDao.Properties.Id.eq(UserModel.getInstance().getUser().getId()),VoiceMsgBaenDao.Properties.Userid.eq(userBean.getUserId()) ).list();
        if (list.size()==0){
            return;
        }else{
            voiceList.clear();

            voiceList.addAll(list);
            voiceAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Saves the message, then creates or refreshes the single conversation row for the current
     * user and partner pair; unique() expects at most one such row.
     */
    public void VoiceMsgToDb(VoiceMsgBaen voiceMsgBaen) {
        daoSession.getVoiceMsgBaenDao().insert(voiceMsgBaen);
        ConversationBean conversationBean = daoSession.getConversationBeanDao().queryBuilder().where(ConversationBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId()),ConversationBeanDao.Properties.Userid.eq(userBean.getUserId())).unique();
        if (conversationBean == null) {

            // The date holds month and day only, two digits each. The new row takes its Id and
            // Userid from the message, and its last-message text is fixed.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd");
            ConversationBean conversationBean1 = new ConversationBean();
            conversationBean1.setDate(df.format(new Date(System.currentTimeMillis())));
            conversationBean1.setHeadurl(userBean.getFace());
            conversationBean1.setId(voiceMsgBaen.getId());
            conversationBean1.setNick(userBean.getNick());
            conversationBean1.setUserid(voiceMsgBaen.getUserid());
            conversationBean1.setLastmsg("Sent a voice");
            daoSession.getConversationBeanDao().insert(conversationBean1);
        } else {
            // An existing row only gets its date refreshed; its last-message text, nick and avatar
            // stay as they were.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd");
            conversationBean.setDate(df.format(new Date(System.currentTimeMillis())));
            daoSession.getConversationBeanDao().update(conversationBean);
        }
    }
}
