/*
 * Handles two broadcasts: screen-off opens OffScreenActivity, and the custom
 * "STOP_FOREGROUND_SERVICE" action stops OffScreenService. Any other action is ignored.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.BroadCastRecivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.OffScreenActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Services.OffScreenService;

public class OffScreenBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            // NEW_TASK is required because a receiver's context is not an Activity, and starting
            // an activity from such a context without it throws.
            context.startActivity(new Intent(context, OffScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if ("STOP_FOREGROUND_SERVICE".equals(intent.getAction())) {
            context.stopService(new Intent(context, OffScreenService.class));
        }
    }
}
