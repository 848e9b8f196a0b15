/*
 * Shows a list of posts built from a network reply. Each post takes the poster's face and nick
 * from the server, its text from a fixed DateModel table, and random like and comment counts. init
 * fires the request and then attaches the adapter after a delay. If the reply arrives after that
 * delay, onSuccess attaches a fresh adapter so the new rows appear. For each post a second request
 * fetches that many users and stores them as comments in DateModel's shared map, keyed by the
 * poster's nick.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.DynameAdapter;
import com.jalnevo.Sechs.se_base.Comment;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_CircleListResponeEn;
import com.jalnevo.Sechs.se_network.entity.Se_MyUserEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;

@Route(path = "/sechs/dynamic")
public class Se_DynamicActivity extends BaseActivity {
    @BindView(R.id.dynamoiclistview)
    ListView listView;
    @BindView(R.id.tops)
    ProgressBar progressBar;
    /**
     * Filled by the circle-list callback and handed to each new DynameAdapter; rows are only
     * appended, never removed.
     */
    private List<TuodanDynamic> dynamicList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        init();
    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return_black, "Dynamic", -1, -1, R.color.colorB);
        setStatusBarColor(-1);
        DateModel.initComment();
        initdata();
        dynamicList = new ArrayList<>();
        // The adapter is attached, and the progress bar hidden, only after a fixed 3000 ms delay.
        // The adapter reads whatever dynamicList holds at that moment; a later reply attaches it
        // anew.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                initAdapter();
                progressBar.setVisibility(View.INVISIBLE);
            }

        }, 3000);



    }

    private void initAdapter() {
        DynameAdapter adapter=new DynameAdapter(this,dynamicList);
        listView.setAdapter(adapter);
    }

    /**
     * Requests the circle list and turns each returned entry into a TuodanDynamic. The first
     * argument is a random value in 0..29 and the rest are fixed.
     */
    private void initdata() {
        Random random = new Random();
        Se_NetWorkRequest.getCircleList(new Random().nextInt(30), 30, 0, -1, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(Se_NetWordResult netWordResult) throws JSONException {
                // Random start offset into the 25-entry text table. It rises by one per entry and
                // wraps with % 25, so with num 23 the entries get texts 23, 24, 0, 1 and so on.
                int num = random.nextInt(25);

                for (Se_CircleListResponeEn responeEn : Se_GsonUtil.GsonToList(netWordResult.getData(), Se_CircleListResponeEn.class)) {
                    Se_MyUserEn userEn = responeEn.getUserVo();
                    TuodanDynamic tuodanDynamic = new TuodanDynamic();
                    tuodanDynamic.setContent(DateModel.Tuodan()[num % 25]);
                    tuodanDynamic.setHeadurl(userEn.getFace());
                    tuodanDynamic.setNick(userEn.getNick());
                    // Likes are random in 100..299 and the comment count in 3..32; that count is
                    // also how many users initComment asks for.
                    tuodanDynamic.setDz(100 + random.nextInt(200));
                    int pl = 3 + random.nextInt(30);
                    tuodanDynamic.setPl(pl);
                    // Fires one extra request per post. Its comments land in the shared map later
                    // and are not stored in this list.
                    initComment(userEn.getNick(), pl);
                    dynamicList.add(tuodanDynamic);
                    num++;
                }
                // A non-null adapter means the delayed runnable in init has already run, so a
                // fresh adapter is set to show the new rows; otherwise that runnable will pick
                // them up.
                if (listView.getAdapter() != null) {
                    initAdapter();
                }
            }

            @Override
            public void onFail(Se_NetWordResult netWordResult, String failMsg) {
                // Only a toast is shown; the list stays empty and the delayed runnable still
                // attaches it.
                Toast.makeText(Se_DynamicActivity.this, "Network anomaly!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnd() {

            }
        }));
    }

    /**
     * Asks for num users and stores them as Comment entries under key, the post author's nick, in
     * DateModel's shared map.
     */
    private void initComment(String key, int num) {
        Se_NetWorkRequest.getUserList(new Random().nextInt(15), num, 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(Se_NetWordResult netWordResult) throws JSONException {
                Map<String, List<Comment>> map = DateModel.getCommentMap();
                List<Comment> list = new ArrayList<>();
                for (Se_MyUserEn responeEn : Se_GsonUtil.GsonToList(netWordResult.getData(), Se_MyUserEn.class)) {
                    Comment comment = new Comment();
                    comment.setContent(responeEn.getSign());
                    comment.setHeadurl(responeEn.getFace());
                    comment.setNick(responeEn.getNick());
                    list.add(comment);
                }
                // put replaces any list already stored for the same nick, so two posts by one nick
                // end up with whichever reply came last.
                map.put(key, list);
            }

            // On failure nothing is stored, so that nick gets no entry in the map.
            @Override
            public void onFail(Se_NetWordResult netWordResult, String failMsg) {

            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
