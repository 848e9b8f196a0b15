/*
 * Renders TuodanDynamic posts as item_user rows and routes a tap to the ARouter path
 * /sechs/comment with the post and type 51. TouDanAdapter opens the same path with type 1 instead,
 * and its rows show the post's date where these rows show counters.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.se_base.TuodanDynamic;

import java.util.List;

/** ListView rows of dynamics with like and comment counts; a tap opens the details (type 51). */
public class DynameAdapter extends BaseListAdapter<TuodanDynamic> {

    public DynameAdapter(Context context, List<TuodanDynamic> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TuodanDynamic item = list.get(position);
        // The date slot holds the counters instead: dz 3 and pl 5 show as "Likes 3  Comments 5".
        View row = userRow(context, convertView, parent, item.getHeadurl(), item.getNick(), item.getContent(),
                "Likes " + item.getDz() + "  Comments " + item.getPl());
        // The listener is replaced on every getView, so a recycled row always opens the item it
        // currently shows.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sechs/comment").withSerializable("tuodan", item).withInt("type", 51).navigation(context);
            }
        });
        return row;
    }
}
