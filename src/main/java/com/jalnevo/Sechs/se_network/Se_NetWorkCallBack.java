/*
 * Bridges OkHttp's background callbacks to a BaseCallBack on the main thread. Every path posts
 * through one main-looper Handler, so onBegin, then onSuccess or onFail, then onEnd run on the
 * main thread in that order. A response body is Base64-decoded, parsed as a JSON object and turned
 * into a Se_NetWordResult. Any decoding or parsing failure is routed into the network-failure
 * path.
 */
package com.jalnevo.Sechs.se_network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkStringUtil;

import org.json.JSONException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Decodes an OkHttp answer and reports it to a BaseCallBack on the main thread; code 200 = success. */
public class Se_NetWorkCallBack implements Callback {
    private final BaseCallBack callBack;
    /**
     * A Handler on the main looper; its messages run in posting order, so the onBegin posted
     * before enqueue runs before any result.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(Se_NetWordResult result) throws JSONException;

        void onFail(Se_NetWordResult result, String msg);

        void onEnd();
    }

    public Se_NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    /** Called by Se_NetWorkRequest before the call is enqueued. */
    public void begin() {
        // Posted rather than called directly, so onBegin runs on the main thread even when the
        // request starts elsewhere.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onBegin();
            }
        });
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // OkHttp calls this on a background thread. The result is always null here, so onFail must
        // cope with a null result.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFail(null, e.getMessage());
                callBack.onEnd();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        final Se_NetWordResult result;
        try {
            // Any step can throw: a body that is not Base64, text that is not a JSON object, or an
            // I/O error reading the body.
            JsonObject o = JsonParser.parseString(Se_NetWorkStringUtil.responseString(response.body().string())).getAsJsonObject();
            JsonElement msg = o.get("msg");
            JsonElement data = o.get("data");
            // A missing "code" makes o.get return null and throws, which sends the answer to
            // onFailure. A non-numeric code also throws there.
            result = new Se_NetWordResult(o.get("code").getAsInt(),
                    msg == null || msg.isJsonNull() ? null : msg.getAsString(),
                    data == null || data.isJsonNull() ? null : data.toString());
        } catch (Exception e) {
            // Parse errors are wrapped as IOException so callers see one failure path with
            // e.toString() as the message.
            onFailure(call, new IOException(e.toString(), e));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only code 200 counts as success. A JSONException thrown from onSuccess becomes
                // onFail with the same result.
                if (result.getCode() == 200) {
                    try {
                        callBack.onSuccess(result);
                    } catch (JSONException e) {
                        callBack.onFail(result, e.getMessage());
                    }
                } else {
                    callBack.onFail(result, result.getMsg());
                }
                // onEnd runs after both the success and the fail branch.
                callBack.onEnd();
            }
        });
    }
}
