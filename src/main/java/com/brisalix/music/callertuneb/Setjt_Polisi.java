/*
 * Shows the policy layout full screen and without a title. Each tap on its button starts
 * Setjt_Openwe. This activity is not finished, so it stays on the back stack beneath the language
 * list.
 */
package com.brisalix.music.callertuneb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/** Privacy policy screen, opened by the start tap; its one button opens the language list. */
public class Setjt_Polisi extends AppCompatActivity {

    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__polisi);

        nextButton = this.findViewById(R.id.btn_next_setp);
        nextButton.setOnClickListener(new NextClickListener());
    }

    class NextClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Setjt_Polisi.this is needed because this here refers to the listener, not an
            // Activity.
            startActivity(new Intent(Setjt_Polisi.this, Setjt_Openwe.class));
        }
    }
}
