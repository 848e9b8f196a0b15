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
import com.jalnevo.Sechs.se_dao.ConversationBean;

import java.util.List;

/** ListView rows of conversations: avatar, nick, last message and date. */
public class ConversationAdapter extends BaseAdapter {
    private Context context;
    private List<ConversationBean> list;

    public ConversationAdapter(Context context, List<ConversationBean> list) {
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
        ConversationBean bean = list.get(position);
        Glide.with(context).load(bean.getHeadurl()).circleCrop().into((ImageView) convertView.findViewById(R.id.head_iv));
        ((TextView) convertView.findViewById(R.id.nick_tv)).setText(bean.getNick());
        ((TextView) convertView.findViewById(R.id.content_tv)).setText(bean.getLastmsg());
        ((TextView) convertView.findViewById(R.id.date_tv)).setText(bean.getDate());
        return convertView;
    }
}
