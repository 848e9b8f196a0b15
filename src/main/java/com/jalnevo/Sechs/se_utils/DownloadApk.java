/*
 * Fetches the URL asynchronously with OkHttp and writes the body to a fixed file in the app cache.
 * Then, back on the main thread, it asks the system to install that file through a FileProvider
 * content URI. A failed request, a non-success status or a write error is only logged, and no
 * installer opens in those cases. Each start builds a new client and overwrites the same file.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/** Downloads the update APK into the cache folder, then opens the package installer. */
public class DownloadApk {
    private final String url;
    private final Context context;

    public DownloadApk(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    public void start() {
        Request request = new Request.Builder().url(url).build();
        // onFailure and onResponse run on OkHttp's background thread, not on the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DownloadApk", "download failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(context.getCacheDir(), "sechs.apk");
                try {
                    // A non-success status goes to the same catch as an I/O error, so an error
                    // body is not written to the file.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(response.body().source());
                    sink.close();
                } catch (IOException e) {
                    Log.e("DownloadApk", "download failed", e);
                    return;
                } finally {
                    // The finally block closes the response on every path, including the early
                    // return after a logged error.
                    response.close();
                }
                // Starting an activity is posted to the main looper. Because of the early return
                // above, this point is reached only after the file was fully written.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The authority must match a FileProvider declared in the manifest, or
                        // getUriForFile throws. A content URI lets the installer read a file in
                        // the app's private cache.
                        intent.setDataAndType(FileProvider.getUriForFile(context, "com.jalnevo.Sechs.fileprovider", file),
                                "application/vnd.android.package-archive");
                        // NEW_TASK is needed because context may not be an Activity. The read
                        // grant lets the installer open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }
        });
    }
}
