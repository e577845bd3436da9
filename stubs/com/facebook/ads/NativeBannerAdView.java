// Stand-in for the unreachable ad SDK; see README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return LoadableAd.plainView(context, 100);
    }
}
