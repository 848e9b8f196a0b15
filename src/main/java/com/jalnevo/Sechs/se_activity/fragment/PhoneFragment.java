/*
 * Loads a page of users from the network, turns each one into a ConversationBean row for
 * ConversationAdapter, and can narrow the rows with an age and city filter returned by
 * Se_ScreenActivity. users holds the full download, shown holds the users behind the current rows,
 * and beans is the adapter's row list, so show must rebuild them together. Tapping a row stores
 * that user locally and opens the voice route.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_activity.Se_ScreenActivity;
import com.jalnevo.Sechs.se_adpter.ConversationAdapter;
import com.jalnevo.Sechs.se_base.Screeen;
import com.jalnevo.Sechs.se_bean.BaseFragment;
import com.jalnevo.Sechs.se_dao.ConversationBean;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_MyUserEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Phone tab: users from the user list, narrowed by the filter of Se_ScreenActivity; a tap opens
 * voice chat with the user.
 */
public class PhoneFragment extends BaseFragment {
    @BindView(R.id.phone_lv)
    ListView listView;

    /**
     * Full result of the last load. Filtering always starts from this list, so a new filter
     * replaces the old one rather than stacking on it.
     */
    private List<Se_MyUserEn> users = new ArrayList<>();
    /**
     * Users behind the visible rows, in the same order as beans, so a row position indexes this
     * list directly.
     */
    private List<Se_MyUserEn> shown = new ArrayList<>();
    private List<ConversationBean> beans = new ArrayList<>();
    private ConversationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_phone, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and click listener are set up here because onCreateView has already bound
        // listView.
        adapter = new ConversationAdapter(getContext(), beans);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is a row of beans, which show built in the same order as shown.
                Se_MyUserEn u = shown.get(position);
                UserBean userBean = new UserBean();
                userBean.setUserId(u.getUserId());
                userBean.setNick(u.getNick());
                userBean.setFace(u.getFace());
                // Saves the id, nick and face locally before navigating; only the id travels in
                // the route extra.
                MyDaoMaster.getInstance().getDaoSession(16).getUserBeanDao().insertOrReplace(userBean);
                ARouter.getInstance().build("/sechs/voice").withLong("id", u.getUserId()).navigation();
            }
        });
        // A failed request leaves the list empty and shows a toast, with no retry.
        Se_NetWorkRequest.getUserList(0, 20, 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                // users is replaced, not merged, so a repeat load discards the old list.
                users = Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class);
                show(users);
            }

            @Override
            public void onFail(Se_NetWordResult result, String status) {
                Toast.makeText(getActivity(), "Network anomaly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }
        }));
    }

    private void show(List<Se_MyUserEn> list) {
        // Kept by reference, so shown and list are the same object after this.
        shown = list;
        // beans is cleared and refilled in place because it is the list object passed to the
        // adapter's constructor.
        beans.clear();
        for (Se_MyUserEn u : list) {
            ConversationBean bean = new ConversationBean();
            bean.setNick(u.getNick());
            bean.setHeadurl(u.getFace());
            bean.setUserid(u.getUserId());
            bean.setLastmsg(u.getSign());
            // Age and city go in the date slot: age 25 and city Paris give "25 Paris".
            bean.setDate(u.getAge() + " " + u.getCity());
            beans.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.screen_tv, R.id.record_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.screen_tv:
                // Request code 16; onActivityResult matches the result by its result code.
                startActivityForResult(new Intent(getContext(), Se_ScreenActivity.class), 16);
                break;
            case R.id.record_tv:
                ARouter.getInstance().build("/sechs/record").withInt("type", 17).navigation();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 16 triggers filtering; the request code is not checked.
        if (resultCode == 16) {
            Screeen s = (Screeen) data.getSerializableExtra("screen");
            List<Se_MyUserEn> list = new ArrayList<>();
            for (Se_MyUserEn u : users) {
                // Age bounds are inclusive and the city must match exactly: with min 20 and max
                // 30, ages 20 and 30 pass and 31 does not.
                if (u.getAge() >= s.getMin() && u.getAge() <= s.getMax() && s.getCity().equals(u.getCity())) {
                    list.add(u);
                }
            }
            show(list);
        }
    }
}
