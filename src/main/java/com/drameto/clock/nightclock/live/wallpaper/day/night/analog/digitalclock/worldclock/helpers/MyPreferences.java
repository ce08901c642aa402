/*
 * Returns true on the first call and false on every later one, keeping the flag in private shared
 * preferences.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferences {

    private static final String My_Preferences = "my_preferences";

   public static boolean isFirst(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(My_Preferences, Context.MODE_PRIVATE);

       // A missing key counts as true. Writing false before returning means even an immediate
       // second call reads false, since apply updates the in-memory preferences at once and saves
       // to disk in the background.
       boolean isFirst = sharedPreferences.getBoolean("countryListActivity", true);
       if (isFirst) {
           SharedPreferences.Editor editor = sharedPreferences.edit();
           editor.putBoolean("countryListActivity",false);
           editor.apply();
       }
       return isFirst;

    }
}
