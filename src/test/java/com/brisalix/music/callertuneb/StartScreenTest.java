/*
 * Robolectric tests for the start screen Setjt_Chalu and the policy screen. Launching through the
 * manifest gives a full-screen, title-less activity that asks only for missing permissions. The
 * start tap shows progress, then opens Setjt_Polisi once the interstitial is dismissed or fails.
 * Share and rate both use the store link. Back opens the exit dialog, whose Yes goes home,
 * finishes and exits with status 0. Taps that lead to an ad are followed by idling the main
 * looper, where ad results are posted.
 */
package com.brisalix.music.callertuneb;

import static com.brisalix.music.callertuneb.StartApp.assertAdBorder;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Store page for this package; the share text and the rate intent's data must match it
     * exactly.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.brisalix.music.callertuneb";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The cast fails with ClassCastException if the manifest's launcher is not Setjt_Chalu.
     */
    private Setjt_Chalu launch() throws Exception {
        return (Setjt_Chalu) StartApp.launch();
    }

    /**
     * Clicks, runs whatever the click posted to the main looper, and returns the oldest
     * not-yet-read started intent. It returns null if nothing was started.
     */
    private Intent tap(Setjt_Chalu activity, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensStartScreenFullScreenAndAsksOnlyForMissingPermissions() throws Exception {
        Setjt_Chalu activity = launch();
        // Checks that no action bar exists and that the fullscreen bit is set in the window flags.
        assertNull(activity.getSupportActionBar());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The first launch must request the whole permissions array with request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(activity.permissions, request.requestedPermissions);

        // After every permission is granted, a fresh launch must request nothing, so the activity
        // checks before asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(activity.permissions);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void checkPermissionsPassesWithoutContextOrListAndFailsOnOneDenied() {
        // Only INTERNET is granted, so CAMERA stays denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);

        // A null context or a null list counts as passing. With a context, every listed permission
        // must be granted, so INTERNET plus a denied CAMERA fails.
        assertTrue(Setjt_Chalu.checkPermissions(null, Manifest.permission.CAMERA));
        assertTrue(Setjt_Chalu.checkPermissions(context, (String[]) null));
        assertTrue(Setjt_Chalu.checkPermissions(context, Manifest.permission.INTERNET));
        assertFalse(Setjt_Chalu.checkPermissions(context, Manifest.permission.INTERNET, Manifest.permission.CAMERA));
    }

    @Test
    public void startTapShowsProgressThenOpensPolicyAfterTheInterstitial() throws Exception {
        Setjt_Chalu activity = launch();
        activity.findViewById(R.id.tv_start).performClick();
        // Progress shows at once, before the looper has run the ad.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_main_pd_setc).getVisibility());

        // Idling lets the interstitial load and show; its dismissal opens the policy screen and
        // hides progress.
        ShadowLooper.idleMainLooper();
        assertEquals(Setjt_Polisi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_main_pd_setc).getVisibility());
    }

    @Test
    public void leavingBeforeTheInterstitialAnswersOpensNothing() {
        ActivityController<Setjt_Chalu> controller = Robolectric.buildActivity(Setjt_Chalu.class).setup();
        // Clears intents started during setup so only the tap's effect is seen afterwards.
        shadowOf(controller.get()).clearNextStartedActivities();
        controller.get().findViewById(R.id.tv_start).performClick();

        // Destroyed with the interstitial's answer still queued; running it afterwards must start
        // no activity.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void failedInterstitialShowsToastAndStillOpensPolicy() throws Exception {
        Setjt_Chalu activity = launch();
        // Removing the active network makes the interstitial load report an error instead of
        // loading.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        Intent next = tap(activity, activity.findViewById(R.id.tv_start));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_main_pd_setc).getVisibility());
        // Even after the error, the start tap still ends on the policy screen.
        assertEquals(Setjt_Polisi.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareOffersStoreLinkThroughChooser() throws Exception {
        Setjt_Chalu activity = launch();

        // Sharing goes through a chooser; the real share intent is carried in its EXTRA_INTENT
        // extra.
        Intent chooser = tap(activity, activity.findViewById(R.id.tv_share));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backOpensExitDialogAndYesGoesHomeAndExits() throws Exception {
        Setjt_Chalu activity = launch();
        StartApp.pressBack(activity);
        assertTrue(activity.exitDialog.isShowing());

        // This security manager turns System.exit into an exception, so the test process survives
        // and the exit status can be read. checkPermission is emptied so every other check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.exitDialog.findViewById(R.id.yes_ed).performClick();
            // Reached only if the Yes tap returned without calling System.exit.
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            // The message carries the status, so exit must be called with 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removed in finally so later tests run without the exit trap, whether or not exit
            // happened.
            System.setSecurityManager(null);
        }
        // The home intent and finishing are both recorded although exit threw, so the click
        // handler does both before calling exit.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensStorePage() throws Exception {
        Setjt_Chalu activity = launch();
        // Back opens the exit dialog, which holds the rate button.
        StartApp.pressBack(activity);

        Intent rate = tap(activity, activity.exitDialog.findViewById(R.id.rate_ed));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void policyButtonOpensLanguageList() {
        // Built directly and not through the launcher, so the start screen's interstitial plays no
        // part.
        Setjt_Polisi policy = Robolectric.buildActivity(Setjt_Polisi.class).setup().get();

        policy.findViewById(R.id.btn_next_setp).performClick();
        assertEquals(Setjt_Openwe.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdsAreRenderedIntoBorderedContainers() throws Exception {
        Setjt_Chalu activity = launch();

        // The start screen's container must hold exactly one rendered ad.
        assertEquals(1, activity.startAdContainer.getChildCount());
        assertAdBorder(activity.startAdContainer);
        // The child count is read from the dialog's view by id, while the border is checked on the
        // exitAdContainer field.
        assertEquals(1, ((ViewGroup) activity.exitDialog.findViewById(R.id.native_main_container_ed)).getChildCount());
        assertAdBorder(activity.exitAdContainer);
    }
}
