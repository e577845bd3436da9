/*
 * A tap sets the activity's languageIndex to 9, then calls launchLanguage.
 */
package com.brisalix.music.callertuneb;

class BhojpuriClickListener extends LanguageClickListener {

    BhojpuriClickListener(Setjt_Openwe activity) {
        super(activity, 9);
    }
}
