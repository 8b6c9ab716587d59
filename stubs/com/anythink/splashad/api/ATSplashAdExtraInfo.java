// Stand-in for the ad SDK.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
