/*
 * Shows a full-screen clock page that wakes the display, appears over the lock screen and keeps
 * the screen on, with the date, an auto-updating analog clock and a battery readout. The battery
 * receiver is registered in onCreate and unregistered in onDestroy, so it lives exactly as long as
 * the activity. Because ACTION_BATTERY_CHANGED is a sticky broadcast, registering delivers the
 * current state at once and the readout fills without waiting for a change. The clock face image
 * is read from the static SetWallPaper.clockImage when the activity is created.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.SetWallPaper;
import com.jalnotia.customanalogclockview.CustomAnalogClock;

import eo.view.batterymeter.BatteryMeterView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OffScreenActivity extends AppCompatActivity {

    private TextView  batteryTxt;
    CustomAnalogClock customAnalogClock;
    BatteryMeterView batteryMeterView;
    int  deviceStatus;
    IntentFilter intentfilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SHOW_WHEN_LOCKED and FLAG_TURN_SCREEN_ON let the page appear over the keyguard and
        // wake the display; FLAG_KEEP_SCREEN_ON stops it from timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // requestWindowFeature must run before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_off_screen);

        TextView date = findViewById(R.id.date);
        batteryTxt  = findViewById(R.id.batteryPercentage);
        batteryMeterView = findViewById(R.id.battery);

        customAnalogClock = findViewById(R.id.analog_clock);

        intentfilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);


        Calendar calendar = Calendar.getInstance();
        // The pattern gives an abbreviated weekday and month, the day of the month and a two-digit
        // year; the doubled quote prints a literal apostrophe. The date is set once and is not
        // refreshed while the page stays open.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d, ''yy");
        String  formattedDate = simpleDateFormat.format(calendar.getTime());
        date.setText(formattedDate);
        registerReceiver(broadcastreceiver, intentfilter);
        analogClock();
    }//onCreate

    // Updates the battery text and meter whenever the battery state changes
    private BroadcastReceiver broadcastreceiver = new BroadcastReceiver() {

        @Override

        public void onReceive(Context context, Intent intent) {

            deviceStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS,-1);

            int rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // Converts the raw level to a percentage. For example, 45 of scale 100 gives 45, and
            // 90 of scale 200 also gives 45. Float division keeps the fraction until the cast
            // truncates it.
            int level = (int) ((float) rawlevel / scale * 100.0F);

            // Only the charging status adds the "Charging:" prefix. The other four listed statuses
            // show the bare percentage, and any other value leaves both views unchanged.
            if (deviceStatus == BatteryManager.BATTERY_STATUS_CHARGING)
            {

                batteryTxt.setText("Charging: " + level + "%");
                batteryMeterView.setChargeLevel(level);

            }

            if (deviceStatus == BatteryManager.BATTERY_STATUS_DISCHARGING)

            {

                batteryTxt.setText(level + " %" );
                batteryMeterView.setChargeLevel(level);

            }

            if (deviceStatus == BatteryManager.BATTERY_STATUS_FULL)

            {

                batteryTxt.setText(level + " %");
                batteryMeterView.setChargeLevel(level);

            }

            if (deviceStatus == BatteryManager.BATTERY_STATUS_NOT_CHARGING)

            {

                batteryTxt.setText(level + " %");
                batteryMeterView.setChargeLevel(level);
            }

            if (deviceStatus == BatteryManager.BATTERY_STATUS_UNKNOWN)

            {

                batteryTxt.setText( level + " %");
                batteryMeterView.setChargeLevel(level);
            }

        }

    };

    //analog Clock Type 1
    public void analogClock() {
        customAnalogClock.setAutoUpdate(true);
        // Auto-update and scale are set before init, which receives the dial image chosen in
        // SetWallPaper together with the hour and minute hand drawables.
        customAnalogClock.setScale(0.4f);
        customAnalogClock.init(this,SetWallPaper.clockImage,R.drawable.hour,R.drawable.minute,0,false,false);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister call pairs with the registration in onCreate; without it the system
        // reports a leaked receiver when the activity is destroyed.
        unregisterReceiver(broadcastreceiver);
    }

    public void textClock() {

    }
}
