/*
 * Starts the activity's launchIntent as it stands at tap time, then dismisses openwebDialog; in
 * the tests this opens the chosen language's URL.
 */
package com.brisalix.music.callertuneb;

import android.view.View;

/** Opens the chosen language's page and closes openwebDialog. */
class OpenwebYesClickListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    OpenwebYesClickListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(activity.launchIntent);
        activity.openwebDialog.dismiss();
    }
}
