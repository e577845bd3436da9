/*
 * A tap sets the activity's languageIndex to 11, then calls launchLanguage.
 */
package com.brisalix.music.callertuneb;

class UrduClickListener extends LanguageClickListener {

    UrduClickListener(Setjt_Openwe activity) {
        super(activity, 11);
    }
}
