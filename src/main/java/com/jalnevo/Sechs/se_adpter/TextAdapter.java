/*
 * Binds text chat messages to single-TextView rows in a RecyclerView. The Holder type is shared
 * with VoiceAdapter, which inflates the same item_msg layout.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_dao.TextMsgBean;

import java.util.List;

/** Text chat messages, one line each. */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {
    private Context context;
    private List<TextMsgBean> list;

    public TextAdapter(Context context, List<TextMsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of item_msg to be a TextView; any other root fails here with
        // ClassCastException.
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.msg.setText(list.get(position).getMsg());
    }

    @Override
    public int getItemCount() { return list.size(); }

    /**
     * Package-visible and static so VoiceAdapter can reuse it; msg is the row view itself, not a
     * child found by id.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView msg;

        Holder(TextView view) {
            super(view);
            msg = view;
        }
    }
}
