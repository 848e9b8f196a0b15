/*
 * Builds the map of device and app fields attached to requests. The values come from manifest
 * meta-data, the OS build, the stored config's uniqueId, app version data, the MAC address and the
 * package name. Each call creates a new HashMap, so callers can add their own entries without
 * affecting other requests.
 */
package com.jalnevo.Sechs.se_network.request;

import android.os.Build;

import com.jalnevo.Sechs.SechsApplication;
import com.jalnevo.Sechs.se_utils.Se_ConfigUtil;
import com.jalnevo.Sechs.se_utils.Se_Constant;
import com.jalnevo.Sechs.se_utils.Se_StringUtil;
import com.jalnevo.Sechs.se_utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class Se_CommonParams {


    public static Map<String, String> commonParams() {
        Map<String, String> mParams = new HashMap<>();

        String market = SystemUtil.getAppMetaData(SechsApplication.getInstance());
        // A blank channel leaves both keys out of the map instead of sending empty values.
        if (!Se_StringUtil.isBlank(market)) {
            mParams.put("channel", market);
            mParams.put("appChannel", market);
        }
        // The enum type is turned into a decimal string, so the value is sent as an integer.
        mParams.put("os", "" + OsEnum.ANDROID.getType());
        mParams.put("osVersion", Build.VERSION.RELEASE);
        // Concatenating with an empty string turns the config's numeric id into its decimal text.
        mParams.put("uniqueId", "" + Se_ConfigUtil.config().getUniqueId());
        mParams.put("appVersion", Se_Constant.getAppVersion(SechsApplication.getInstance()));
        mParams.put("version", "" + Se_Constant.versionCode);
        mParams.put("mac", SystemUtil.getMacAddress(SechsApplication.getInstance()));
        mParams.put("packName", SechsApplication.getInstance().getPackageName());
        return mParams;
    }


    /**
     * Returns the same fields as the no-argument version except appChannel and packName.
     */
    public static Map<String, String> commonParams(int uniqueId) {
        Map<String, String> mParams = new HashMap<>();
        String market = SystemUtil.getAppMetaData(SechsApplication.getInstance());
        if (!Se_StringUtil.isBlank(market)) {
            mParams.put("channel", market);
        }
        mParams.put("os", "" + OsEnum.ANDROID.getType());
        mParams.put("osVersion", Build.VERSION.RELEASE);
        mParams.put("uniqueId", "" + Se_ConfigUtil.config().getUniqueId());
        mParams.put("appVersion", Se_Constant.getAppVersion(SechsApplication.getInstance()));
        mParams.put("version", "" + Se_Constant.versionCode);
        mParams.put("mac", SystemUtil.getMacAddress(SechsApplication.getInstance()));
        return mParams;
    }

}
