// Stand-in for the unreachable ad SDK; see README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return LoadableAd.plainView(context, 300);
    }
}
