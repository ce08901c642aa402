/*
 * Rings an alarm when its broadcast arrives: it starts a looping default alarm tone, opens the
 * ringing screen, and arms the delivered alarm again for its next time. The player is held in a
 * static field so that other code can stop it through stopRingtone.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.BroadCastRecivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.AlarmShowActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.Alarm;

public class AlarmAlert extends BroadcastReceiver {
    private static MediaPlayer ringtone;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Releases any tone still playing from an earlier delivery, so a second alarm never leaves
        // the first player running with no reference to it.
        stopRingtone();
        ringtone = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            ringtone.setLooping(true);
            ringtone.start();
        }
        // A receiver has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to start an
        // activity from here.
        context.startActivity(new Intent(context, AlarmShowActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // an alarm goes off once: arm it again for the next day
        for (Alarm alarm : Alarm.load(context)) {
            if (alarm.on && alarm.id == intent.getIntExtra("id", 0)) {
                alarm.schedule(context);
            }
        }
    }

    public static void stopRingtone() {
        if (ringtone != null) {
            ringtone.release();
            ringtone = null;
        }
    }
}
