/*
 * Foreground service that keeps a screen-off receiver registered while it runs, so
 * OffScreenActivity opens each time the screen turns off. The receiver is registered in onCreate
 * and unregistered in onDestroy, tying it to the service's lifetime, while onStartCommand only
 * posts the notification. ACTION_SCREEN_OFF reaches only receivers registered at runtime, not ones
 * declared in the manifest.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.BroadCastRecivers.OffScreenBroadCast;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

public class OffScreenService extends Service {
    private static final String CHANNEL_ID = "off_screen";
    private final OffScreenBroadCast offScreenBroadCast = new OffScreenBroadCast();

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(offScreenBroadCast, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist from API 26 on; creating one with an existing ID does not
        // add a duplicate, so doing it on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.lock_screen_clock), NotificationManager.IMPORTANCE_LOW));
        }
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which is not read here.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(getString(R.string.lock_screen_clock))
                .build());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(offScreenBroadCast);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; returning null refuses every bind request.
        return null;
    }
}
