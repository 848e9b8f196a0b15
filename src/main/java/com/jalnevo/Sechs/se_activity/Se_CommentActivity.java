/*
 * Shows one post's details and its comments, reached through the "/sechs/comment" route with a
 * TuodanDynamic and an int type. Comments are kept in DateModel, keyed by the post's nick. With
 * type 51 the cached list is shown as it is. Otherwise, an empty cache is filled by fetching a
 * user list from the server and turning each user into a comment. Send appends the typed text,
 * under the current user's head and nick, to the list on show and refreshes the adapter. It does
 * not send the comment to the server.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.CommentAdapter;
import com.jalnevo.Sechs.se_base.Comment;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_MyUserEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;

/*发布的动态的评论页面*/
@Route(path = "/sechs/comment")
public class Se_CommentActivity extends BaseActivity {

    @BindView(R.id.nick_tv)
    TextView nick;
    @BindView(R.id.content_tv)
    TextView content;
    @BindView(R.id.dianzhan_iv)
    ImageView dianzhanIV;
    @BindView(R.id.jubao_iv)
    ImageView jubaoIV;
    @BindView(R.id.head_iv)
    ImageView head;
    @BindView(R.id.send_iv)
    ImageView sendIV;
    @BindView(R.id.commentlistview)
    ListView listView;
    @BindView(R.id.content_ed)
    EditText editText;
    @BindView(R.id.dianzhan_tv)
    TextView dianzhanTV;


    //传过来的Bean同时包含托单和动态数据
    @Autowired
    TuodanDynamic tuodan;

    //判断是从托单页面还是从动态界面进来的
    //动态界面跳转传值51
    @Autowired
    int type;

    private CommentAdapter commentAdapter;
    private List<Comment> commentList;

    private User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        user = UserModel.getInstance().getUser();
        // This first read lets initDynamic show the list at once. The tuodan path reads it again
        // in initAdapter after any fetch.
        commentList = DateModel.getComment(tuodan.getNick());
        // Only 51 picks the dynamic layout. Every other value, including the default 0, takes the
        // tuodan path.
        if (type == 51) {
            initDynamic();//初始化动态
        } else {
            initTuodan();//初始化托单
        }
    }

    private void initTuodan() {
        initTopNavigation(R.mipmap.ic_return_black, "Dynamic details", R.color.colorW, -1, R.color.colorB);
        Glide.with(this).load(tuodan.getHeadurl()).circleCrop().into(head);
        nick.setText(tuodan.getNick());
        content.setText(tuodan.getContent());
        dianzhanTV.setText(tuodan.getDz() + "");
        // An empty cached list for this nick starts a network fetch. A non-empty one is shown
        // without fetching.
        if (DateModel.getComment(tuodan.getNick()).size() == 0) {
            initComment(tuodan.getNick(), tuodan.getPl());
        } else {
            initAdapter();
        }
    }

    private void initDynamic() {
        initTopNavigation(R.mipmap.ic_return_black, "Dynamic details", R.color.colorW, -1, R.color.colorB);
        Glide.with(this).load(tuodan.getHeadurl()).circleCrop().into(head);
        nick.setText(tuodan.getNick());
        content.setText(tuodan.getContent());
        dianzhanTV.setText(tuodan.getDz() + "");
        // There is no network fetch on this path. An empty cache simply shows an empty list.
        commentAdapter = new CommentAdapter(this, commentList);
        listView.setAdapter(commentAdapter);
    }

    private void initComment(final String nick, int pl) {
        // The first argument is a random int from 0 to 14. The second is the post's pl value.
        Se_NetWorkRequest.getUserList(new Random().nextInt(15), pl, 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                Map<String, List<Comment>> map = DateModel.getCommentMap();
                List<Comment> list = new ArrayList<>();
                List<Se_MyUserEn> entitys = Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class);
                // Each fetched user becomes one comment: the user's sign as the text, face as the
                // head image and nick as the name.
                for (Se_MyUserEn entity : entitys) {
                    Comment comment = new Comment();
                    comment.setContent(entity.getSign());
                    comment.setHeadurl(entity.getFace());
                    comment.setNick(entity.getNick());
                    list.add(comment);
                }
                // The list is stored in the shared map under the post's nick, so a later visit to
                // the same nick finds it non-empty and skips the fetch.
                map.put(nick, list);
                initAdapter();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            // On failure the empty list is shown, so later comments still appear.
            @Override
            public void onFail(Se_NetWordResult result, String msg) {
                Toast.makeText(Se_CommentActivity.this, "Network anomaly!", Toast.LENGTH_SHORT).show();
                initAdapter();
            }
        }));
    }

    private void initAdapter() {
        // Reads from DateModel again, since the map has just been filled, and keeps that list as
        // commentList so that Send adds to the list shown.
        commentList = DateModel.getComment(tuodan.getNick());
        commentAdapter = new CommentAdapter(this, commentList);
        listView.setAdapter(commentAdapter);
    }

    @OnClick(R.id.send_iv)
    public void Send() {
        String content = editText.getText().toString();
        // Only a fully empty string is rejected. Whitespace-only text is added as a comment.
        if (!content.equals("")) {
            Comment comment = new Comment();
            comment.setContent(content);
            comment.setHeadurl(user.getHeadurl());
            comment.setNick(user.getNick());
            // The comment goes into commentList, the same list the adapter was built with. The
            // refresh below is all that is needed to show it.
            commentList.add(comment);
            editText.setText("");
            try {
                // commentAdapter is set only in initDynamic or after the fetch ends. The catch covers a
                // tap made before then.
                commentAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Content cannot be empty", Toast.LENGTH_SHORT).show();
        }
    }


}
