/*
 * A tap sets the activity's languageIndex to 14, then calls launchLanguage.
 */
package com.brisalix.music.callertuneb;

class OdiaClickListener extends LanguageClickListener {

    OdiaClickListener(Setjt_Openwe activity) {
        super(activity, 14);
    }
}
