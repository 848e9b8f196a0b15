/*
 * Each API call builds a parameter map starting from Se_CommonParams.commonParams() and adds its
 * own fields. post turns the map into JSON with Se_GsonUtil and encodes it with
 * Se_NetWorkStringUtil.requestString. It sends that text as the single form field req in a POST to
 * the API base URL plus the call's path. The callback is told to begin and the call is then
 * enqueued, so every answer comes back through Se_NetWorkCallBack.
 */
package com.jalnevo.Sechs.se_network.request;

import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The app's async API calls: POST form field req = encoded JSON of common plus own params. */
public class Se_NetWorkRequest {
    /**
     * One shared client for all calls, with connect and read timeouts of 10 seconds each.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public static void getUserList(int pageNum, int pageSize, int type, Se_NetWorkCallBack callBack) {
        Map<String, String> params = page(pageNum, pageSize, type);
        post("/v1/svc/v1/userList", params, callBack);
    }

    public static void getCircleList(int pageNum, int pageSize, int type, int userId, Se_NetWorkCallBack callBack) {
        Map<String, String> params = page(pageNum, pageSize, type);
        // userId is an int here, joined into a string like the paging values.
        params.put("userId", "" + userId);
        post("/v1/svc/v1/circleList", params, callBack);
    }

    public static void SendLetter(String content, Se_NetWorkCallBack callBack) {
        // params.put needs commonParams to return a mutable map.
        Map<String, String> params = Se_CommonParams.commonParams();
        params.put("content", content);
        post("/v1/svc/v1/sendLetter", params, callBack);
    }

    /** field is "nick" or "sign". */
    public static void UpdateUser(String field, String value, Se_NetWorkCallBack callBack) {
        Map<String, String> params = Se_CommonParams.commonParams();
        params.put(field, value);
        post("/v1/svc/v1/updateUser", params, callBack);
    }

    /**
     * All values are sent as strings: page(2, 20, 1) adds pageNum "2", pageSize "20" and type "1"
     * to the common parameters.
     */
    private static Map<String, String> page(int pageNum, int pageSize, int type) {
        Map<String, String> params = Se_CommonParams.commonParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        params.put("type", "" + type);
        return params;
    }

    private static void post(String path, Map<String, String> params, Se_NetWorkCallBack callBack) {
        FormBody body = new FormBody.Builder()
                .add("req", Se_NetWorkStringUtil.requestString(Se_GsonUtil.GsonToString(params))).build();
        Request request = new Request.Builder().url(UrlValueUtils.getApiUrl() + path).post(body).build();
        // begin must come before enqueue so that onBegin is posted ahead of any result.
        callBack.begin();
        client.newCall(request).enqueue(callBack);
    }
}
