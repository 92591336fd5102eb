/*
 * Tests Poems, the screen that plays a rhyme's song and shows its verse in step with it. Every
 * MediaPlayer made in a test starts on a zero-length placeholder source and is recorded in
 * players, so song() is the newest one. tapRow reaches Poems through a tap on MainActivity's list,
 * while open starts it directly with the rhyme's name under "pos". The tests cover the verse and
 * times at a song position, play and pause through the button and the lifecycle, seeking, the
 * arrows, a song that fails to load, the position returned on back, sharing the picture, and
 * muting.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PoemsTest {

    /**
     * Every MediaPlayer created during a test, in creation order, as added by the create listener.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final TimeZone hostZone = TimeZone.getDefault();
    private MainActivity main;

    @Before
    public void giveTheSongsAMinuteEach() {
        ShadowChoreographer.setPaused(true);
        // A zone half an hour off UTC: the song's times must not take its offset in
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Songs.lastAMinuteEach();
        // Before its song a device's player gives 0 as its duration; Robolectric's needs media info for that
        DataSource noSongYet = DataSource.toDataSource("no song yet");
        ShadowMediaPlayer.addMediaInfo(noSongYet, new ShadowMediaPlayer.MediaInfo(0, 0));
        // Recording each new player here is what lets song() find the one the screen made last.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.doSetDataSource(noSongYet);
            players.add(player);
        });
    }

    @After
    public void restoreTheZone() {
        TimeZone.setDefault(hostZone);
    }

    private ActivityController<Poems> tapRow(int row) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's rows must be laid out before getChildAt can find the tapped one.
        Clock.advance(100);
        main.listView.performItemClick(main.listView.getChildAt(row), row, 0);
        // Poems is built from the intent MainActivity started, then given 100 ms to lay out and
        // start its song.
        ActivityController<Poems> poems = Robolectric.buildActivity(Poems.class, shadowOf(main).getNextStartedActivity()).setup();
        Clock.advance(100);
        return poems;
    }

    private Poems open(String rhymeName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Poems.class).putExtra("pos", rhymeName);
        Poems poems = Robolectric.buildActivity(Poems.class, intent).setup().get();
        Clock.advance(100);
        return poems;
    }

    // A user's tap, once the screen is laid out, reaches whatever view is on top at that place
    private static void tapThroughTheWindow(View view) {
        Clock.advance(1000);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's centre in window coordinates: a 48×48 view at (20, 40) gives (44, 64).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root instead of calling performClick lets a view covering this one
        // take the tap, as it would on a device.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Clock.advance(100);
    }

    private MediaPlayer song() {
        return players.get(players.size() - 1);
    }

    @Test
    public void tappedRhymeShowsItsTitleLinesAndTheVerseDueAtTheSongsPosition() throws IOException {
        Poems poems = tapRow(1).get();
        assertEquals("Baa Baa Black Sheep", poems.heading.getText().toString());
        assertEquals(1, poems.viewPager.getCurrentItem());
        // Row 1 is the second rhyme, so its song is asset 2; song numbers start at 1.
        assertEquals(Songs.asset(2), shadowOf(song()).getDataSource());
        assertTrue(song().isPlaying());
        // No ad loads here, and the banner is expected to be hidden.
        assertEquals(View.GONE, poems.findViewById(R.id.adView).getVisibility());

        // timeDelay {0, 6000, 4000, ...}: the second line is due from 10 s
        Clock.advance(10000);
        assertEquals("Yes sir, yes sir\nThree bags full", poems.tvPoem.getText().toString());
        assertEquals(View.VISIBLE, poems.rlPoem.getVisibility());
        assertEquals(R.drawable.sheep, shadowOf(poems.poemImages.getBackground()).getCreatedFromResId());
        // 10000 ms reads 00:10 and 60000 ms reads 01:00; formatted as a local time in the
        // half-hour zone, 10000 ms would read 30:10 instead.
        assertEquals("00:10", poems.startTime.getText().toString());
        assertEquals("01:00", poems.finalTime.getText().toString());
        // The bar's range is the song's length in ms, and its progress is the position.
        assertEquals(60000, poems.seekBar.getMax());
        assertEquals(10000, poems.seekBar.getProgress());

        ListView lines = null;
        for (int page = 0; page < poems.viewPager.getChildCount(); page++) {
            View shown = poems.viewPager.getChildAt(page);
            // Neighbouring pages are children too; the one whose left edge equals the pager's
            // scroll is the page on screen.
            if (shown.getLeft() == poems.viewPager.getScrollX()) lines = shown.findViewById(R.id.poem_list);
        }
        // A zero height would mean the line list was never laid out.
        assertTrue(lines.getHeight() > 0);
        assertEquals("Baa, baa black sheep\nHave you any wool", ((TextView) lines.getChildAt(1)).getText().toString());
    }

    @Test
    public void playPauseAndTheLifecyclePauseAndResumeAndAUsersSeekMovesTheSong() {
        ActivityController<Poems> controller = tapRow(0);
        Poems poems = controller.get();

        // The first click pauses the song that has played since the screen opened; the second
        // plays it again.
        poems.playButton.performClick();
        assertFalse(song().isPlaying());
        poems.playButton.performClick();
        assertTrue(song().isPlaying());
        // Playing again keeps one progress loop, not a second beside the first
        assertEquals(1, Clock.posted(poems.runProgress));

        controller.pause();
        assertFalse(song().isPlaying());
        controller.resume();
        assertTrue(song().isPlaying());

        // timeDelay {0, 4000, 5000, 5000, ...}: line 3 is due from 14 s
        shadowOf(poems.seekBar).getOnSeekBarChangeListener().onProgressChanged(poems.seekBar, 14000, true);
        // Gives the progress loop time to show the line due at the new position.
        Clock.advance(1000);
        assertEquals("Up above the world so high,", poems.tvPoem.getText().toString());
    }

    @Test
    public void arrowsChangeTheRhymeAndHideAtTheFirstAndLast() throws IOException {
        Poems poems = open("Twinkle Twinkle");
        assertEquals(View.INVISIBLE, poems.back_pager.getVisibility());

        // Next moves to rhyme 2 and its song, asset 2.
        poems.next_pager.performClick();
        assertEquals("Baa Baa Black Sheep", poems.heading.getText().toString());
        assertEquals(Songs.asset(2), shadowOf(song()).getDataSource());
        assertEquals(View.VISIBLE, poems.back_pager.getVisibility());

        poems.back_pager.performClick();
        assertEquals("Twinkle Twinkle", poems.heading.getText().toString());
        assertEquals(Songs.asset(1), shadowOf(song()).getDataSource());

        // Rhyme 20 is the last: its song plays and the next arrow is hidden.
        Poems last = open("Ladybug Ladybug");
        assertEquals(Songs.asset(20), shadowOf(song()).getDataSource());
        assertEquals(View.INVISIBLE, last.next_pager.getVisibility());
    }

    @Test
    public void aRhymeWhoseSongFailsToLoadHasItsAssetClosed() throws IOException {
        Poems poems = open("Twinkle Twinkle");
        // Registered after rhyme 1's song has loaded, so the first descriptor recorded is song
        // 2's.
        List<FileDescriptor> handed = Songs.failToLoad(2);

        poems.next_pager.performClick();
        assertFalse(handed.get(0).valid());
    }

    @Test
    public void backReturnsThePositionAndMainActivityShowsItsPair() {
        ActivityController<Poems> controller = tapRow(0);
        Poems poems = controller.get();
        // The for-result intent MainActivity used, needed below to hand the result back to it.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        // Two nexts move from position 0 to position 2 before back.
        poems.next_pager.performClick();
        poems.next_pager.performClick();
        tapThroughTheWindow(poems.header_ico_back);

        assertTrue(poems.isFinishing());
        // Back ends the screen with result code 100 and the position now shown.
        assertEquals(100, shadowOf(poems).getResultCode());
        assertEquals(2, shadowOf(poems).getResultIntent().getIntExtra("position", -1));

        shadowOf(main).receiveResult(opened, 100, shadowOf(poems).getResultIntent());
        Clock.advance(100);
        // Position 2 lies in the second pair (positions 2 and 3), whose first row is Hey Diddle
        // Diddle.
        assertEquals("Hey Diddle Diddle", ((TextView) main.listView.getChildAt(0).findViewById(R.id.poem_name)).getText().toString());

        // Once destroyed, the screen's loops stop and its song's player is released
        controller.pause().stop().destroy();
        // 3.1 s lets any loop still reposting itself show up in the queue.
        Clock.advance(3100);
        assertEquals(0, Clock.posted(poems.runProgress) + Clock.posted(poems.StatusChecker));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(song()).getState());

        Poems other = open("Jack and Jill");
        other.onBackPressed();
        // Jack and Jill sits at position 13, so system back reports that position too.
        assertEquals(13, shadowOf(other).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void shareWritesThePictureAndOffersItWithAText() {
        Poems poems = open("Jack and Jill");
        poems.header_ico_share.performClick();

        // The picture is written under external storage and named after the rhyme.
        File picture = new File(Environment.getExternalStorageDirectory(), "Jack and Jill.jpg");
        assertTrue(picture.length() > 0);
        Intent chooser = shadowOf(poems).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("file:///sdcard/Jack and Jill.jpg", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I have shared Jack and Jill via"));

        // Sharing again leaves no file open behind it
        int openFiles = new File("/proc/self/fd").list().length;
        poems.header_ico_share.performClick();
        // On Linux hosts /proc/self/fd lists the process's open descriptors, so an equal count
        // means the second share closed what it opened.
        assertEquals(openFiles, new File("/proc/self/fd").list().length);
    }

    @Test
    public void aPictureThatCannotBeWrittenIsNotOffered() throws IOException {
        // The storage directory is a path never created inside a fresh temp folder, so writing the
        // picture fails.
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("storage").resolve("removed"));
        Poems poems = open("Jack and Jill");
        poems.header_ico_share.performClick();

        Intent share = shadowOf(poems).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertFalse(share.hasExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I have shared Jack and Jill via"));
    }

    @Test
    public void soundOnOffMutesAndUnmutesTheMusicStream() {
        Poems poems = open("Twinkle Twinkle");
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);

        // Each call flips the mute of the music stream.
        poems.soundOnOff();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        poems.soundOnOff();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }
}
