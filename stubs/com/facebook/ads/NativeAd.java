// Stand-in for the unreachable ad SDK; see README.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd {

    public NativeAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
}
