/*
 * Drives HomeActivity under Robolectric through its wallpaper screens by clicks and drawer menu
 * actions. It checks results through the static SetWallPaper.clockImage for the chosen face, the
 * stored system bitmap read by wallpaper(), and the latest toast. shown() must follow each
 * navigation step so that queued fragment transactions land before the current fragment is looked
 * up. The replaced WallpaperManager shadow lets a removal be seen as a null bitmap.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters.ViewPageAdapter;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.SetWallPaper;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/** A clock face set as the wallpaper from the grid and from the clock pages; the wallpaper removed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.ClearingWallpaperManager.class)
public class WallpaperTest {

    /** Robolectric leaves out the wallpaper service that clear() calls: here clear() drops the stored wallpaper. */
    @Implements(WallpaperManager.class)
    public static class ClearingWallpaperManager extends ShadowWallpaperManager {
        @Implementation
        protected void clear() {
            // A null system bitmap is what wallpaper() later reads back, so a removed wallpaper
            // shows up as null in the assertions.
            setBitmap(null, null, true, WallpaperManager.FLAG_SYSTEM);
        }
    }

    private HomeActivity activity;

    @Before
    public void setUp() {
        // The value lives in Utils.Companion rather than in an activity, so it is set again before
        // each test builds HomeActivity.
        Utils.Companion.setAdWatchCountDown(0);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private Fragment shown() {
        // Idling first lets transactions queued by the preceding click or menu action commit;
        // without it the container could still hold the previous fragment or none.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void gridPickSetsThatFaceAsWallpaper() {
        activity.findViewById(R.id.setWallPaper_id).performClick();
        GridView grid = shown().requireView().findViewById(R.id.gridview);
        assertEquals(20, grid.getAdapter().getCount());
        // Position 4 is the fifth cell, with id 4; a null view is passed, so this works only while
        // the grid's click listener ignores its view argument.
        grid.performItemClick(null, 4, 4);
        assertEquals(R.drawable.square9, SetWallPaper.clockImage);
        assertNotNull(wallpaper());
        assertEquals(activity.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arrowsPageThroughClocksAndEachButtonSetsItsFace() {
        activity.navigationView.getMenu().performIdentifierAction(R.id.setWallPaper_ids, 0);
        Fragment home = shown();
        ViewPager pager = home.requireView().findViewById(R.id.viewPager_id);
        ViewPageAdapter adapter = (ViewPageAdapter) pager.getAdapter();
        int[] faces = {R.drawable.round1, R.drawable.squre1, R.drawable.square2, R.drawable.square3, R.drawable.square4, R.drawable.square5};
        for (int page = 0; page < faces.length; page++) {
            assertEquals(page, pager.getCurrentItem());
            // Idling lets the pager attach the fragment for this page; requireView() throws
            // IllegalStateException while that fragment has no view yet.
            shadowOf(Looper.getMainLooper()).idle();
            adapter.getItem(page).requireView().findViewById(R.id.buttonId).performClick();
            assertEquals(faces[page], SetWallPaper.clockImage);
            home.requireView().findViewById(R.id.forward_arrow_id).performClick();
        }
        // If the sixth forward click asks for page 6, ViewPager clamps it to count minus one, 5,
        // so one backward click gives 4.
        home.requireView().findViewById(R.id.backward_arrow_id).performClick();
        assertEquals(4, pager.getCurrentItem());
        assertNotNull(wallpaper());

        activity.findViewById(R.id.counter_Id).performClick();
        // Committing the counter screen first makes back act on it; the pager found afterwards
        // must again hold all six faces.
        shown();
        activity.onBackPressed();
        pager = shown().requireView().findViewById(R.id.viewPager_id);
        assertEquals(faces.length, pager.getAdapter().getCount());
    }

    @Test
    public void removeFromDrawerAndFromStartCardClearsWallpaper() {
        new SetWallPaper(activity).wallPaper();
        activity.navigationView.getMenu().performIdentifierAction(R.id.removeWallpaper_id, 0);
        assertNull(wallpaper());
        assertEquals(activity.getString(R.string.remove_wallpaper), ShadowToast.getTextOfLatestToast());

        // Setting the wallpaper again makes the second removal start from a stored bitmap rather
        // than the null left by the first.
        new SetWallPaper(activity).wallPaper();
        shown().requireView().findViewById(R.id.start_remove_wallpaper_id).performClick();
        assertNull(wallpaper());
    }
}
