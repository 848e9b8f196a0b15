/*
 * Supplies the two server base addresses, read from system properties when the class loads, with
 * built-in defaults. It also holds the build's version code and reads the installed version name.
 * The URL fields are non-final, so they can be reassigned at run time, as the tests do.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalnevo.Sechs.BuildConfig;

/** Server addresses (settable via system properties) and version values. */
public class Se_Constant {
    public static String PROXY_SERVER_URL1 = System.getProperty("sechs.server1", "http://localhost:8091");
    public static String PROXY_SERVER_URL2 = System.getProperty("sechs.server2", "http://localhost:8092");
    public static final int versionCode = BuildConfig.VERSION_CODE;

    public static String getAppVersion(Context context) {
        try {
            // The version name is read from the package manager at run time. If the package is not
            // found, an empty string is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
