/*
 * A tap sets the activity's languageIndex to 15, then calls launchLanguage.
 */
package com.brisalix.music.callertuneb;

class AssameseClickListener extends LanguageClickListener {

    AssameseClickListener(Setjt_Openwe activity) {
        super(activity, 15);
    }
}
