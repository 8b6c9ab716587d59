// Stand-in for the ad SDK.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public class ATSDK {
    public static String appId;
    public static String appKey;
    public static Map<String, Object> customMap;

    /**
     * The context is ignored here, while the real SDK uses it to start up.
     */
    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        ATSDK.customMap = customMap;
    }
}
