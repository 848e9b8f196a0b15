/*
 * Shows each Comment in the shared item_user row through BaseListAdapter.userRow, reusing
 * convertView whenever the ListView offers one.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalnevo.Sechs.se_base.Comment;

import java.util.List;

/** ListView rows of comments: avatar, nick and text. */
public class CommentAdapter extends BaseListAdapter<Comment> {

    public CommentAdapter(Context context, List<Comment> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Comment comment = list.get(position);
        // Comments carry no date, so null goes to the date view, which TextView shows as empty
        // text.
        return userRow(context, convertView, parent, comment.getHeadurl(), comment.getNick(), comment.getContent(), null);
    }
}
