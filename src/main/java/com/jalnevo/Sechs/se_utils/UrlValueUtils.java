package com.jalnevo.Sechs.se_utils;

/** Holds the API base address chosen at start-up. */
public class UrlValueUtils {
    private static String apiUrl;

    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    public static String getApiUrl() {
        return apiUrl != null ? apiUrl : Se_Constant.PROXY_SERVER_URL1;
    }
}
