/*
 * Waits for the start screen's native ad. When it loads, a 300-high rendering is added to
 * startAdContainer and the container gets the ad border. Errors, clicks, impressions and media
 * downloads are ignored, so a failed load leaves the container empty and unbordered.
 */
package com.brisalix.music.callertuneb;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/** Renders the start screen's native ad into startAdContainer and borders it. */
class NativeAdClickListener implements NativeAdListener {

    private final Setjt_Chalu activity;

    NativeAdClickListener(Setjt_Chalu activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Each load adds one more child, so the tests' count of exactly one child relies on a
        // single delivery.
        activity.startAdContainer.addView(NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300));
        activity.startAdContainer.setBackgroundResource(R.drawable.ads_border);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
