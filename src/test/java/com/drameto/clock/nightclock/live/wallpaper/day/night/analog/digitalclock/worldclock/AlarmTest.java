/*
 * Tests alarms from the user's side under Robolectric. An alarm added through the time picker is
 * followed through the system alarm queue, the list, the on/off switch and delete. A fired alarm
 * must ring, open the ringing screen, and react to Snooze and Dismiss. nextTrigger and the 12-hour
 * text are also checked directly. A ShadowAlarmManager field shows what the app scheduled, and
 * openAlarms rebuilds HomeActivity so the list reflects what was stored.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.AlarmShowActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.Alarm;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Alarms added, listed, switched, deleted, and ringing with Snooze and Dismiss. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Wraps the application's AlarmManager service, so each alarm the app sets can be inspected
     * here.
     */
    private final ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private RecyclerView openAlarms() {
        // Zeroing the pacing counter in Utils before building HomeActivity lets drawer navigation
        // open the alarm screen right away.
        Utils.Companion.setAdWatchCountDown(0);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.navigationView.getMenu().performIdentifierAction(R.id.setAlarm_id, 0);
        // Fragment transactions run on the main looper, so idling it commits the alarm screen
        // before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.alarmListId);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Lays the list out again so that view holders exist for items added since the last
        // layout.
        list.layout(0, 0, list.getWidth(), list.getHeight());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void addedAlarmIsScheduledKeptSwitchedAndDeleted() {
        RecyclerView list = openAlarms();
        ((View) list.getParent()).findViewById(R.id.addAlarmBtnId).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 19:45 is 7:45 PM, which the list later shows as 07:45 and PM.
        picker.updateTime(19, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The id does not affect nextTrigger; this Alarm only supplies the expected firing time.
        Alarm expected = new Alarm(1, 19, 45, true);
        assertEquals(expected.nextTrigger(System.currentTimeMillis()), alarmManager.peekNextScheduledAlarm().triggerAtTime);
        // A window of 0 means an exact alarm, which is what setAlarmClock gives.
        assertEquals(0, alarmManager.peekNextScheduledAlarm().getWindowLengthMs());

        // Rebuilding the activity reloads the list from preferences, which shows that the alarm
        // was saved.
        list = openAlarms();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("07:45", text(list, 0, R.id.timeView_id));
        assertEquals("PM", text(list, 0, R.id.amOrPmId));

        SwitchCompat onOff = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_button);
        // Switching off must cancel the system alarm, and switching back on must schedule it
        // again.
        onOff.performClick();
        assertTrue(alarmManager.getScheduledAlarms().isEmpty());
        onOff.performClick();
        assertEquals(1, alarmManager.getScheduledAlarms().size());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deletedBtn).performClick();
        assertTrue(alarmManager.getScheduledAlarms().isEmpty());
        assertEquals(0, openAlarms().getAdapter().getItemCount());
    }

    private ShadowAlarmManager.ScheduledAlarm snooze() {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmManager.getScheduledAlarms()) {
            // Picks the scheduled alarm whose interval is two minutes (120000 ms), the one Snooze
            // is expected to set, or returns null if there is none.
            if (alarm.interval == 2 * 60 * 1000) return alarm;
        }
        return null;
    }

    @Test
    public void firedAlarmRingsAndSnoozeReArmsWhileDismissStops() {
        String tone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString();
        // Registers the default alarm tone with ShadowMediaPlayer so it can be prepared: 60000 ms
        // long, with a preparation delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Captures each player the app creates, in order: index 0 is the first ring and index 1 is
        // the ring after snooze.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Calendar now = Calendar.getInstance();
        // An alarm at the current hour and minute has already passed, because seconds are zeroed
        // and ties count as past, so it is scheduled for tomorrow.
        Alarm daily = new Alarm(1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
        Alarm.save(app, Collections.singletonList(daily));
        daily.schedule(app);
        // Kept so the end of the test can check that Dismiss leaves tomorrow's daily alarm in
        // place.
        long tomorrow = alarmManager.peekNextScheduledAlarm().triggerAtTime;
        // Delivers the PendingIntent to AlarmAlert as the system would; idling the looper lets the
        // broadcast run.
        alarmManager.fireAlarm(alarmManager.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmShowActivity.class.getName(), shown.getComponent().getClassName());

        AlarmShowActivity ringing = Robolectric.buildActivity(AlarmShowActivity.class, shown).setup().get();
        long snoozed = System.currentTimeMillis();
        ringing.findViewById(R.id.snooze).performClick();
        // END is the released state, so Snooze must stop the tone by releasing the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(ringing.isFinishing());
        ShadowAlarmManager.ScheduledAlarm snooze = snooze();
        // The snooze should fire two minutes after the click, allowing one second of slack.
        assertEquals(snoozed + 2 * 60 * 1000, snooze.triggerAtTime, 1000);

        alarmManager.fireAlarm(snooze);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
        ringing = Robolectric.buildActivity(AlarmShowActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ringing.findViewById(R.id.cancelAlarmId).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        // Dismiss removes the snooze but must not cancel the daily alarm.
        assertNull(snooze());
        assertEquals(tomorrow, alarmManager.peekNextScheduledAlarm().triggerAtTime);
        assertTrue(ringing.isFinishing());
    }

    @Test
    public void nextTriggerIsTodayWhenLaterElseTomorrowAndTimeIsTwelveHour() {
        Calendar now = Calendar.getInstance();
        // A fixed local time of 08:30:00.000 makes both cases exact.
        now.set(2026, Calendar.DECEMBER, 10, 8, 30, 0);
        now.set(Calendar.MILLISECOND, 0);
        Calendar expected = (Calendar) now.clone();
        expected.set(Calendar.HOUR_OF_DAY, 9);
        expected.set(Calendar.MINUTE, 0);
        assertEquals(expected.getTimeInMillis(), new Alarm(1, 9, 0, true).nextTrigger(now.getTimeInMillis()));
        expected.add(Calendar.DAY_OF_MONTH, 1);
        expected.set(Calendar.HOUR_OF_DAY, 8);
        expected.set(Calendar.MINUTE, 30);
        // An alarm at exactly the current minute moves to the next day, which is nextTrigger's tie
        // rule.
        assertEquals(expected.getTimeInMillis(), new Alarm(1, 8, 30, true).nextTrigger(now.getTimeInMillis()));

        assertEquals("12:05 AM", new Alarm(1, 0, 5, true).getTime() + " " + new Alarm(1, 0, 5, true).getAmOrPm());
        assertEquals("12:00 PM", new Alarm(1, 12, 0, true).getTime() + " " + new Alarm(1, 12, 0, true).getAmOrPm());
        assertEquals("11:59 PM", new Alarm(1, 23, 59, true).getTime() + " " + new Alarm(1, 23, 59, true).getAmOrPm());
    }
}
