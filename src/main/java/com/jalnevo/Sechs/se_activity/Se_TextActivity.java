/*
 * Chat screen for text messages with one other user, whose id arrives through ARouter. init links
 * the RecyclerView to imageTextList, reads the current user and looks up the other user's UserBean
 * in the database session; this must happen before initData and any send. Sending appends the
 * message to the list at once, then chatMsgToDb inserts it and creates or updates the matching
 * ConversationTextBean row with the latest text and date.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.TextAdapter;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dao.ConversationTextBean;
import com.jalnevo.Sechs.se_dao.ConversationTextBeanDao;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.TextMsgBean;
import com.jalnevo.Sechs.se_dao.TextMsgBeanDao;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_dao.UserBeanDao;
import com.jalnevo.Sechs.se_model.UserModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/sechs/text")
public class Se_TextActivity extends BaseActivity {
    private User user;

    private UserBean userBean;
    private DaoSession daoSession;

    /**
     * Backing list shared with the adapter; the code changes it and then calls
     * notifyDataSetChanged.
     */
    private List<TextMsgBean> imageTextList = new ArrayList<>();
    @BindView(R.id.ImageText_rlv)
    RecyclerView ImageTextrecycler;
    @BindView(R.id.message_Et)
    EditText messageET;

    /**
     * Other user's id; it is matched against UserBean.UserId, TextMsgBean.Userid and
     * ConversationTextBean.Userid.
     */
    @Autowired
    long id;//对方用户id
    private TextMsgBean Textmsg;//文本消息

    private TextAdapter  imageTextAdapter;
    private LinearLayoutManager linearLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        init();
        initData();
    }

    private void init() {
        imageTextAdapter = new TextAdapter(this, imageTextList);

        linearLayoutManager = new LinearLayoutManager(this);
        ImageTextrecycler.setLayoutManager(linearLayoutManager);
        ImageTextrecycler.setAdapter(imageTextAdapter);
        //自己的id
        user = UserModel.getInstance().getUser();

        // Session used for every query and insert on this screen.
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        userBean = daoSession.getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.UserId.eq(id))
                .unique();
        // The title is the other user's nickname from the local UserBean, so this screen relies on
        // that row existing.
        initTopNavigation(R.mipmap.ic_return_black, userBean.getNick(), -1, -1, R.color.colorB);

    }

    /**
     * 点击发送
     */
    @OnClick(R.id.send_Iv)
    public void OnclickSend(View view) {
        switch (view.getId()) {
            // 点击发送按钮
            case R.id.send_Iv:
                // Only an exactly empty field is refused; text made only of spaces is still sent.
                if (!messageET.getText().toString().equals("")) {
                    Textmsg = new TextMsgBean(id, user.getId(), 2, messageET.getText().toString(), null);
                    imageTextList.add(Textmsg);
                    // The field is cleared only after the message has been built from its text.
                    messageET.setText("");
                    imageTextAdapter.notifyDataSetChanged();
                    // Puts the newest item at the top edge of the list; with 5 items it scrolls to
                    // index 4 with offset 0.
                    linearLayoutManager.scrollToPositionWithOffset(imageTextAdapter.getItemCount() - 1, 0);
                    // The same bean object is both shown in the list and inserted, after the
                    // screen has been updated.
                    chatMsgToDb(Textmsg);
                } else {
                    Toast("Cannot send empty messages!");
                }
                break;
        }
    }

    private void initData() {
        // Loads the history for this pair: Userid must equal the other user's id and Id the own
        // id, the same pair updateConversation queries.
        List<TextMsgBean> list = daoSession.getTextMsgBeanDao().queryBuilder().where(TextMsgBeanDao.Properties.Userid.eq(id),
            TextMsgBeanDao.Properties.Id.eq(user.getId())).list();
        // With no stored rows the list is left as it is.
        if (list.size() != 0){
            imageTextList.clear();
            imageTextList.addAll(list);
            imageTextAdapter.notifyDataSetChanged();
        }
    }

    public void chatMsgToDb(TextMsgBean textMsgBean) {
        daoSession.getTextMsgBeanDao().insert(textMsgBean);
        updateConversation(textMsgBean);
    }

    private void updateConversation(TextMsgBean textMsgBean){
        // One conversation row per pair is expected; unique returns null when none exists, which
        // takes the insert branch.
        ConversationTextBean conversationTextBean = daoSession.getConversationTextBeanDao().queryBuilder()
                .where(ConversationTextBeanDao.Properties.Id.eq(user.getId()),
                        ConversationTextBeanDao.Properties.Userid.eq(id)).unique();
        if (conversationTextBean == null){
            // MM-dd keeps only month and day, so 7 March becomes 03-07.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            conversationTextBean = new ConversationTextBean();
            conversationTextBean.setDate(format.format(new Date(System.currentTimeMillis())));
            conversationTextBean.setHeadurl(userBean.getFace());
            // For a new row the id, user id and last text come from the message, and the nickname
            // and face URL from the other user's UserBean.
            conversationTextBean.setId(textMsgBean.getId());
            conversationTextBean.setNick(userBean.getNick());
            conversationTextBean.setUserid(textMsgBean.getUserid());
            conversationTextBean.setLastmsg(textMsgBean.getMsg());
            daoSession.getConversationTextBeanDao().insert(conversationTextBean);
        }else {
            // For an existing row only the date and last message change; the nickname and face
            // keep the values stored when the row was created.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            conversationTextBean.setDate(format.format(new Date(System.currentTimeMillis())));
            conversationTextBean.setLastmsg(textMsgBean.getMsg());
            daoSession.getConversationTextBeanDao().update(conversationTextBean);
        }
    }

    private void Toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
