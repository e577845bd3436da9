/*
 * Runs the language-choice screen. It loads a native banner, four banner ads and a dialog that
 * holds its own native ad, then wires sixteen language buttons and a back image. The inner
 * listeners shown here store an index from 0 to 7 in languageIndex and call launchLanguage.
 * launchLanguage shows a progress overlay, builds a view intent from languageUrls at that index
 * and loads an interstitial through a listener that is given this activity. The back image and the
 * back key both close the screen.
 */
package com.brisalix.music.callertuneb;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

public class Setjt_Openwe extends AppCompatActivity {

    Button hindiButton;
    Button englishButton;
    Button tamilButton;
    Button teluguButton;
    Button punjabiButton;
    Button marathiButton;
    Button gujaratiButton;
    Button bengaliButton;
    Button kannadaButton;
    Button bhojpuriButton;
    Button malayalamButton;
    Button urduButton;
    Button haryanviButton;
    Button rajasthaniButton;
    Button odiaButton;
    Button assameseButton;

    ImageView backImage;
    TextView headerText;

    NativeBannerAd nativeBannerAd;
    LinearLayout nativeBannerContainer;
    LinearLayout nativeBannerHolder;

    LinearLayout bannerAdContainer1;
    private AdView banner1Ad;
    LinearLayout bannerAdContainer2;
    private AdView banner2Ad;
    LinearLayout bannerAdContainer3;
    private AdView banner3Ad;
    LinearLayout bannerAdContainer4;
    private AdView banner4Ad;
    LinearLayout bannerLayout1;
    LinearLayout bannerLayout2;
    LinearLayout bannerLayout3;
    LinearLayout bannerLayout4;

    /**
     * Ordered to match the buttons and the indexes their listeners set, so position i names the
     * language whose link is languageUrls[i].
     */
    String[] languageNames = {"Hindi","English","Tamil","Telugu","Punjabi","Marathi","Gujarati","Bengali","Kannada",
    "Bhojpuri","Malayalam","Urdu","Haryanvi","Rajasthani","Odia","Assamese"};

    /**
     * Sixteen entries, one for each button. Every entry holds the same address, so any language
     * opens the same page.
     */
    String[] languageUrls = {"https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
    "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
    "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
    "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes"};

    /**
     * Defaults to 0. It must be between 0 and 15, or the array read in launchLanguage throws
     * ArrayIndexOutOfBoundsException.
     */
    int languageIndex;
    /**
     * Built in launchLanguage but not started there; it is kept in the field after the method
     * returns.
     */
    Intent launchIntent;

    public Dialog openwebDialog;
    NativeAd nativeAd;
    LinearLayout dialogAdContainer;
    Button yesButton;
    Button noButton;
    LinearLayout progressLayout;
    LinearLayout progressContainer;
    ProgressBar progressBar;
    TextView progressText;
    /**
     * Null until the first language tap, hence the null check in onDestroy.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__openwe);

        // Looks up the containers and overlay views that the ad loaders and the click wiring below
        // depend on.
        getViewReferences();

        loadNativeBannerAd();
        loadBannerAd1();
        loadBannerAd2();
        loadBannerAd3();
        loadBannerAd4();
        buildOpenwebDialog();

        backImage.setOnClickListener(new BackClickListener());
        hindiButton.setOnClickListener(new HindiClickListener());
        englishButton.setOnClickListener(new EnglishClickListener());
        tamilButton.setOnClickListener(new TamilClickListener());
        teluguButton.setOnClickListener(new TeluguClickListener());
        punjabiButton.setOnClickListener(new PunjabiClickListener());
        marathiButton.setOnClickListener(new MarathiClickListener());
        gujaratiButton.setOnClickListener(new GujaratiClickListener());
        bengaliButton.setOnClickListener(new BengaliClickListener());
        // From here on the listeners take the activity as a constructor argument, while the ones
        // above are inner classes that reach fields directly.
        kannadaButton.setOnClickListener(new KannadaClickListener(this));
        bhojpuriButton.setOnClickListener(new BhojpuriClickListener(this));
        malayalamButton.setOnClickListener(new MalayalamClickListener(this));
        urduButton.setOnClickListener(new UrduClickListener(this));
        haryanviButton.setOnClickListener(new HaryanviClickListener(this));
        rajasthaniButton.setOnClickListener(new RajasthaniClickListener(this));
        odiaButton.setOnClickListener(new OdiaClickListener(this));
        assameseButton.setOnClickListener(new AssameseClickListener(this));
    }

    private void loadNativeBannerAd() {

        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner));
        nativeBannerAd.setAdListener(new OpenwebNativeBannerListener(this));
        nativeBannerAd.loadAd();

    }

    private void loadInterstitialAd(){

        // A new interstitial is created on each language tap, replacing the earlier reference.
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add3));
        interstitialAd.setAdListener(new OpenwebInterstitialListener(this));
        
        interstitialAd.loadAd();
    }

    public void launchLanguage(){

        // The overlay is shown before the ad load starts, so the user sees progress while the
        // interstitial loads.
        progressLayout.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        // For example, the English button sets index 1, so this parses languageUrls[1].
        launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(languageUrls[languageIndex]));
        loadInterstitialAd();
    }

    protected void buildOpenwebDialog(){

        openwebDialog = new Dialog(this);
        openwebDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openwebDialog.setContentView(R.layout.openweb_dialog);
        // Touches outside the dialog do not close it, but the back key does.
        openwebDialog.setCanceledOnTouchOutside(false);
        openwebDialog.setCancelable(true);

        yesButton = openwebDialog.findViewById(R.id.yes_od);
        noButton = openwebDialog.findViewById(R.id.no_od);
        dialogAdContainer = openwebDialog.findViewById(R.id.add_ll_od);

        // Both dialog buttons get listeners built with this activity rather than inner classes.
        yesButton.setOnClickListener(new OpenwebYesClickListener(this));
        noButton.setOnClickListener(new OpenwebNoClickListener(this));

        // This native ad is for the dialog, separate from the native banner on the screen.
        nativeAd = new NativeAd(this, getResources().getString(R.string.native_add));
        nativeAd.setAdListener(new OpenwebNativeAdListener(this));
        nativeAd.loadAd();

    }

    /**
     * Each of the four banner loaders does the same steps: create a 50-high banner, add it to its
     * container, load it and give the surrounding layout a border.
     */
    public void loadBannerAd1(){
        banner1Ad = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer1.addView(banner1Ad);
        banner1Ad.loadAd();

        if(banner1Ad != null){
            bannerLayout1.setBackgroundResource(R.drawable.ads_border);
        }

    }

    public void loadBannerAd2(){
        banner2Ad = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer2.addView(banner2Ad);
        banner2Ad.loadAd();

        if(banner2Ad != null){
            bannerLayout2.setBackgroundResource(R.drawable.ads_border);
        }

    }
    public void loadBannerAd3(){
        banner3Ad = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer3.addView(banner3Ad);
        banner3Ad.loadAd();

        if(banner3Ad != null){
            bannerLayout3.setBackgroundResource(R.drawable.ads_border);
        }

    }
    public void loadBannerAd4(){
        banner4Ad = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer4.addView(banner4Ad);
        banner4Ad.loadAd();

        if(banner4Ad != null){
            bannerLayout4.setBackgroundResource(R.drawable.ads_border);
        }

    }

    @Override
    protected void onDestroy() {
        // Destroys every ad created in onCreate; the interstitial only exists after a language
        // tap.
        nativeBannerAd.destroy();
        banner1Ad.destroy();
        banner2Ad.destroy();
        banner3Ad.destroy();
        banner4Ad.destroy();
        nativeAd.destroy();
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back key simply closes this screen, unlike the start screen, which shows a dialog.
        super.onBackPressed();
        finish();
    }



    private void getViewReferences(){

        hindiButton = findViewById(R.id.btn_hindi);
        englishButton = findViewById(R.id.btn_english);
        tamilButton = findViewById(R.id.btn_tamil);
        teluguButton = findViewById(R.id.btn_telugu);
        punjabiButton = findViewById(R.id.btn_punjabi);
        marathiButton = findViewById(R.id.btn_marathi);
        gujaratiButton = findViewById(R.id.btn_gujarati);
        bengaliButton = findViewById(R.id.btn_bengali);
        kannadaButton = findViewById(R.id.btn_kannada);
        bhojpuriButton = findViewById(R.id.btn_bhojpuri);
        malayalamButton = findViewById(R.id.btn_malayalam);
        urduButton = findViewById(R.id.btn_urdu);
        haryanviButton = findViewById(R.id.btn_haryanvi);
        rajasthaniButton = findViewById(R.id.btn_rajasthani);
        odiaButton = findViewById(R.id.btn_odia);
        assameseButton = findViewById(R.id.btn_assamese);
        backImage = findViewById(R.id.iv_back_seto);
        headerText = findViewById(R.id.tv_head_seto);

        // The native banner's holder and container are looked up here, although loadNativeBannerAd
        // passes this activity, not these views, to its listener.
        nativeBannerHolder = findViewById(R.id.add_nb_seto);
        nativeBannerContainer = findViewById(R.id.native_banner_container_seto);

        bannerAdContainer1 = findViewById(R.id.banner_ads1_seto);
        bannerLayout1 = findViewById(R.id.banner_ll1_seto);

        bannerAdContainer2 = findViewById(R.id.banner_ads2_seto);
        bannerLayout2 = findViewById(R.id.banner_ll2_seto);

        bannerAdContainer3 = findViewById(R.id.banner_ads3_seto);
        bannerLayout3 = findViewById(R.id.banner_ll3_seto);

        bannerAdContainer4 = findViewById(R.id.banner_ads4_seto);
        bannerLayout4 = findViewById(R.id.banner_ll4_seto);

        // All four overlay layers start hidden and are shown together by launchLanguage.
        progressBar = this.findViewById(R.id.progressBar_seto);
        progressBar.setVisibility(View.INVISIBLE);

        progressText = this.findViewById(R.id.tv_pb_seto);
        progressText.setVisibility(View.INVISIBLE);

        progressContainer = this.findViewById(R.id.ll_pd_seto);
        progressContainer.setVisibility(View.INVISIBLE);
        progressLayout = this.findViewById(R.id.ll_main_pd_seto);
        progressLayout.setVisibility(View.INVISIBLE);
    }

    class BackClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Sends the back image through the same path as the hardware back key.
            onBackPressed();
        }
    }

    class HindiClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            // Index 0 picks languageUrls[0], the first entry, matching "Hindi" in languageNames.
            languageIndex = 0;
            launchLanguage();
        }
    }

    class EnglishClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            // Index 1 matches "English", the second name in languageNames.
            languageIndex = 1;
            launchLanguage();

        }
    }

    class TamilClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            // Index 2 matches "Tamil".
            languageIndex = 2;
            launchLanguage();

        }
    }

    class TeluguClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            languageIndex = 3;
            launchLanguage();

        }
    }

    class PunjabiClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            languageIndex = 4;
            launchLanguage();

        }
    }

    class MarathiClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            // Index 5 matches "Marathi".
            languageIndex = 5;
            launchLanguage();

        }
    }

    class GujaratiClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            languageIndex = 6;
            launchLanguage();

        }
    }

    class BengaliClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            // Index 7 matches "Bengali", the last language handled by an inner listener; the
            // buttons after it use listeners built with this activity.
            languageIndex = 7;
            launchLanguage();
        }
    }
}
