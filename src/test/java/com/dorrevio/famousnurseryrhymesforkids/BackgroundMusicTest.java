/*
 * Tests SplashScreenBranding.playSoundBack, which plays a numbered song from the assets through
 * the static player mainMediaPlayerBack. The first call should give a playing, looping player, and
 * a second call a new player with the first one released. A song that fails to load should have
 * its asset's descriptor closed.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {

    @Test
    public void playSoundBackLoopsTheSongAndASecondCallReplacesThePlayer() throws IOException {
        // Gives each song a minute's media info before any player looks it up.
        Songs.lastAMinuteEach();
        Context context = RuntimeEnvironment.getApplication();

        SplashScreenBranding.playSoundBack(3, context);
        MediaPlayer first = SplashScreenBranding.mainMediaPlayerBack;
        assertEquals(Songs.asset(3), shadowOf(first).getDataSource());
        assertTrue(first.isPlaying());
        assertTrue(first.isLooping());

        SplashScreenBranding.playSoundBack(5, context);
        MediaPlayer second = SplashScreenBranding.mainMediaPlayerBack;
        assertNotSame(first, second);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(Songs.asset(5), shadowOf(second).getDataSource());
        assertTrue(second.isPlaying());
    }

    @Test
    public void aSongThatFailsToLoadHasItsAssetClosed() throws IOException {
        Songs.lastAMinuteEach();
        // Set before playSoundBack, so the descriptor the player receives is recorded; valid()
        // being false afterwards means it was closed.
        List<FileDescriptor> handed = Songs.failToLoad(4);

        SplashScreenBranding.playSoundBack(4, RuntimeEnvironment.getApplication());
        assertFalse(handed.get(0).valid());
    }
}
