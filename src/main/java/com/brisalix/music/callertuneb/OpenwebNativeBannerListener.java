/*
 * Waits for the language list's native banner. When it loads, a 100-high rendering is added to
 * nativeBannerContainer. The ad border goes on nativeBannerHolder, not on the container that
 * receives the view, and the tests check each on its own field.
 */
package com.brisalix.music.callertuneb;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

/** Renders the language list's native banner into nativeBannerContainer and borders its holder. */
class OpenwebNativeBannerListener implements NativeAdListener {

    private final Setjt_Openwe activity;

    OpenwebNativeBannerListener(Setjt_Openwe activity) {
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
        activity.nativeBannerContainer.addView(NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
        // Holder and container are different fields, so moving the border to the container would
        // fail the border assertion in LanguageListTest.
        activity.nativeBannerHolder.setBackgroundResource(R.drawable.ads_border);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
