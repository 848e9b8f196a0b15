/*
 * Lists voice messages as item_msg text rows that show their length, so a length of 12 reads 12".
 * Tapping a row plays the recorded file. Each tap creates its own MediaPlayer, so quick repeated
 * taps play over one another. Each player is released when playback finishes or when setup fails.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_dao.VoiceMsgBaen;

import java.util.List;

/** Voice chat messages shown by length; a tap plays the recording. */
public class VoiceAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {
    private Context context;
    private List<VoiceMsgBaen> list;

    public VoiceAdapter(Context context, List<VoiceMsgBaen> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TextAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextAdapter.Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(TextAdapter.Holder holder, int position) {
        final VoiceMsgBaen item = list.get(position);
        holder.msg.setText(item.getLength() + "\"");
        // The listener sits on the TextView, which is the whole row, and is replaced on each bind
        // so it plays the path of the bound item.
        holder.msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(item.getPath());
            }
        });
    }

    /**
     * Runs on the calling thread, here the main thread: prepare blocks until the file at path is
     * ready.
     */
    private void play(String path) {
        MediaPlayer player = new MediaPlayer();
        // Releases the player once playback ends; no field keeps a reference to it, so on the
        // success path this is its only release.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        // A failure in setDataSource, prepare or start, such as a null or missing path, releases
        // the player and is otherwise ignored, so the recording simply does not play.
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
        }
    }

    @Override
    public int getItemCount() { return list.size(); }
}
