/*
 * Static settings: the SDK app id and key, the user id sent as custom data, and the placement ids
 * that ToponAdUtil reads.
 */
package com.example.topon_model;

public class ToponConf {
    public static String toponAppId = "YOUR_TOPON_APP_ID";
    public static String toponAppKey = "YOUR_TOPON_APP_KEY";
    public static String toponUserId = "";

    // 开屏广告
    public static String kaiPingAd = "b65a4d6c688587";
    // 激励
    public static String jiliAd = "b65a4db2d7ffc2";
    // 插屏
    public static String chaPingAd = "b65a4db25a1084";
}
