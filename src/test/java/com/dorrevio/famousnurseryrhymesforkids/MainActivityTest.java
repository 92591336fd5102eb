package com.dorrevio.famousnurseryrhymesforkids;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void openMainScreen() {
        ShadowChoreographer.setPaused(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Clock.advance(100);
    }

    private String shownName(int row) {
        return ((TextView) main.listView.getChildAt(row).findViewById(R.id.poem_name)).getText().toString();
    }

    @Test
    public void buttonsPageThroughTheRhymesTwoByTwoAndHideAtTheEnds() {
        assertEquals("Twinkle Twinkle", shownName(0));
        assertEquals("Baa Baa Black Sheep", shownName(1));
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

        for (int page = 1; page < 10; page++) {
            main.btnPrev.performClick();
        }
        Clock.advance(100);
        assertEquals("I Had A Little Nut Tree", shownName(0));
        assertEquals("Ladybug Ladybug", shownName(1));
        assertEquals(View.GONE, main.btnPrev.getVisibility());
    }
}
