/*
 * Waits for the language dialog's native ad. When it loads, a 300-high rendering goes into
 * dialogAdContainer and the container gets the ad border. Every other callback is ignored, so a
 * failed load leaves the dialog's ad area empty.
 */
package com.brisalix.music.callertuneb;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/** Renders the language dialog's native ad into dialogAdContainer and borders it. */
class OpenwebNativeAdListener implements NativeAdListener {

    private final Setjt_Openwe activity;

    OpenwebNativeAdListener(Setjt_Openwe activity) {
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
        // The view is rendered from the activity's nativeAd field and not from the callback's ad
        // argument.
        activity.dialogAdContainer.addView(NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300));
        activity.dialogAdContainer.setBackgroundResource(R.drawable.ads_border);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
