/*
 * Feeds TuodanDynamic posts into a RecyclerView using the item_user layout and the same
 * BaseListAdapter.userRow filler as the ListView adapters. onCreateViewHolder inflates each row
 * once. onBindViewHolder then hands that row to userRow and attaches a tap that opens
 * /sechs/comment with the post and type 1.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.TuodanDynamic;

import java.util.List;

/** Feed of the Tuodan tab; a tap opens the post's details (type 1). */
public class TouDanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TuodanDynamic> list;

    public TouDanAdapter(Context context, List<TuodanDynamic> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass exists because RecyclerView.ViewHolder is abstract; it
        // holds nothing beyond itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TuodanDynamic item = list.get(position);
        // itemView is never null, so userRow skips its inflate branch and the null parent is never
        // used.
        BaseListAdapter.userRow(context, holder.itemView, null, item.getHeadurl(), item.getNick(), item.getContent(), item.getDate());
        // Set anew on each bind, so a recycled holder opens the post it currently shows and not an
        // earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sechs/comment").withSerializable("tuodan", item).withInt("type", 1).navigation(context);
            }
        });
    }

    @Override
    public int getItemCount() { return list.size(); }
}
