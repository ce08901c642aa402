/*
 * Turns one alarm into its on-screen 12-hour text and its next firing time, and registers or
 * removes a broadcast to AlarmAlert through AlarmManager. The whole list is read and written as a
 * single preference string. schedule and cancel build the same PendingIntent from the id, so
 * cancel removes whatever schedule registered for that id.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.BroadCastRecivers.AlarmAlert;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** A daily alarm, kept in the "alarms" preferences as "id,hour,minute,on" entries separated by ';'. */
public class Alarm {
    private static final String PREFERENCES = "alarms";
    public final int id, hour, minute;
    public boolean on;

    public Alarm(int id, int hour, int minute, boolean on) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.on = on;
    }

    public String getTime() {
        // hour % 12 maps both 0 and 12 to 0, and those are shown as 12. For example, hour 0 minute
        // 5 gives 12:05, and hour 23 minute 59 gives 11:59.
        return String.format(Locale.getDefault(), "%02d:%02d", hour % 12 == 0 ? 12 : hour % 12, minute);
    }

    public String getAmOrPm() {
        return hour < 12 ? "AM" : "PM";
    }

    /** The first time at hour:minute after now. */
    public long nextTrigger(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A tie goes to the next day, so an alarm set for exactly now is due tomorrow. With now at
        // 08:30, an alarm at 08:30 gives tomorrow 08:30, and an alarm at 09:00 gives today 09:00.
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    private PendingIntent pendingIntent(Context context) {
        // The id is both the request code and the extra that AlarmAlert matches on, so each alarm
        // gets its own PendingIntent, and a later call with the same id refers to that same one.
        return PendingIntent.getBroadcast(context, id, new Intent(context, AlarmAlert.class).putExtra("id", id), 0);
    }

    public void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // setAlarmClock fires at an exact time. No show intent is passed.
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(nextTrigger(System.currentTimeMillis()), null),
                pendingIntent(context));
    }

    public void cancel(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context));
    }

    public static List<Alarm> load(Context context) {
        List<Alarm> alarms = new ArrayList<>();
        String saved = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("list", "");
        for (String entry : saved.split(";")) {
            String[] fields = entry.split(",");
            // An empty preference splits into one empty entry. That entry has a single field, so
            // it is skipped and the list comes back empty.
            if (fields.length == 4) {
                alarms.add(new Alarm(Integer.parseInt(fields[0]), Integer.parseInt(fields[1]),
                        Integer.parseInt(fields[2]), Boolean.parseBoolean(fields[3])));
            }
        }
        return alarms;
    }

    public static void save(Context context, List<Alarm> alarms) {
        StringBuilder saved = new StringBuilder();
        for (Alarm alarm : alarms) {
            // Each entry ends with ';'. For example, id 1 at 19:45 switched on is stored as
            // 1,19,45,true;
            saved.append(alarm.id).append(',').append(alarm.hour).append(',').append(alarm.minute)
                    .append(',').append(alarm.on).append(';');
        }
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("list", saved.toString()).apply();
    }
}
