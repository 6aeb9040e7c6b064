/* Stand-in for the ad service com.facebook.ads, which is not rebuilt: only what addAppsActivity
 * calls. Its interstitial never loads. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** loadAd reports a "no fill" error on the main thread after it returns; nothing is shown. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onError(InterstitialAd.this, new AdError(1001, "No fill"));
            }
        });
    }

    public boolean isAdLoaded() { return false; }

    public boolean show() { return false; }
}
