/*
 * A tap sets the activity's languageIndex to 13, then calls launchLanguage.
 */
package com.brisalix.music.callertuneb;

class RajasthaniClickListener extends LanguageClickListener {

    RajasthaniClickListener(Setjt_Openwe activity) {
        super(activity, 13);
    }
}
