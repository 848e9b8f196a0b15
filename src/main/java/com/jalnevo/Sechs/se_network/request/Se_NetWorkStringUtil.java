/*
 * Both directions use the same format: UTF-8 bytes as single-line Base64.
 */
package com.jalnevo.Sechs.se_network.request;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Wire encoding of request and response text: Base64 of UTF-8. */
public class Se_NetWorkStringUtil {

    public static String requestString(String json) {
        // NO_WRAP keeps the output on one line for the form field; e.g. "{}" encodes to "e30=".
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        // Invalid Base64 throws IllegalArgumentException, which Se_NetWorkCallBack.onResponse
        // turns into a failure.
        return new String(Base64.decode(body, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
