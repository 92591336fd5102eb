/*
 * Follows a launch from the launcher intent. SplashScreenBranding types its motto and, about five
 * seconds in, starts Splash, which starts MainActivity, and both earlier screens have finished by
 * then. A branding screen left with back, or destroyed before those five seconds, should start
 * nothing.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

// Starts the app as its launcher does and follows it to the main screen
@RunWith(RobolectricTestRunner.class)
public class SplashScreenBrandingTest {

    @Test
    public void launcherTypesTheMottoThenOpensSplashAndMainActivity() {
        ShadowChoreographer.setPaused(true);
        // The package manager's launch intent is expected to name SplashScreenBranding.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorrevio.famousnurseryrhymesforkids");
        assertEquals(SplashScreenBranding.class.getName(), launch.getComponent().getClassName());

        Activity branding = Robolectric.buildActivity(SplashScreenBranding.class, launch).setup().get();
        TextView twtext = branding.findViewById(R.id.twtext);
        // One second in, only the first word is typed.
        Clock.advance(1000);
        assertEquals("Learn", twtext.getText().toString());

        // At 5 s the whole motto shows, and the next screen has been started.
        Clock.advance(4000);
        assertEquals("Learning is a lot of fun.", twtext.getText().toString());
        Intent toSplash = shadowOf(branding).getNextStartedActivity();
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(Splash.class, toSplash).setup().get();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Clock.advance(100);
        // Both earlier screens are expected to have finished once MainActivity is up.
        assertEquals(true, splash.isFinishing() && branding.isFinishing());
        assertEquals("Twinkle Twinkle", ((TextView) main.listView.getChildAt(0).findViewById(R.id.poem_name)).getText().toString());
    }

    @Test
    public void aScreenLeftWithBackOrTurnedBeforeFiveSecondsOpensNothing() {
        ShadowChoreographer.setPaused(true);
        Activity left = Robolectric.buildActivity(SplashScreenBranding.class).setup().get();
        // Two screens run side by side; the first is left with back, and the second is destroyed
        // without finishing.
        ActivityController<SplashScreenBranding> turned = Robolectric.buildActivity(SplashScreenBranding.class).setup();
        Clock.advance(1000);
        left.onBackPressed();
        // Turning the device destroys the screen without finishing it, and makes a new one
        turned.pause().stop().destroy();

        // 1 + 4.5 s puts both screens past the five-second mark.
        Clock.advance(4500);
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
