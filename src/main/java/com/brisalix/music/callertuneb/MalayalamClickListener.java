/*
 * A tap sets the activity's languageIndex to 10, then calls launchLanguage.
 */
package com.brisalix.music.callertuneb;

class MalayalamClickListener extends LanguageClickListener {

    MalayalamClickListener(Setjt_Openwe activity) {
        super(activity, 10);
    }
}
