/*
 * Shows each stored ConversationBean in the shared item_user row, putting its last message on the
 * content line and its stored date string on the date line.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalnevo.Sechs.se_dao.ConversationBean;

import java.util.List;

/** ListView rows of conversations: avatar, nick, last message and date. */
public class ConversationAdapter extends BaseListAdapter<ConversationBean> {

    public ConversationAdapter(Context context, List<ConversationBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConversationBean bean = list.get(position);
        return userRow(context, convertView, parent, bean.getHeadurl(), bean.getNick(), bean.getLastmsg(), bean.getDate());
    }
}
