/*
 * Stores the signed-in user as Gson JSON under key "user" in private SharedPreferences and reads
 * it back on every call. Writes replace the whole object, and SignOut removes it.
 */
package com.jalnevo.Sechs.se_model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalnevo.Sechs.SechsApplication;
import com.jalnevo.Sechs.se_base.User;

import java.util.Random;

/** Keeps the signed-in user as JSON in SharedPreferences "user"; nothing is cached in memory. */
public class UserModel {
    private static final UserModel instance = new UserModel();

    public static UserModel getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return SechsApplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public User getUser() {
        String json = prefs().getString("user", null);
        // Returns a new empty User, never null, when nothing is stored, so callers cannot tell
        // signed-out from an empty profile by the result alone.
        return json == null ? new User() : new Gson().fromJson(json, User.class);
    }

    public void putUser(User user) {
        // commit writes synchronously and blocks the calling thread until the file is saved.
        prefs().edit().putString("user", new Gson().toJson(user)).commit();
    }

    /**
     * Same as putUser: the whole stored user is replaced, not merged.
     */
    public void UpdateUser(User user) {
        putUser(user);
    }

    public void SignOut() {
        // Removes only the "user" entry; getUser afterwards returns an empty User.
        prefs().edit().remove("user").commit();
    }

    // 1 .. Integer.MAX_VALUE - 1, so it survives User.setId's cast to int and is never 0.
    public long getRegisterID() {
        return 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
    }
}
