// Stand-in for the ad network's SDK (com.facebook.ads), which cannot be reached here; see README.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends LoadableAd {

    public NativeBannerAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
}
