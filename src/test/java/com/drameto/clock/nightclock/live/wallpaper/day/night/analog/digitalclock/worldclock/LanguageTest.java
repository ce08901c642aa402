/*
 * Tests, under Robolectric, the language list in CountryListActivity and the first-start flag in
 * MyPreferences. The list is scrolled, filtered through its search menu and tapped, then the saved
 * and applied language and the jump to HomeActivity are checked. isFirst must answer true once,
 * and again only after the countryListActivity flag is set.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.CountryListActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.MyPreferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The language list, its search and the pick; the first-start rule. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void searchThenTapSavesAppliesLanguageAndOpensHome() throws Exception {
        ActivityController<CountryListActivity> controller = Robolectric.buildActivity(CountryListActivity.class).setup();
        CountryListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.country_recyclerView_id);
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling and idling binds the last row so its text can be read.
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Japan", ((TextView) list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.countryName_id)).getText().toString());

        // A MenuBuilder made here gives the test its own instance of the options menu, through
        // which it reaches the SearchView.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.search_bar).getActionView()).setQuery("SPA", false);
        // The filtered result does not appear at once, so the loop sleeps 10 ms and idles the
        // looper up to 200 times, about two seconds, until exactly one row remains.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Runs any work the looper has queued for the next second before the row is read and
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Spain", ((TextView) row.itemView.findViewById(R.id.countryName_id)).getText().toString());
        row.itemView.performClick();

        // The pick must be saved as the code es and also set on the activity's configuration.
        assertEquals("es", activity.getSharedPreferences("language", Context.MODE_PRIVATE).getString("lang", ""));
        assertEquals("es", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void isFirstOnlyUntilLanguageIsAskedForAgain() {
        Context context = Robolectric.buildActivity(CountryListActivity.class).get();
        // The first call returns true and the second false, so isFirst records that it has been
        // called.
        assertTrue(MyPreferences.isFirst(context));
        assertFalse(MyPreferences.isFirst(context));
        context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit().putBoolean("countryListActivity", true).apply();
        assertTrue(MyPreferences.isFirst(context));
        assertFalse(MyPreferences.isFirst(context));
    }
}
