/*
 * Tests HomeActivity under Robolectric: its navigation to each fragment and to the language list,
 * the pacing counters kept in Utils, and the confirmation shown on Back. setUp zeroes both
 * counters and builds a fresh activity, because the counters live outside any activity and would
 * otherwise carry over between tests.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.CountryListActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.AlarmFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.CalenderFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.CounterFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.HomeFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.LockScreenFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.StartFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.WallpaperFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.WorldClockFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home navigation, the interstitial pacing on the ad stand-in, and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HomeActivity activity;

    @Before
    public void setUp() {
        Utils.Companion.setAdWatchCountDown(0);
        Utils.Companion.setHowManyTimeAdWatched(0);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Idles the main looper so pending fragment transactions commit before the container is read.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void everyDrawerAndBottomItemOpensItsScreen() {
        // StartFragment is what a fresh activity shows before any navigation.
        assertTrue(shown() instanceof StartFragment);
        int[] bottom = {R.id.worldClock_Id, R.id.counter_Id, R.id.setLockScreen_id, R.id.setWallPaper_id};
        Class<?>[] bottomScreens = {WorldClockFragment.class, CounterFragment.class, LockScreenFragment.class, WallpaperFragment.class};
        for (int i = 0; i < bottom.length; i++) {
            activity.findViewById(bottom[i]).performClick();
            assertEquals(bottomScreens[i], shown().getClass());
        }
        int[] drawer = {R.id.calendersId, R.id.setAlarm_id, R.id.setWallPaper_ids};
        Class<?>[] drawerScreens = {CalenderFragment.class, AlarmFragment.class, HomeFragment.class};
        for (int i = 0; i < drawer.length; i++) {
            activity.navigationView.getMenu().performIdentifierAction(drawer[i], 0);
            assertEquals(drawerScreens[i], shown().getClass());
        }
        activity.navigationView.getMenu().performIdentifierAction(R.id.changeLanguage, 0);
        assertEquals(CountryListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // This flag is the one that, in LanguageTest, makes MyPreferences.isFirst return true
        // again.
        assertTrue(activity.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).getBoolean("countryListActivity", false));
    }

    @Test
    public void pacingCountsDownScreensAndOpensAtOnceWhenNoAdIsReady() {
        // With a countdown of 2, the screen still opens and the count drops by one, to 1.
        Utils.Companion.setAdWatchCountDown(2);
        activity.navigationView.getMenu().performIdentifierAction(R.id.calendersId, 0);
        assertTrue(shown() instanceof CalenderFragment);
        assertEquals(1, Utils.Companion.getAdWatchCountDown());

        // At 0 the screen also opens at once, and the count stays at 0.
        Utils.Companion.setAdWatchCountDown(0);
        activity.findViewById(R.id.counter_Id).performClick();
        assertTrue(shown() instanceof CounterFragment);
        assertEquals(0, Utils.Companion.getAdWatchCountDown());
    }

    @Test
    public void adWatchCountCyclesThroughSixGaps() {
        // Each pair is {times watched, new countdown} after one call. The count runs 1 to 5 and
        // then wraps to 0, while the gaps run 3, 5, 2, 4, 6, 1 before repeating.
        int[][] expected = {{1, 3}, {2, 5}, {3, 2}, {4, 4}, {5, 6}, {0, 1}, {1, 3}};
        for (int[] step : expected) {
            // The current count is passed back in, so each call moves the cycle on by one step.
            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
            assertEquals(step[0], Utils.Companion.getHowManyTimeAdWatched());
            assertEquals(step[1], Utils.Companion.getAdWatchCountDown());
        }
    }

    @Test
    public void backWithNothingStackedAsksBeforeLeaving() {
        // With nothing on the back stack, Back shows a dialog instead of finishing.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.permission_dialog_cancel_id).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must close the dialog without finishing; only the OK button below ends the
        // activity.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.permission_dialog_ok_id).performClick();
        assertTrue(activity.isFinishing());
    }
}
