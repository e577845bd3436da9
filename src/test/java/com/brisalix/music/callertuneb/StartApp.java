/*
 * Test helpers shared by the screen tests, plus one runnable test that prints the first screen's
 * class. launch resolves the launcher activity from the manifest as the system does for the app
 * icon, then brings it to resumed with the same intent. pressBack sends a full back key press.
 * assertAdBorder checks which drawable resource a view's background came from.
 */
package com.brisalix.music.callertuneb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the manifest's launcher activity as Android does: mvn test -Dtest=StartApp. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Reads the launcher from the manifest and does not name a class, so tests follow whatever
     * activity the manifest marks as launcher.
     */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so another installed app's launcher cannot be
        // picked.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // If no activity declares MAIN and LAUNCHER, this returns null and the next line throws
        // NullPointerException.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void pressBack(Activity activity) {
        // Activity tracks the back key on key down and acts on key up, so both events are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static void assertAdBorder(View view) {
        // Compares the resource the background was created from, so a look-alike colour or another
        // drawable fails.
        assertEquals(R.drawable.ads_border, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    @Test
    public void start() throws Exception {
        System.out.println("Showing: " + launch().getClass().getSimpleName());
    }
}
