/*
 * A tap sets the activity's languageIndex to 8, then calls launchLanguage.
 */
package com.brisalix.music.callertuneb;

class KannadaClickListener extends LanguageClickListener {

    KannadaClickListener(Setjt_Openwe activity) {
        super(activity, 8);
    }
}
