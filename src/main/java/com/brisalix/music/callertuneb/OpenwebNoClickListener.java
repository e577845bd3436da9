/*
 * Dismisses openwebDialog and starts nothing, leaving languageIndex and launchIntent as they are.
 */
package com.brisalix.music.callertuneb;

import android.view.View;

/** Closes openwebDialog without opening anything. */
class OpenwebNoClickListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    OpenwebNoClickListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openwebDialog.dismiss();
    }
}
