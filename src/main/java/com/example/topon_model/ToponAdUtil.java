/*
 * Wraps the AnyThink ad SDK: it sets the SDK up with the credentials and user id from ToponConf,
 * then loads and shows splash, rewarded video and interstitial ads. Each ad is shown as soon as
 * its load callback fires. The splash ad is kept in a field so that its listener can reach it.
 * Rewarded and interstitial ads live in locals that their listeners capture. Closing a rewarded
 * video leads straight into loading an interstitial, and the start methods rely on initTopon
 * having set up the SDK.
 */
package com.example.topon_model;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

public class ToponAdUtil {
    /**
     * Holds the latest splash ad so that onAdLoaded can show it, and each startSplash call
     * replaces it.
     */
    private ATSplashAd mSplashAd;
    public static String TAG = "com.example.topon_model.ToponAdUtil";
    /**
     * Optional caller callback set through onListener. Only the rewarded-video load notifies it,
     * and it is skipped when null.
     */
    AdLinstener mAdLinstener;

    public ToponAdUtil() {

    }

    /**
     * Passes the app id and key to the SDK, then attaches the configured user id as SDK-wide
     * custom data.
     */
    public void initTopon(Application app) {
        ATSDK.init(app, ToponConf.toponAppId, ToponConf.toponAppKey);
        Map<String, Object> customMap = new HashMap<>();
        customMap.put("userId", ToponConf.toponUserId);
        ATSDK.initCustomMap(customMap);
    }

    /**
     * Returns this so that setup can be chained, for example new
     * ToponAdUtil().onListener(l).startJiLiAd().
     */
    public ToponAdUtil onListener(AdLinstener adLinstener) {
        this.mAdLinstener = adLinstener;
        return this;
    }

    /**
     * Loads a splash ad into container. After a load error, a load timeout, or dismissal of the
     * ad, the host activity is finished.
     */
    public void startSplash(Activity activity, ViewGroup container) {
        ATSplashAdListener splashAdListener = new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                System.out.println("+++++++++++++" + isTimeout);
                // When the load is flagged as a timeout, nothing is shown here.
                if (!isTimeout) {
                    mSplashAd.show(activity, container);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                System.out.println("++++++++++++2+" + adError.getDesc());
                ActivityUtils.finishActivity(activity);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                ActivityUtils.finishActivity(activity);

            }


            @Override
            public void onAdLoadTimeout() {
                System.out.println("++++++++++++1+");
                ActivityUtils.finishActivity(activity);
            }


        };
        // The listener reads mSplashAd, so the field is assigned before loadAd starts the request.
        mSplashAd = new ATSplashAd(activity, ToponConf.kaiPingAd, splashAdListener);
        mSplashAd.loadAd();
        System.out.println("===============");
    }

    /**
     * Creates a rewarded video on the current top activity and shows it once it loads. Closing it
     * starts an interstitial.
     */
    public void startJiLiAd() {
        //初始化激励视频广告
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(ActivityUtils.getTopActivity(), ToponConf.jiliAd);
        rewardVideoAd.load();
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Notifies the caller just before the video is shown.
                if (mAdLinstener != null) {
                    mAdLinstener.onLoad();
                }
                // The top activity is looked up again at show time, so it may differ from the one
                // used at creation.
                rewardVideoAd.show(ActivityUtils.getTopActivity());
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // An interstitial follows every close, whether or not onReward fired.
                startChaPingAd();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {

            }

        });
    }

    /**
     * Loads an interstitial on the top activity and shows it once it has loaded. Load and video
     * failures are only logged, with no retry.
     */
    public void startChaPingAd() {
        ATInterstitial interstitialAd = new ATInterstitial(ActivityUtils.getTopActivity(), ToponConf.chaPingAd);
        interstitialAd.load();
        interstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                interstitialAd.show(ActivityUtils.getTopActivity());

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });
    }

    /**
     * Caller hook fired when a rewarded video has loaded, just before it is shown.
     */
    public interface AdLinstener {
        public void onLoad();
    }
}
