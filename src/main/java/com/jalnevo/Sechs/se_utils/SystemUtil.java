/*
 * Reads two values. The first is the hardware address of the interface named wlan0, formatted as
 * colon-separated upper-case hex. The second is the channel id string from the application's
 * manifest meta-data. Neither throws: the address falls back to a fixed string, and the channel id
 * falls back to null.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.net.NetworkInterface;

/** Device and manifest values sent with requests. */
public class SystemUtil {

    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // A missing interface, or one with no address, falls through to the fixed string
            // below.
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two hex digits, with a colon before every byte but the
                    // first. Negative bytes print as unsigned, so bytes 0x0A and 0xFF give
                    // "0A:FF".
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Returns null when the manifest has no meta-data block or lacks that key.
            return info.metaData == null ? null : info.metaData.getString("TD_CHANNEL_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
