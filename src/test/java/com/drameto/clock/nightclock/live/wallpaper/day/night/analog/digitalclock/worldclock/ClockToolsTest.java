/*
 * Tests, under Robolectric, the tool screens reached from HomeActivity: the calendar widget,
 * stopwatch timing across stop and resume, world-clock zone search and its result, and the intents
 * behind Share, Rate us and More apps. Each test gets a fresh activity from setUp. The main looper
 * is idled after navigation so fragment changes and posted work take effect.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CalendarView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextClock;
import android.widget.TextView;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.TimeZoneActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/** Calendar, stopwatch, world clock, and Share, Rate us and More apps. */
@RunWith(RobolectricTestRunner.class)
public class ClockToolsTest {
    private HomeActivity activity;

    @Before
    public void setUp() {
        // The pacing counter lives in a Kotlin companion object and outlives a single activity, so
        // it is cleared before each test.
        Utils.Companion.setAdWatchCountDown(0);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void open(int drawerItem) {
        activity.navigationView.getMenu().performIdentifierAction(drawerItem, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper clock by the given seconds plus 500 ms (wait(5) moves 5500 ms), so
     * the chronometer has passed the whole second before its text is read.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 500));
    }

    @Test
    public void calendarShowsCalendarView() {
        open(R.id.calendersId);
        assertTrue(activity.findViewById(R.id.calenderId) instanceof CalendarView);
        assertTrue(activity.findViewById(R.id.calenderId).isShown());
    }

    @Test
    public void stopwatchStopPausesStartResumesResetZeroes() {
        activity.findViewById(R.id.counter_Id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Chronometer chronometer = activity.findViewById(R.id.counterValue);
        chronometer.getRootView().dispatchWindowVisibilityChanged(View.VISIBLE); // Robolectric leaves windows GONE
        activity.findViewById(R.id.startBtn).performClick();
        wait(5);
        activity.findViewById(R.id.stopBtn).performClick();
        assertEquals("00:05", chronometer.getText().toString());
        // The ten seconds while stopped must not count. Resuming adds the next three seconds to
        // the five already shown, giving 00:08.
        wait(10);
        activity.findViewById(R.id.startBtn).performClick();
        wait(3);
        assertEquals("00:08", chronometer.getText().toString());
        activity.findViewById(R.id.stopBtn).performClick();
        activity.findViewById(R.id.resetBtn).performClick();
        assertEquals("00:00", chronometer.getText().toString());
    }

    @Test
    public void worldClockPicksFilteredZoneAndShowsItsNameAndTime() {
        activity.findViewById(R.id.worldClock_Id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Before any pick, the current-zone label shows the name of the device's default time
        // zone.
        assertEquals(TimeZone.getDefault().getDisplayName(), ((TextView) activity.findViewById(R.id.currentTextView)).getText().toString());
        activity.findViewById(R.id.imageView).performClick();
        Intent pickZone = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimeZoneActivity.class.getName(), pickZone.getComponent().getClassName());

        TimeZoneActivity zones = Robolectric.buildActivity(TimeZoneActivity.class, pickZone).setup().get();
        ListView list = zones.findViewById(R.id.list_item);
        // Unfiltered, the list has one row for each zone id that java.util.TimeZone knows.
        assertEquals(TimeZone.getAvailableIDs().length, list.getAdapter().getCount());
        ((EditText) zones.findViewById(R.id.searchBarId)).setText("TOKYO");
        // Matching ignores case, so TOKYO leaves exactly one row.
        assertEquals(1, list.getAdapter().getCount());
        // Picking the row must close the zone list and start HomeActivity with the choice.
        list.performItemClick(null, 0, 0);
        assertTrue(zones.isFinishing());

        // The intent that TimeZoneActivity started is used to build a new HomeActivity, which then
        // shows the chosen zone.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(zones).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        assertEquals(tokyo.getDisplayName(), ((TextView) home.findViewById(R.id.countryTimeZone)).getText().toString());
        TextClock time = home.findViewById(R.id.countryTime);
        // The expected text uses whichever 12- or 24-hour pattern the TextClock is using, so the
        // check holds under either setting.
        CharSequence format = time.is24HourModeEnabled() ? time.getFormat24Hour() : time.getFormat12Hour();
        Calendar now = Calendar.getInstance(tokyo);
        // Robolectric's shadow clock gives the same instant the TextClock saw, so the formatted
        // Tokyo time can match.
        now.setTimeInMillis(ShadowSystem.currentTimeMillis());
        assertEquals(DateFormat.format(format, now).toString(), time.getText().toString());
    }

    @Test
    public void shareRateUsAndMoreAppsSendTheirIntents() {
        open(R.id.share_id);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must contain a store link built from this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        open(R.id.rateUs_id);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());

        String moreApps = "https://play.google.com/store/apps/developer?id=Sample+Studio";
        open(R.id.moreApps_id);
        // More apps is reached both from the drawer and from a button on the screen it opens, and
        // both must send the same link.
        assertEquals(moreApps, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.start_more_apps_id).performClick();
        assertEquals(moreApps, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
