/*
 * Checks that AppSP, taken from getInstance with the application, reads back a saved String, int
 * and boolean, and that a key never saved reads as an empty string, as -1, or as the default given
 * to readBool.
 */
package com.dorrevio.famousnurseryrhymesforkids.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSPTest {

    @Test
    public void savedValuesReadBackAndUnsavedKeysReadAsTheirDefaults() {
        AppSP appSP = AppSP.getInstance(RuntimeEnvironment.getApplication());

        assertTrue(appSP.savePreferences(AppConstants.PATTERN_KEY, "1-5-9"));
        assertTrue(appSP.savePreferences("last_rhyme", 7));
        assertTrue(appSP.savePreferences(AppConstants.IS_FIRST_TIME, false));
        assertEquals("1-5-9", appSP.readString(AppConstants.PATTERN_KEY));
        assertEquals(7, appSP.readInt("last_rhyme"));
        // readBool must return the stored false here, not the true passed as its default.
        assertFalse(appSP.readBool(AppConstants.IS_FIRST_TIME, true));

        assertEquals("", appSP.readString("never_saved"));
        assertEquals(-1, appSP.readInt("never_saved"));
        assertTrue(appSP.readBool("never_saved", true));
    }
}
