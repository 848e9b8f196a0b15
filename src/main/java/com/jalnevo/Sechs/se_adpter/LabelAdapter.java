/*
 * Shows Label items in a grid and keeps the selected flag on the Label objects themselves, so the
 * caller reads the choices straight from its own list. A tap flips the flag and calls
 * notifyDataSetChanged, which redraws every cell from the list. The colours come only from
 * isSelect on each bind and are never kept in the view.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.Label;

import java.util.List;

/** GridView of labels; selected ones are pink, a tap toggles the selection. */
public class LabelAdapter extends BaseListAdapter<Label> {
    public LabelAdapter(Context context, List<Label> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
        }
        final Label label = list.get(position);
        TextView tv = convertView.findViewById(R.id.label_tv);
        tv.setText(label.getLabel());
        // Selected state goes onto the view as well as into the colours below, so both stay in
        // step with the Label.
        tv.setSelected(label.isSelect());
        tv.setBackgroundColor(Color.parseColor(label.isSelect() ? "#E91E63" : "#EEEEEE"));
        tv.setTextColor(Color.parseColor(label.isSelect() ? "#FFFFFF" : "#333333"));
        // Replaced on every bind, so the listener always captures the Label now shown in this
        // recycled cell.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                label.setSelect(!label.isSelect());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
