package com.brisalix.music.callertuneb;

import android.view.View;

/** The language buttons from Kannada on: each stores its index into languageNames and languageUrls. */
class LanguageClickListener implements View.OnClickListener {

    private final Setjt_Openwe activity;
    private final int languageIndex;

    LanguageClickListener(Setjt_Openwe activity, int languageIndex) {
        this.activity = activity;
        this.languageIndex = languageIndex;
    }

    @Override
    public void onClick(View view) {
        activity.languageIndex = languageIndex;
        activity.launchLanguage();
    }
}
