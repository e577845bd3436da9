/*
 * Decides what follows a language tap. The interstitial is shown as soon as it loads. Its
 * dismissal or a load error then leads to showOpenwebDialog, which hides the four progress views
 * and shows openwebDialog naming the chosen language. On an error, a long toast with the error
 * message comes first. The user is therefore always asked before any page opens, whether or not an
 * ad was seen.
 */
package com.brisalix.music.callertuneb;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/** Shows the tap's interstitial; once it is dismissed or fails, openwebDialog asks. */
class OpenwebInterstitialListener implements InterstitialAdListener {

    private final Setjt_Openwe activity;

    OpenwebInterstitialListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The dialog is not shown here; it waits for onInterstitialDismissed.
        activity.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
        showOpenwebDialog();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        showOpenwebDialog();
    }

    /**
     * The activity's languageIndex must already be set when the ad answers, because the message is
     * built from it at that moment and not at tap time.
     */
    private void showOpenwebDialog() {
        activity.progressLayout.setVisibility(View.INVISIBLE);
        activity.progressContainer.setVisibility(View.INVISIBLE);
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.progressText.setVisibility(View.INVISIBLE);
        TextView messageText = activity.openwebDialog.findViewById(R.id.tv_msg_od);
        // Fills the open_language string resource with languageNames at the current index; an
        // index outside the array throws ArrayIndexOutOfBoundsException here.
        messageText.setText(activity.getString(R.string.open_language, activity.languageNames[activity.languageIndex]));
        activity.openwebDialog.show();
    }
}
