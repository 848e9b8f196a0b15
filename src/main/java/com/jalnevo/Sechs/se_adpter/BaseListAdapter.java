/*
 * Gives ListView adapters a shared base over a caller-owned List, plus a static helper that fills
 * the item_user row layout. Subclasses supply getView, while count, item and id all read the list
 * directly, so changes to the list show only after notifyDataSetChanged. userRow is also called
 * from a RecyclerView adapter, which passes its own itemView so no inflation happens there.
 */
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

import java.util.List;

/** ListView adapter over a list; also fills the item_user row that several lists share. */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * Held by reference, not copied, so later edits by the caller appear on the next redraw.
     */
    protected List<T> list;

    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() { return list.size(); }

    @Override
    public Object getItem(int position) { return list.get(position); }

    /**
     * The position doubles as the id, so ids stay stable only while the list order does not
     * change.
     */
    @Override
    public long getItemId(int position) { return position; }

    /** Inflates an item_user row when row is null, then shows avatar, nick, text and date. */
    static View userRow(Context context, View row, ViewGroup parent, String headurl, String nick, String content, String date) {
        // A recycled row is reused as is, so only a null row costs an inflate; attachToRoot is
        // false so the list attaches the row itself.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_user, parent, false);
        }
        // Every field is written on each call, so a recycled row never keeps a previous item's
        // avatar or text; circleCrop draws the avatar round.
        Glide.with(context).load(headurl).circleCrop().into((ImageView) row.findViewById(R.id.head_iv));
        ((TextView) row.findViewById(R.id.nick_tv)).setText(nick);
        ((TextView) row.findViewById(R.id.content_tv)).setText(content);
        ((TextView) row.findViewById(R.id.date_tv)).setText(date);
        return row;
    }
}
