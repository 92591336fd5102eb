/*
 * Drives the QuickAction popup on MainActivity. Each of its four rows should start its own intent
 * and dismiss the window. The popup anchored to a list row's title should sit its measured height
 * above the anchor's top on the screen. Rate should close the popup even when no activity can take
 * its intent.
 */
package com.dorrevio.famousnurseryrhymesforkids.Extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.dorrevio.famousnurseryrhymesforkids.InfoScreen;
import com.dorrevio.famousnurseryrhymesforkids.MainActivity;
import com.dorrevio.famousnurseryrhymesforkids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickActionTest {

    @Test
    public void eachItemStartsItsActionAndDismissesThePopup() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuickAction quickAction = new QuickAction(activity);
        int[] items = {R.id.rl_rate, R.id.rl_feedback, R.id.rl_share, R.id.rl_info};
        Intent[] started = new Intent[items.length];

        for (int i = 0; i < items.length; i++) {
            // The popup is shown again each round, since the previous click dismissed it.
            quickAction.show(activity.findViewById(R.id.ivInfo));
            assertTrue(quickAction.mWindow.isShowing());
            quickAction.mRootView.findViewById(items[i]).performClick();
            assertFalse(quickAction.mWindow.isShowing());
            // getNextStartedActivity takes the intent out of the queue, so slot i holds the intent
            // of click i.
            started[i] = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals("market://details?id=com.dorrevio.famousnurseryrhymesforkids", started[0].getDataString());
        // Feedback and share come wrapped in a chooser, whose EXTRA_INTENT is their own intent.
        Intent email = started[1].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Intent share = started[2].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dorrevio.famousnurseryrhymesforkids"));
        assertEquals(InfoScreen.class.getName(), started[3].getComponent().getClassName());
    }

    @Test
    public void opensAboveAnAnchorWithRoomAboveItOnTheScreenThoughNotInItsRow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuickAction quickAction = new QuickAction(activity);
        // Row 1 of the list lies below the top, so there is room above it on the screen but not
        // within the row.
        View name = ((ListView) activity.findViewById(R.id.poemImages)).getChildAt(1).findViewById(R.id.poem_name);

        quickAction.show(name);
        int[] onScreen = new int[2];
        name.getLocationOnScreen(onScreen);
        WindowManager.LayoutParams placed = (WindowManager.LayoutParams) quickAction.mRootView.getRootView().getLayoutParams();
        // For an anchor whose top is at 300 on the screen and a popup 120 tall, y would be 180.
        assertEquals(onScreen[1] - quickAction.mRootView.getMeasuredHeight(), placed.y);
    }

    @Test
    public void rateOnADeviceWithoutAnAppStoreStillClosesThePopup() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuickAction quickAction = new QuickAction(activity);
        // With this set, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, as on a device with no store.
        shadowOf(activity.getApplication()).checkActivities(true);

        quickAction.show(activity.findViewById(R.id.ivInfo));
        quickAction.mRootView.findViewById(R.id.rl_rate).performClick();
        assertFalse(quickAction.mWindow.isShowing());
    }
}
