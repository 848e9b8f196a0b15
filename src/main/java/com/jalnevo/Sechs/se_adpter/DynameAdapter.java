package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.TuodanDynamic;

import java.util.List;

/** ListView rows of dynamics with like and comment counts; a tap opens the details (type 51). */
public class DynameAdapter extends BaseAdapter {
    private Context context;
    private List<TuodanDynamic> list;

    public DynameAdapter(Context context, List<TuodanDynamic> list) {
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
        final TuodanDynamic item = list.get(position);
        Glide.with(context).load(item.getHeadurl()).circleCrop().into((ImageView) convertView.findViewById(R.id.head_iv));
        ((TextView) convertView.findViewById(R.id.nick_tv)).setText(item.getNick());
        ((TextView) convertView.findViewById(R.id.content_tv)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.date_tv)).setText("Likes " + item.getDz() + "  Comments " + item.getPl());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sechs/comment").withSerializable("tuodan", item).withInt("type", 51).navigation(context);
            }
        });
        return convertView;
    }
}
