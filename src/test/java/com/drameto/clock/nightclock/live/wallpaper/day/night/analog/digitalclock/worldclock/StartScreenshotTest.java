/*
 * Runs the launcher activity twice in one Robolectric application. The first run must open on the
 * language list, and a later run must finish at once and forward to HomeActivity. start() asks the
 * package manager for the launch intent instead of naming a class, so the test follows whatever
 * the manifest marks as launcher. save() renders each resulting window to a PNG. The second run's
 * checks hold only after the first run in the same test, since both share one application.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The README's start command: starts the launcher activity twice and saves each first screen under target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenshotTest {

    @Test
    public void firstStartShowsLanguagesThenLaterStartShowsHome() throws Exception {
        // Android creates the manifest's providers at process start; Robolectric only when asked (its issue 8461)
        Robolectric.setupContentProvider(InitializationProvider.class);
        Activity first = start();
        RecyclerView languages = first.findViewById(R.id.country_recyclerView_id);
        assertEquals(10, languages.getAdapter().getItemCount());
        save(first, "target/start-1-languages.png");
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("onStart")));

        Activity later = start();
        assertTrue(later.isFinishing());
        // getNextStartedActivity removes and returns the oldest intent the activity started, or
        // null if it started none, which then fails on the next line.
        Intent next = shadowOf(later).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Building HomeActivity from the forwarded intent keeps any extras the launcher put on it.
        save(Robolectric.buildActivity(HomeActivity.class, next).setup().get(), "target/start-2-home.png");
    }

    private static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line then
        // fails; asSubclass throws ClassCastException if the named class is not an Activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, so the decor
        // view must already have a size; NATIVE graphics mode is what makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target/ does not exist.
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
