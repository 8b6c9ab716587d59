// Stand-in for the ad SDK.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Gives only desc, unlike the SDK's fuller error text.
     */
    public String getFullErrorInfo() {
        return desc;
    }
}
