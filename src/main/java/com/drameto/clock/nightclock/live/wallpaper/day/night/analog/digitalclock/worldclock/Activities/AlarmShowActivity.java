/*
 * Shows a full-screen alarm screen that can appear over the lock screen and lets the user dismiss
 * or snooze the AlarmAlert broadcast. onCreate connects both buttons to onClick, which picks
 * dismissAlarm or snoozeAlarm by view id. Both paths cancel the pending AlarmAlert broadcast, stop
 * the ringtone through AlarmAlert's static stopRingtone and then finish. Snooze also schedules a
 * new repeating alarm, and dismiss also writes a false flag to preferences.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.BroadCastRecivers.AlarmAlert;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

import java.util.Calendar;

public class AlarmShowActivity extends AppCompatActivity implements View.OnClickListener {
    Button buttonCancelAlarmId, snoozeBtn;
    PendingIntent pi;
    AlarmManager alarmManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Show the window on top of the lock screen
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        //Window Set Up -----------------
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag and the no-title request are both set before setContentView, because
        // the window rejects features that are requested after its content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_alarm_show);
        buttonCancelAlarmId = findViewById(R.id.cancelAlarmId);
        snoozeBtn = findViewById(R.id.snooze);

        snoozeBtn.setOnClickListener(this);
        buttonCancelAlarmId.setOnClickListener(this);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);


    }


    @Override
    public void onClick(View v) {
        // Any view id other than the two buttons falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.cancelAlarmId:
                dismissAlarm(this);
                break;
            case R.id.snooze:
                snoozeAlarm();
                break;
        }
    }

    private void snoozeAlarm() {
        Calendar cal = Calendar.getInstance();
        // Request code 0 and an intent for AlarmAlert make this PendingIntent equal to any other
        // built the same way, so AlarmManager.cancel removes that alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this,
                AlarmAlert.class), PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The old schedule is cancelled first so the snooze does not run alongside it. The first
        // new trigger is now plus 120000 ms, so 10:00:00 becomes 10:02:00. It then repeats about
        // every 120000 ms, and setInexactRepeating lets the system batch those times.
        am.cancel(pendingIntent);
        // Restart alarm in 2 minutes
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis() + (2 * 60 * 1000), 2 * 60 * 1000, pendingIntent);
        AlarmAlert.stopRingtone();
        finish();
    }


    public void dismissAlarm(Context context) {
        alarmIntent = new Intent(context, AlarmAlert.class);
        pi = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        alarmManager.cancel(pi);
        pi.cancel();
        AlarmAlert.stopRingtone();
        // save state
        SharedPreferences sp = context.getSharedPreferences("Save", MODE_PRIVATE);
        // apply writes asynchronously, so finish below does not wait for the false value under key
        // value to reach disk.
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("value", false);
        editor.apply();
        AlarmAlert.stopRingtone();
        finish();
    }

    Intent alarmIntent;

}
