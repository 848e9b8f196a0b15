/*
 * Lists the current user's call records (type 17) or mailbox conversations (type 34) from the
 * local database. A tap on a row routes to the voice or text screen with that row's user id. The
 * mailbox path wraps each text record in a ConversationBean so both lists share one adapter.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.ConversationAdapter;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dao.ConversationBean;
import com.jalnevo.Sechs.se_dao.ConversationBeanDao;
import com.jalnevo.Sechs.se_dao.ConversationTextBean;
import com.jalnevo.Sechs.se_dao.ConversationTextBeanDao;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_model.UserModel;

import java.util.ArrayList;
import java.util.List;

//邮箱与电话记录的初始化(17为电话、34为邮箱、)
@Route(path = "/sechs/record")
public class Se_ConVersationActivity extends BaseActivity {
    private DaoSession daoSession;
    private List<ConversationBean> beanList;
    private List<ConversationTextBean> textBeanList;
    @BindView(R.id.userlistview)
    ListView listView;

    @Autowired
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        // For any type other than 17 or 34, no list or top bar is set up. Only the status bar
        // color below is applied.
        switch (type) {
            case 17:
                initCallRecords();
                break;
            case 34:
                initMailbox();
                break;

        }


        setStatusBarColor(-1);
    }

    private void initMailbox() {
        initTopNavigation(R.mipmap.ic_return_black, "Mailbox", -1, -1, R.color.colorB);
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        // Only text records whose Id equals the current user's id are loaded.
        textBeanList =
                daoSession.getConversationTextBeanDao().queryBuilder().where(ConversationTextBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId())).list();
        beanList = new ArrayList<>();
        // The wrapped list is built in the same order as textBeanList, so a row's position indexes
        // both lists.
        for (ConversationTextBean textBean : textBeanList) {
            beanList.add(new ConversationBean(textBean));
        }
        ConversationAdapter adapter = new ConversationAdapter(this, beanList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is read from textBeanList and not from the wrapper. This works because
                // both lists share the same positions.
                long userID = textBeanList.get(position).getUserid();
                ARouter.getInstance()
                        .build("/sechs/text")
                        .withLong("id", userID)
                        .navigation();
            }
        });
    }

    private void initCallRecords() {
        initTopNavigation(R.mipmap.ic_return_black, "Call records", -1, -1, R.color.colorB);
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        // Call records are queried directly as ConversationBeans, filtered by the current user's
        // id the same way as the mailbox.
        beanList = daoSession.getConversationBeanDao().queryBuilder().where(ConversationBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId())).list();
        ConversationAdapter adapter = new ConversationAdapter(this, beanList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                long userid = beanList.get(position).getUserid();
                // The tapped record's userid is passed as "id" to the voice route. The mailbox
                // does the same with the text route.
                ARouter.getInstance().build("/sechs/voice").withLong("id", userid).navigation();
            }
        });
    }
}
