/*
 * Persists the loadData entity as JSON in a private preferences file and rebuilds it from the JSON
 * on every read. config never returns null: when nothing is stored, the default "null" parses to
 * null and a new empty entity is returned instead.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnevo.Sechs.SechsApplication;
import com.jalnevo.Sechs.se_network.entity.Se_LoadDataEn;

/** The loadData config, kept as Gson JSON in SharedPreferences (never cached in memory). */
public class Se_ConfigUtil {
    private static final String KEY = "load_data";

    private static SharedPreferences prefs() {
        return SechsApplication.getInstance().getSharedPreferences("se_config", Context.MODE_PRIVATE);
    }

    public static Se_LoadDataEn config() {
        Se_LoadDataEn data = Se_GsonUtil.GsonToBean(prefs().getString(KEY, "null"), Se_LoadDataEn.class);
        return data != null ? data : new Se_LoadDataEn();
    }

    public static void saveLoadDataBean(Se_LoadDataEn data) {
        // commit writes synchronously, so a config() call right after this sees the new value.
        prefs().edit().putString(KEY, Se_GsonUtil.GsonToString(data)).commit();
    }
}
