// Stand-in for the ad SDK.
package com.anythink.core.api;

public class ATAdInfo {
}
