// Stand-in for the unreachable ad SDK; see README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain view of the banner's height, filled once it has loaded. */
public class AdView extends View implements Ad {

    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(LoadableAd.size(context, 50));
    }

    public void loadAd() {
        LoadableAd.post(() -> {
            if (!destroyed) {
                setBackgroundColor(LoadableAd.AD_COLOR);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
