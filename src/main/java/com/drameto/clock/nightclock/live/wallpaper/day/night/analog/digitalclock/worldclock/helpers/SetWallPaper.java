/*
 * Decodes the drawable named by the static clockImage field and installs it as the system
 * wallpaper for the given activity, then shows a toast for success or failure.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;

import java.io.IOException;

public class SetWallPaper {
    /**
     * Shared by all callers: screens set it just before calling wallPaper(), and until then it
     * holds the first square design.
     */
    public static int clockImage = R.drawable.squre1;
    private final Activity activity;

    public SetWallPaper(Activity activity) {
        this.activity = activity;
    }

    public void wallPaper() {
        try {
            WallpaperManager.getInstance(activity).setBitmap(BitmapFactory.decodeResource(activity.getResources(), clockImage));
            Toast.makeText(activity, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
        }
    }
}
