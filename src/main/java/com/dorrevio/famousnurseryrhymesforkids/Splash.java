/*
 * Sets no layout, starts MainActivity at once and then finishes itself, so pressing back from
 * MainActivity does not return here.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(Splash.this, MainActivity.class));
        finish();
    }//oncreate
}
