/*
 * Tests MainActivity, whose list shows the rhymes two at a time. The previous and next buttons
 * page through the twenty rhymes and hide at either end, and the repeating StatusChecker task
 * stops once the screen is destroyed. The share, rate, feedback and info icons should start their
 * intents. A rate click with nothing to take it should keep the screen open, and the info screen
 * should show the app's name and description.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMainScreen() {
        // With the Choreographer paused, frames run only as Clock moves the main looper's time on,
        // so layout happens when the test advances it.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Lets the list lay out its rows before any test reads them with getChildAt.
        Clock.advance(100);
    }

    private String shownName(int row) {
        return ((TextView) main.listView.getChildAt(row).findViewById(R.id.poem_name)).getText().toString();
    }

    @Test
    public void buttonsPageThroughTheRhymesTwoByTwoAndHideAtTheEnds() {
        assertEquals("Twinkle Twinkle", shownName(0));
        assertEquals("Baa Baa Black Sheep", shownName(1));
        // On the first page next is gone, and prev moves on to the following pair.
        assertEquals(View.GONE, main.btnNext.getVisibility());

        main.btnPrev.performClick();
        Clock.advance(100);
        assertEquals("Hey Diddle Diddle", shownName(0));
        assertEquals("Incy Wincy Spider", shownName(1));
        assertEquals(View.VISIBLE, main.btnNext.getVisibility());

        main.btnNext.performClick();
        Clock.advance(100);
        assertEquals("Twinkle Twinkle", shownName(0));
        assertEquals(View.GONE, main.btnNext.getVisibility());

        // Nine more clicks from page 1 reach page 10, which for twenty rhymes holds the last pair,
        // rhymes 19 and 20.
        for (int page = 1; page < 10; page++) {
            main.btnPrev.performClick();
        }
        // One advance after all the clicks is enough, since only the last page's rows are read.
        Clock.advance(100);
        assertEquals("I Had A Little Nut Tree", shownName(0));
        assertEquals("Ladybug Ladybug", shownName(1));
        assertEquals(View.GONE, main.btnPrev.getVisibility());

        // The buttons pulse every 2 s while the screen lives, and stop once it is destroyed
        assertEquals(1, Clock.posted(main.StatusChecker));
        controller.pause().stop().destroy();
        // 2.1 s is more than one 2 s period, so a task still reposting itself would be in the
        // queue.
        Clock.advance(2100);
        assertEquals(0, Clock.posted(main.StatusChecker));
    }

    @Test
    public void linksStartTheShareRateFeedbackAndInfoIntents() {
        String storeLink = "https://play.google.com/store/apps/details?id=com.dorrevio.famousnurseryrhymesforkids";

        main.ivShare.performClick();
        // Share and feedback are wrapped in a chooser; their own intent is its EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(storeLink));

        main.ivRate.performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dorrevio.famousnurseryrhymesforkids", rate.getDataString());

        main.ivFeedback.performClick();
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@app-maker.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Comments & Suggestions - 20 Famous Nursery Rhymes for Kids", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Here is my feedback on this App", email.getStringExtra(Intent.EXTRA_TEXT));

        main.ivInfo.performClick();
        assertEquals(InfoScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOnADeviceWithoutAnAppStoreLeavesTheScreenOpen() {
        // startActivity now throws for an intent that nothing resolves; the rate click must not
        // finish the screen because of it.
        shadowOf(main.getApplication()).checkActivities(true);
        main.ivRate.performClick();
        assertFalse(main.isFinishing());
    }

    @Test
    public void infoScreenShowsTheAppsNameAndWhatItIs() {
        main.ivInfo.performClick();
        // InfoScreen is built from the very intent MainActivity started.
        Activity info = Robolectric.buildActivity(InfoScreen.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ArrayList<View> shown = new ArrayList<>();
        View root = info.findViewById(android.R.id.content);
        root.findViewsWithText(shown, "20 Famous Nursery Rhymes for Kids", View.FIND_VIEWS_WITH_TEXT);
        root.findViewsWithText(shown, "Twenty well-loved nursery rhymes", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the string, ignoring case, so
        // both searches together must match exactly two views.
        assertEquals(2, shown.size());
    }
}
