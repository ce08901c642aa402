/*
 * Tests the lock-screen clock under Robolectric. Picking a design must set the shared wallpaper
 * image, save the on flag and start OffScreenService, while switching off must ask first and then
 * stop the service. Screen-off broadcasts must open OffScreenActivity only while the service runs,
 * and OffScreenActivity must show the date and battery text. componentOf turns a started or
 * stopped intent into its class name, or null when nothing happened.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.OffScreenActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.BroadCastRecivers.OffScreenBroadCast;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Services.OffScreenService;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.SetWallPaper;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The lock-screen clock: pick and switch, the service, screen off, and the battery text. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String componentOf(Intent intent) {
        // Null stands for no started or stopped component, which lets assertNull check that
        // nothing happened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void pickStartsServiceAndSwitchingOffAsksThenStopsIt() {
        Utils.Companion.setAdWatchCountDown(0);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.setLockScreen_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment lockScreen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        GridView grid = lockScreen.requireView().findViewById(R.id.gridView);
        SwitchCompat switchCompat = lockScreen.requireView().findViewById(R.id.switch_button);

        // Position 15 of the grid is expected to map to the round2 drawable.
        grid.performItemClick(null, 15, 15);
        assertEquals(R.drawable.round2, SetWallPaper.clockImage);
        assertTrue(switchCompat.isChecked());
        // The on state is kept as the boolean value in the Save preferences.
        assertTrue(app.getSharedPreferences("Save", Context.MODE_PRIVATE).getBoolean("value", false));
        assertEquals(OffScreenService.class.getName(), componentOf(shadowOf(app).getNextStartedService()));

        switchCompat.performClick();
        // The switch-off confirmation comes from the SweetAlert library, and its confirm button
        // accepts it.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(switchCompat.isChecked());
        assertFalse(app.getSharedPreferences("Save", Context.MODE_PRIVATE).getBoolean("value", true));
        assertEquals(OffScreenService.class.getName(), componentOf(shadowOf(app).getNextStoppedService()));
    }

    @Test
    public void whileServiceRunsScreenOffOpensOffScreenActivity() {
        // startCommand(0, 1) passes flags 0 and start id 1, and the service must post a foreground
        // notification as it starts.
        ServiceController<OffScreenService> service = Robolectric.buildService(OffScreenService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OffScreenActivity.class.getName(), componentOf(shadowOf(app).getNextStartedActivity()));

        // After the service is destroyed, the same broadcast must start nothing, so the screen-off
        // handling goes with the service.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void broadcastActions() {
        OffScreenBroadCast receiver = new OffScreenBroadCast();
        // The start action has no visible effect here: no activity starts and no service stops.
        receiver.onReceive(app, new Intent(app, OffScreenService.class).setAction("START_FOREGROUND_SERVICE"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStoppedService());
        receiver.onReceive(app, new Intent(app, OffScreenService.class).setAction("STOP_FOREGROUND_SERVICE"));
        assertEquals(OffScreenService.class.getName(), componentOf(shadowOf(app).getNextStoppedService()));
        // A plain screen-off intent opens OffScreenActivity directly.
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(OffScreenActivity.class.getName(), componentOf(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void offScreenShowsDateAndBatteryLevelForEachStatus() {
        ActivityController<OffScreenActivity> controller = Robolectric.buildActivity(OffScreenActivity.class).setup();
        OffScreenActivity activity = controller.get();
        TextView battery = activity.findViewById(R.id.batteryPercentage);
        assertFalse(((TextView) activity.findViewById(R.id.date)).getText().toString().isEmpty());
        int[] statuses = {BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_DISCHARGING,
                BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_STATUS_NOT_CHARGING, BatteryManager.BATTERY_STATUS_UNKNOWN};
        // Each level over a scale of 200 halves to a percent, so 80 gives 40 and 82 gives 41. Only
        // the charging status adds the Charging prefix and drops the space before %.
        String[] texts = {"Charging: 40%", "41 %", "42 %", "43 %", "44 %"};
        for (int i = 0; i < statuses.length; i++) {
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, statuses[i])
                    .putExtra("level", 80 + 2 * i).putExtra("scale", 200));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(texts[i], battery.getText().toString());
        }
        controller.pause().stop().destroy();
        // Destroying the activity must unregister its battery receiver, leaving no receiver for
        // the intent.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).isEmpty());
    }
}
