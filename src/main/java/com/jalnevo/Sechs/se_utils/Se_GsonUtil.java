/*
 * Wraps a single shared Gson instance for object-to-JSON and JSON-to-object conversions.
 */
package com.jalnevo.Sechs.se_utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson conversions shared by the app. */
public class Se_GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // TypeToken builds the List-of-cls type at run time, so elements come back as cls
        // instances rather than generic maps. The cast is unchecked only at compile time.
        return (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
