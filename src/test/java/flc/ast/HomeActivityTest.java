/*
 * Checks HomeActivity's tab switching and the tab bar's visibility toggle. tabsSwitchFragments
 * clicks the four tab buttons from last to first and drains the looper after each click. After
 * each click, assertVisibleTab requires every fragment to stay added and only the chosen one to be
 * visible. Finally, setRbVisible must hide the bar with GONE and show it again.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import can.album.mobile.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The app starts on tab 1; each tab button shows its own fragment and hides the others. */
    @Test
    public void tabsSwitchFragments() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
        assertVisibleTab(activity, 0);
        // Going backwards from index 3 makes every click switch away from the tab shown before it,
        // ending back on tab 1.
        for (int i = buttons.length - 1; i >= 0; i--) {
            activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertVisibleTab(activity, i);
        }
        activity.setRbVisible(false);
        assertEquals(View.GONE, activity.findViewById(R.id.rg).getVisibility());
        activity.setRbVisible(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rg).getVisibility());
    }

    private static void assertVisibleTab(HomeActivity activity, int index) {
        for (int i = 0; i < activity.mFragments.length; i++) {
            Fragment f = activity.mFragments[i];
            assertTrue(f.isAdded());
            // The message names the tab, so a failure shows which fragment had the wrong
            // visibility.
            assertEquals("tab " + i, i == index, f.isVisible());
        }
    }
}
