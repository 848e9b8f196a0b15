package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.TuodanDynamic;

import java.util.List;

/** Feed of the Tuodan tab; a tap opens the post's details (type 1). */
public class TouDanAdapter extends RecyclerView.Adapter<TouDanAdapter.Holder> {
    private Context context;
    private List<TuodanDynamic> list;

    public TouDanAdapter(Context context, List<TuodanDynamic> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final TuodanDynamic item = list.get(position);
        Glide.with(context).load(item.getHeadurl()).circleCrop().into(holder.head);
        holder.nick.setText(item.getNick());
        holder.content.setText(item.getContent());
        holder.date.setText(item.getDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sechs/comment").withSerializable("tuodan", item).withInt("type", 1).navigation(context);
            }
        });
    }

    @Override
    public int getItemCount() { return list.size(); }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView nick, content, date;

        Holder(View view) {
            super(view);
            head = view.findViewById(R.id.head_iv);
            nick = view.findViewById(R.id.nick_tv);
            content = view.findViewById(R.id.content_tv);
            date = view.findViewById(R.id.date_tv);
        }
    }
}
