/*
 * Records one voice take at a time with a shared MediaRecorder and reports its loudness while
 * recording. Callers call initRecorder, then startRecorder with the output path, then either
 * stopRecorder or cancelRecording. Release nulls the recorder, so every new take starts again from
 * initRecorder. While a take runs, a runnable reposts itself every 100 ms on the main looper and
 * maps the recorder's peak amplitude to a level for the listener.
 */
package com.jalnevo.Sechs.se_utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

/** AMR voice recorder: start/stop/cancel one take and report its loudness (level 0..4) every 100 ms. */
public class MediaUtils {
    private static final MediaUtils INSTANCE = new MediaUtils();
    private static final long POLL_MS = 100;
    private static final int LEVELS = 5;
    private static final int MAX_AMPLITUDE = 32768;
    private static final long MIN_MS = 1000;

    public interface onClickMediaRecorder {
        void UpdateMediaRecorder(int level);
    }

    private MediaRecorder recorder;
    private String path;
    private long startTime;
    private Handler handler;
    private onClickMediaRecorder listener;

    /**
     * The poll ends by itself once recorder is null, and release also removes any pending post.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            if (listener != null) {
                // Level = amplitude × 5 / 32768, capped at 4. Amplitude 0 gives 0, 13107 gives
                // 65535 / 32768 = 1, and 32767 gives 4.
                listener.UpdateMediaRecorder(Math.min(LEVELS - 1, recorder.getMaxAmplitude() * LEVELS / MAX_AMPLITUDE));
            }
            handler.postDelayed(this, POLL_MS);
        }
    };

    public static MediaUtils getInstance() {
        return INSTANCE;
    }

    public void setonClickMediaRecorder(onClickMediaRecorder listener) {
        this.listener = listener;
    }

    /**
     * Source, format and encoder are set here, before startRecorder sets the output file and calls
     * prepare, as MediaRecorder requires.
     */
    public MediaRecorder initRecorder() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        return recorder;
    }

    public void startRecorder(String path) {
        this.path = path;
        recorder.setOutputFile(path);
        try {
            // A prepare failure is rethrown unchecked, and the recorder is not started.
            recorder.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        recorder.start();
        // startTime is taken after start(), so the measured length leaves out preparation.
        startTime = System.currentTimeMillis();
        handler = new Handler(Looper.getMainLooper());
        // The first level report comes 100 ms after the take starts.
        handler.postDelayed(poll, POLL_MS);
    }

    /** Whole seconds recorded, or -1 (file deleted) under a second. */
    public int stopRecorder() {
        // The length is wall-clock time since start. For example, 2500 ms returns 2, and 999 ms
        // returns -1 and deletes the file.
        long ms = System.currentTimeMillis() - startTime;
        release();
        if (ms < MIN_MS) {
            new File(path).delete();
            return -1;
        }
        return (int) (ms / 1000);
    }

    public void cancelRecording() {
        release();
        // The file is deleted whatever its length.
        new File(path).delete();
    }

    private void release() {
        // The poll is removed first so that no later poll reads a released recorder.
        handler.removeCallbacks(poll);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured yet; the take is discarded or kept as is.
        }
        recorder.release();
        recorder = null;
    }
}
