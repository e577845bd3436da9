/*
 * A tap sets the activity's languageIndex to 12, then calls launchLanguage.
 */
package com.brisalix.music.callertuneb;

class HaryanviClickListener extends LanguageClickListener {

    HaryanviClickListener(Setjt_Openwe activity) {
        super(activity, 12);
    }
}
