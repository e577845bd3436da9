/*
 * Robolectric tests for the language list Setjt_Openwe. A button tap shows the progress views.
 * Idling the main looper delivers the interstitial's answer, which hides the progress views and
 * opens openwebDialog naming the language. No and Yes close that dialog, and only Yes starts the
 * language page. Each test builds a fresh resumed activity through setup. By the time setup
 * returns, the native ads have already been delivered, as the last test checks.
 */
package com.brisalix.music.callertuneb;

import static com.brisalix.music.callertuneb.StartApp.assertAdBorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageListTest {

    private ActivityController<Setjt_Openwe> controller;
    private Setjt_Openwe activity;

    @Before
    public void setUp() {
        // setup runs create, start and resume, so views and ad listeners exist before any click.
        controller = Robolectric.buildActivity(Setjt_Openwe.class).setup();
        activity = controller.get();
    }

    /**
     * Checks that progress is visible while the interstitial is pending. It then idles the looper
     * so the ad loads and shows, checks that progress is hidden and the dialog is up, and returns
     * the dialog's message for the caller to match.
     */
    private String chooseLanguage(int button) {
        activity.findViewById(button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_main_pd_seto).getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_main_pd_seto).getVisibility());
        assertTrue(activity.openwebDialog.isShowing());
        return ((TextView) activity.openwebDialog.findViewById(R.id.tv_msg_od)).getText().toString();
    }

    @Test
    public void eachButtonNamesItsOwnLanguageInTheDialog() {
        for (String language : activity.languageNames) {
            // Builds the id from the name, so a language named Tamil needs a button with id
            // btn_tamil. For a missing id, getIdentifier returns 0, no view is found, and the
            // click throws.
            int button = activity.getResources().getIdentifier("btn_" + language.toLowerCase(), "id", activity.getPackageName());
            assertTrue(language, chooseLanguage(button).contains(language));
            // Dismissing between iterations means each pass must reopen the dialog itself.
            activity.openwebDialog.dismiss();
        }
    }

    @Test
    public void noClosesTheDialogAndYesOpensTheLanguagePage() {
        chooseLanguage(R.id.btn_odia);
        activity.openwebDialog.findViewById(R.id.no_od).performClick();
        assertFalse(activity.openwebDialog.isShowing());
        // No must start nothing, so the next started activity is null.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After the first pass the dialog is closed again, so this second choice has to show it
        // anew.
        chooseLanguage(R.id.btn_tamil);
        activity.openwebDialog.findViewById(R.id.yes_od).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Ties the Tamil button to entry 2 of languageUrls, opened as a VIEW intent on that URL.
        assertEquals(activity.languageUrls[2], page.getDataString());
        assertFalse(activity.openwebDialog.isShowing());
    }

    @Test
    public void leavingBeforeTheInterstitialAnswersShowsNoDialog() {
        activity.findViewById(R.id.btn_hindi).performClick();

        // The activity is destroyed while the interstitial's answer is still queued. When the
        // looper then runs it, no dialog may appear.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.openwebDialog.isShowing());
    }

    @Test
    public void failedInterstitialShowsToastAndStillAsks() {
        // With no active network, the ad load reports an error instead of loading. That drives the
        // toast-then-dialog path.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        assertTrue(chooseLanguage(R.id.btn_urdu).contains("Urdu"));
        // The toast text is "Error: " followed by the ad error message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void backImageAndBackKeyCloseTheList() {
        activity.findViewById(R.id.iv_back_seto).performClick();
        assertTrue(activity.isFinishing());

        // A second activity is needed because the first is already finishing after the back image
        // tap.
        Setjt_Openwe other = Robolectric.buildActivity(Setjt_Openwe.class).setup().get();
        StartApp.pressBack(other);
        assertTrue(other.isFinishing());
    }

    @Test
    public void nativeBannerAndDialogAdAreRenderedIntoBorderedContainers() {
        // Exactly one rendered view per container; a repeated delivery would make this two.
        assertEquals(1, activity.nativeBannerContainer.getChildCount());
        assertAdBorder(activity.nativeBannerHolder);
        assertEquals(1, activity.dialogAdContainer.getChildCount());
        assertAdBorder(activity.dialogAdContainer);
    }
}
