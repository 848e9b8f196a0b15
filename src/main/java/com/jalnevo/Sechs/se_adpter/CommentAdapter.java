package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.Comment;

import java.util.List;

/** ListView rows of comments: avatar, nick and text. */
public class CommentAdapter extends BaseAdapter {
    private Context context;
    private List<Comment> list;

    public CommentAdapter(Context context, List<Comment> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() { return list.size(); }

    @Override
    public Object getItem(int position) { return list.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user, parent, false);
        }
        Comment comment = list.get(position);
        Glide.with(context).load(comment.getHeadurl()).circleCrop().into((ImageView) convertView.findViewById(R.id.head_iv));
        ((TextView) convertView.findViewById(R.id.nick_tv)).setText(comment.getNick());
        ((TextView) convertView.findViewById(R.id.content_tv)).setText(comment.getContent());
        return convertView;
    }
}
