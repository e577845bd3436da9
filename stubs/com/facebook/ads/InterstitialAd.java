// Stand-in for the unreachable ad SDK; see README.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd {

    public InterstitialAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** There is no creative to close here, so the ad is dismissed as soon as it is displayed. */
    public void show() {
        post(() -> {
            if (listener instanceof InterstitialAdListener interstitialListener) {
                interstitialListener.onInterstitialDisplayed(this);
                interstitialListener.onInterstitialDismissed(this);
            }
        });
    }
}
