/*
 * Activity that only shows the info layout and adds no behaviour of its own.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import android.app.Activity;
import android.os.Bundle;

public class InfoScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_screen);
    }//oncreate
}
