// Stand-in for the ad SDK.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static String appId;
    public static String appKey;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }
}
