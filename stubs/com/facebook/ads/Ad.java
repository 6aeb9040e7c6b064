/* Stand-in for the ad service com.facebook.ads, which is not rebuilt: only what addAppsActivity
 * calls. Its interstitial never loads. */
package com.facebook.ads;

public interface Ad {
}
