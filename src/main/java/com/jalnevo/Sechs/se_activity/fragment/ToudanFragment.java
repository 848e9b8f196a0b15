/*
 * Builds a feed screen. init fills four counters with random numbers, sets a vertical list layout
 * and requests a random page of users. The reply becomes one TuodanDynamic per user, with text
 * taken in turn from DateModel.Tuodan and random date, like and comment figures. initAdapter then
 * shows the list and, when there are at least ten items, three header avatars. Two click targets
 * route to other screens.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.TouDanAdapter;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_bean.BaseFragment;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_MyUserEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class ToudanFragment extends BaseFragment {

    @BindView(R.id.tuodanSum_tv)
    TextView sum;
    @BindView(R.id.tuodanT_tv)
    TextView T;
    @BindView(R.id.tuodanDay_tv)
    TextView day;
    @BindView(R.id.tuodanLong_tv)
    TextView longs;
    @BindView(R.id.recyclerView_td)
    RecyclerView recyclerView;
    @BindView(R.id.head1_iv)
    ImageView head1;
    @BindView(R.id.head2_iv)
    ImageView head2;
    @BindView(R.id.head3_iv)
    ImageView head3;

    /**
     * Rebuilt on every successful reply and handed to the adapter in initAdapter.
     */
    private List<TuodanDynamic> dynamicList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tuodan, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        Random random = new Random();
        // Each value is computed as an int before being turned into text; with nextInt(10)
        // returning 4, sum shows "34". The ranges are 30 to 39, 10 to 14, 1 to 5 and 10 to 19.
        sum.setText(random.nextInt(10) + 30 + "");
        T.setText(random.nextInt(5) + 10 + "");
        day.setText(random.nextInt(5) + 1 + "");
        longs.setText(random.nextInt(10) + 10 + "");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called after the layout manager is set, so the adapter set later has a manager to lay
        // out with.
        getDataNet();

    }

    @OnClick({R.id.goto_dynamoic, R.id.goto_dynamoic_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.goto_dynamoic:
                ARouter.getInstance().build("/sechs/announce").navigation(); //路由到托单公告页面
                break;
            case R.id.goto_dynamoic_layout:
                ARouter.getInstance().build("/sechs/dynamic").navigation(); //路由到动态页面
                break;

        }
    }

    private void getDataNet() {
        // This instance is captured by the callback for every random figure in the reply.
        Random random = new Random();
        // Requests a random page index from 0 to 29 with a page size of 10.
        Se_NetWorkRequest.getUserList(new Random().nextInt(30), 10, 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                List<Se_MyUserEn> userEns = Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class);
                // The starting text index is 0 to 24. n rises by one per user and is taken modulo
                // 25, so a start of 23 uses texts 23, 24, 0, 1 and so on.
                int n = random.nextInt(25);
                dynamicList = new ArrayList<>();
                for (Se_MyUserEn u : userEns) {
                    TuodanDynamic dynamic = new TuodanDynamic();
                    dynamic.setContent(DateModel.Tuodan()[n % 25]);
                    dynamic.setHeadurl(u.getFace());
                    dynamic.setNick(u.getNick());
                    // The date text runs from "60day" to "159day", likes from 100 to 299, and
                    // comments from 3 to 32.
                    dynamic.setDate(random.nextInt(100) + 60 + "day");
                    dynamic.setDz(random.nextInt(200) + 100);
                    dynamic.setPl(random.nextInt(30) + 3);
                    dynamicList.add(dynamic);
                    n++;
                }
                initAdapter();
            }

            @Override
            public void onFail(Se_NetWordResult result, String status) {
                // No toast is shown once the fragment has left its activity.
                if (getActivity() == null) return;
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


    private void initAdapter() {
        // A fragment left before the reply has no context and no feed to fill.
        if (getContext() == null) return;
        TouDanAdapter adapter = new TouDanAdapter(getContext(), dynamicList);
        recyclerView.setAdapter(adapter);
        // The header avatars use items 5, 7 and 9; fewer than 10 users leave them blank.
        if (dynamicList.size() < 10) return;
        Glide.with(getContext()).load(dynamicList.get(5).getHeadurl()).circleCrop().into(head1);
        Glide.with(getContext()).load(dynamicList.get(7).getHeadurl()).circleCrop().into(head2);
        Glide.with(getContext()).load(dynamicList.get(9).getHeadurl()).circleCrop().into(head3);

    }
}
