/*
 * Runs the start screen: it goes full screen, loads a native ad, a banner and an exit dialog with
 * a second native ad, and asks for the listed permissions if any are missing. Tapping start shows
 * a progress overlay, saves the intent for the next screen in nextIntent and loads an
 * interstitial. The interstitial listener shows the ad once it loads, then hides the overlay and
 * opens the next screen when the ad is dismissed or fails. Share and rate both use storeLink, and
 * the back key opens the exit dialog instead of leaving.
 */
package com.brisalix.music.callertuneb;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class Setjt_Chalu extends AppCompatActivity {

    TextView startText;
    TextView shareText;
    LinearLayout startAdContainer;
    NativeAd nativeAd;
    LinearLayout progressContainer;
    private ProgressBar progressBar;
    TextView progressText;
    /**
     * Set by StartClickListener before the interstitial load starts, and read by both exit paths
     * of InterstitialLoadListener, so it must be assigned before loadInterstitialAd runs.
     */
    private Intent nextIntent;
    /**
     * Stays null until the first start tap, which is why onDestroy checks it before destroying it.
     */
    private InterstitialAd interstitialAd;
    LinearLayout bannerContainer;
    private AdView bannerAd;
    LinearLayout bannerHolder;
    public Dialog exitDialog;
    LinearLayout exitAdContainer;
    private NativeAd exitNativeAd;
    Button yesButton;
    Button rateButton;
    LinearLayout progressLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__chalu);

        progressBar = this.findViewById(R.id.progressBar_setc);
        progressBar.setVisibility(View.INVISIBLE);

        // Must run before loadBannerAd and the click wiring below, because they use the views this
        // looks up.
        getViewReferences();

        loadNativeAd();
        loadBannerAd();
        buildExitDialog();

        // checkPermissions returns true below Android M, so the request only happens on M and
        // later when at least one permission is not granted.
        if (!checkPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }

        startText.setOnClickListener(new StartClickListener());
        shareText.setOnClickListener(new ShareClickListener());
    }

    private void loadNativeAd() {

        nativeAd = new NativeAd(this, getResources().getString(R.string.native_add));
        nativeAd.setAdListener(new NativeAdClickListener(this));
        nativeAd.loadAd();

    }

    private void loadInterstitialAd(){

        // Each start tap builds a fresh interstitial and replaces the previous reference in the
        // field.
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add1));
        interstitialAd.setAdListener(new InterstitialLoadListener());
        
        interstitialAd.loadAd();
    }

    class InterstitialLoadListener implements InterstitialAdListener{

        @Override
        public void onAdLoaded(Ad ad) {
            //showInterstitialAd
            interstitialAd.show();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // On a failed load the error is toasted and the overlay is torn down as in the dismiss
            // path, so the user still reaches the next screen.
            Toast.makeText(Setjt_Chalu.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            progressLayout.setVisibility(View.INVISIBLE);
            progressContainer.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);
            startActivity(nextIntent);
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

            // Hides every layer of the overlay so it is not still showing if the user returns to
            // this screen.
            progressLayout.setVisibility(View.INVISIBLE);
            progressContainer.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);
            startActivity(nextIntent);

        }
    }


    protected void buildExitDialog(){

        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exitapp_dialog);
        // Touches outside the dialog do not close it, but the back key does.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setCancelable(true);

        yesButton = exitDialog.findViewById(R.id.yes_ed);

        rateButton = exitDialog.findViewById(R.id.rate_ed);

        exitAdContainer = exitDialog.findViewById(R.id.add_ll_ed);

        yesButton.setOnClickListener(new ExitAppClickListener());

        rateButton.setOnClickListener(new RateClickListener());

        // A separate native ad from the one on the screen; NativeAdRenderListener puts it into the
        // dialog once it loads.
        exitNativeAd = new NativeAd(this, getResources().getString(R.string.native_add));
        exitNativeAd.setAdListener(new NativeAdRenderListener());
        exitNativeAd.loadAd();
    }

    public void loadBannerAd(){
        bannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd();

        if(bannerAd != null){
            bannerHolder.setBackgroundResource(R.drawable.ads_border);
        }

    }

    class NativeAdRenderListener implements NativeAdListener{

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The container is looked up in the dialog's view tree, not the activity's, because it
            // belongs to exitapp_dialog.
            LinearLayout nativeContainer = exitDialog.findViewById(R.id.native_main_container_ed);
            nativeContainer.addView(NativeAdView.render(Setjt_Chalu.this, exitNativeAd, NativeAdView.Type.HEIGHT_300));
            exitAdContainer.setBackgroundResource(R.drawable.ads_border);
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    class ExitAppClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Sends the user to the launcher, then finish closes this activity and System.exit
            // ends the process.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            finish();
            System.exit(0);
        }
    }

    class RateClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Opens the store page in whatever app handles the link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
        }
    }

    private void getViewReferences(){

        startText = this.findViewById(R.id.tv_start);
        shareText = this.findViewById(R.id.tv_share);
        startAdContainer = this.findViewById(R.id.add_ll_setc);
        progressText = this.findViewById(R.id.tv_pb_setc);
        progressText.setVisibility(View.INVISIBLE);
        bannerContainer = this.findViewById(R.id.banner_ads_setc);
        bannerHolder = this.findViewById(R.id.banner_ll_setc);
        progressContainer = this.findViewById(R.id.ll_pd_setc);
        progressContainer.setVisibility(View.INVISIBLE);
        progressLayout = this.findViewById(R.id.ll_main_pd_setc);
        progressLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Releases every ad this screen created; the interstitial exists only after a start tap.
        nativeAd.destroy();
        exitNativeAd.destroy();
        bannerAd.destroy();
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; leaving goes
        // through the dialog's yes button.
        exitDialog.show();
    }

    class StartClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            progressLayout.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            nextIntent = new Intent(Setjt_Chalu.this, Setjt_Polisi.class);
            loadInterstitialAd();
        }
    }

    /**
     * An instance initializer, so it is filled in before onCreate reads it.
     */
    String[] permissions = new String[] {

            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE};

    /**
     * Passed to requestPermissions to identify this permission request.
     */
    int requestCode = 1;

    /**
     * Returns false at the first permission that is not granted. It returns true below Android M,
     * when context or permissions is null, or when all are granted. For example, if only
     * READ_EXTERNAL_STORAGE is denied, the loop stops at the second entry and returns false.
     */
    public static boolean checkPermissions(Context context, String... permissions) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    class ShareClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the store link and nothing else.
            intent.putExtra(Intent.EXTRA_TEXT, storeLink());
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        }
    }

    /** The app's page in the store, which both share and rate point at. */
    private String storeLink() {
        // The id comes from getPackageName at runtime, so the link follows whatever package the
        // app runs as.
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }
}
