// Stand-in for the unreachable ad SDK; see README.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** An ad that loads later on the main looper: it loads while a network is up, else it fails. */
abstract class LoadableAd implements Ad {

    static final int AD_COLOR = Color.rgb(207, 216, 220);

    final Context context;
    AdListener listener;

    LoadableAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        post(() -> {
            if (listener == null) {
                return;
            }
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("Network Error"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static ViewGroup.LayoutParams size(Context context, int heightDp) {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(heightDp * context.getResources().getDisplayMetrics().density));
    }

    /** What a rendered ad shows here: a plain block of the given height. */
    static View plainView(Context context, int heightDp) {
        View view = new View(context);
        view.setLayoutParams(size(context, heightDp));
        view.setBackgroundColor(AD_COLOR);
        return view;
    }
}
