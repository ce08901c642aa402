/*
 * Hosts the main screen: a toolbar with a drawer toggle, a side drawer and a bottom bar.
 * Selections from both menus go through one listener, which swaps fragments in fragment_container,
 * opens external pages, shares text, clears the wallpaper or starts CountryListActivity. Most
 * destinations are gated by an ad countdown read from Utils. While the countdown is above zero the
 * destination opens at once and the countdown drops by one. At zero, a ready interstitial is shown
 * after a two-second loading dialog; otherwise an ad load is requested and the destination opens
 * immediately. onDestroy clears pending handler posts, so a delayed ad runnable does not run after
 * the activity is gone.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.AlarmFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.CalenderFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.CounterFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.HomeFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.LockScreenFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.StartFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.WallpaperFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments.WorldClockFragment;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.ExitDialogBinding;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {


    /**
     * Both start as empty strings and are filled from the launching Intent only when
     * countryNameTimeZone() runs.
     */
    String countryName = "", timeZone = "";
    Toolbar myToolbar;
    BottomNavigationView bottomNavigationView;
    public NavigationView navigationView;//Navigation view
    public DrawerLayout drawerLayout;
    /**
     * Set from the "itemValue" extra in onCreate. When it is non-null, onCreate opens the
     * world-clock fragment instead of the start screen and forwards the value to that fragment
     * under the "item" key.
     */
    String value = null;
    /**
     * Name of the SharedPreferences file where the "countryListActivity" flag is written before
     * CountryListActivity is started.
     */
    private static final String My_Preferences = "my_preferences";
    /**
     * Bound to the main looper, so the delayed ad runnables touch the dialog and fragments on the
     * UI thread.
     */
    Handler handler;
    /**
     * A non-cancelable dialog shown during the two-second pause before an interstitial. Back
     * presses and outside touches cannot close it, so only the posted runnable or onDestroy
     * dismisses it.
     */
    ProgressDialog loadingDialog;
    /**
     * Holds the world-clock, counter, lock-screen or wallpaper fragment last opened without an ad;
     * the ad paths and other destinations leave it unchanged.
     */
    Fragment selectedFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Initialize BottomNavigationView
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Bottom-bar and drawer selections both arrive at the same onNavigationItemSelected, so an
        // id from either menu lands in one switch.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        handler = new Handler(Looper.getMainLooper());

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading Ad...");
        loadingDialog.setMessage("Please Wait..");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        //** Find ToolBar***//
        myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        //Enable Back navigation button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//back navigation
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.night_clock);

        //navigationViewId nevigation id
        navigationView = findViewById(R.id.nevigation);
        navigationView.setNavigationItemSelectedListener(this);

        //customized_layoutId using for DrawerLayout
        drawerLayout = findViewById(R.id.customized_layout);

        // The toggle ties the toolbar's drawer icon to the drawer, passing the two strings as the
        // open and close accessibility descriptions.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                myToolbar,
                R.string.opnen_navigation,
                R.string.close_navigation);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);//add Drawable Layout event listener
        // to the ActionBarDrawerToggle
        actionBarDrawerToggle.syncState();
        if (drawerLayout.isDrawerOpen(Gravity.START)) { //If drawableId is open then close
            drawerLayout.closeDrawer(Gravity.START);
        }
        //get the value from Intent
        value = getIntent().getStringExtra("itemValue");
        // A launch with no "itemValue" extra shows StartFragment. Any value, even an empty one,
        // opens WorldClockFragment instead.
        if (value == null) {
            defaultFragment();
        } else {
            replaceFragment();
        }

    }//onCreate

    //=================================== "" Replace Fragment """===================================//
    private void replaceFragment() {
        // The intent value reaches WorldClockFragment under "item". Because the transaction is
        // added to the back stack, the first back press pops this fragment before the exit dialog
        // is offered.
        Bundle bundle = new Bundle();
        bundle.putString("item", value);
        Fragment fragment = new WorldClockFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
    /**
     * StartFragment is committed without addToBackStack, so while it is the only screen the back
     * stack is empty and back opens the exit dialog.
     */
    private void defaultFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new StartFragment())
                .commit();
    }
    //================================== "" Country Name and Time Zone """=======================================//
    public List<String> countryNameTimeZone() {
        // Reads the "Country" and "timeZoneName" extras on every call and returns them as a
        // two-element list, country first. A missing extra becomes a null element, and the values
        // also overwrite the countryName and timeZone fields.
        List<String> list = new ArrayList<>();
        countryName = getIntent().getStringExtra("Country");
        timeZone = getIntent().getStringExtra("timeZoneName");
        list.add(countryName);
        list.add(timeZone);
        return list;
    }

    /**
     * Each fragment opened through here goes on the back stack, so back steps through earlier
     * screens before the exit dialog appears.
     */
    void loadFragment(Fragment fragment){
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    //===================================Navigation Items=======================================
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each gated case follows one pattern. If the countdown is above zero, the destination
        // opens directly and the countdown is decremented. If it is zero and an interstitial is
        // ready, the loading dialog shows; after 2000 ms adjustAdWatchCount gets the watch count
        // and AdLoaderUtils receives the destination with a tag. If it is zero with no ad ready, a
        // load is requested, the destination opens and the countdown stays at zero, so the next
        // selection checks again. For example, a countdown of 2 gives two direct opens (2 to 1, 1
        // to 0), and the third selection reaches the ad branch.
        switch (item.getItemId()) {
            case R.id.calendersId:
                if (Utils.Companion.getAdWatchCountDown() == 0) {
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        // The lambda captures this activity, which is why onDestroy removes
                        // pending callbacks before the two seconds can elapse on a destroyed
                        // screen.
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            // In the ad path the calendar fragment goes to the ad helper with the
                            // "fragment" tag rather than through loadFragment, so this method does
                            // not push it onto the back stack itself.
                            AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new CalenderFragment(), "fragment");
                        },2000);
                    }
                    else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                        loadFragment(new CalenderFragment());
                    }
                } else {
                    loadFragment(new CalenderFragment());
                    // Only the direct path decrements the countdown; the ad path leaves the
                    // counter to adjustAdWatchCount instead.
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                }
                closeDrawer();
                break;
            case R.id.changeLanguage:
                if (Utils.Companion.getAdWatchCountDown() == 0) {
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            // An empty Fragment is passed with the "countryListActivity" tag, the
                            // same string the non-ad branches use as their preference key.
                            AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new Fragment(), "countryListActivity");
                        },2000);
                    }
                    else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                        SharedPreferences pref2 = getSharedPreferences(My_Preferences, MODE_PRIVATE);
                        // apply() updates the in-memory preferences at once, so the flag is
                        // readable as soon as CountryListActivity starts, even though the disk
                        // write finishes later.
                        pref2.edit().putBoolean("countryListActivity", true).apply();
                        startActivity(new Intent(HomeActivity.this, CountryListActivity.class));
                    }
                } else {
                    SharedPreferences pref2 = getSharedPreferences(My_Preferences, MODE_PRIVATE);
                    pref2.edit().putBoolean("countryListActivity", true).apply();
                    startActivity(new Intent(HomeActivity.this, CountryListActivity.class));
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                }
                closeDrawer();
                break;
            case R.id.moreApps_id:
                // More apps, rate us and share skip the ad countdown entirely and never change it.
                moreApps();
                closeDrawer();
                break;
            case R.id.rateUs_id:
                rateUs();
                closeDrawer();
                break;
            case R.id.share_id:
                share();
                closeDrawer();
                break;
            case R.id.removeWallpaper_id:
                // Only the direct removeWallpaper calls can throw IOException here. A failure
                // shows a toast and does not decrement the countdown, because the exception skips
                // the line after the call; the drawer still closes.
                try {
                    if (Utils.Companion.getAdWatchCountDown() == 0) {
                        if (AdLoaderUtils.Companion.isInterstitialReady()){
                            loadingDialog.show();
                            handler.postDelayed(() -> {
                                loadingDialog.dismiss();
                                Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                                // For the ad path, the "removeWallpaper" tag is passed with an
                                // empty Fragment.
                                AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new Fragment(), "removeWallpaper");
                            },2000);
                        }
                        else {
                            AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                            removeWallpaper();
                        }
                    } else {
                        removeWallpaper();
                        Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, R.string.wallpaper_not_removed, Toast.LENGTH_SHORT).show();
                }
                closeDrawer();
                break;
            case R.id.worldClock_Id: {
                if (Utils.Companion.getAdWatchCountDown() == 0) {
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new WorldClockFragment(), "fragment");
                        },2000);
                    }
                    else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                        // The assignment inside the call stores the new fragment in
                        // selectedFragment and hands the same instance to loadFragment.
                        loadFragment(selectedFragment = new WorldClockFragment());
                    }
                } else {
                    loadFragment(selectedFragment = new WorldClockFragment());
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                }
                break;
            }
            case R.id.counter_Id: {
                if (Utils.Companion.getAdWatchCountDown() == 0) {
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new CounterFragment(), "fragment");
                        },2000);
                    }
                    else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                        // As with the world clock, the counter instance is both remembered in
                        // selectedFragment and loaded.
                        loadFragment(selectedFragment = new CounterFragment());
                    }
                } else {
                    loadFragment(selectedFragment = new CounterFragment());
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                }
                break;
            }
            case R.id.setAlarm_id:
                if (Utils.Companion.getAdWatchCountDown() == 0){
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new AlarmFragment(), "fragment");
                        },2000);
                    }
                    else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                        loadFragment(new AlarmFragment());
                    }
                }
                else {
                    loadFragment(new AlarmFragment());
                    // The alarm case follows the same gating but never records its fragment in
                    // selectedFragment.
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                }
                closeDrawer();
                break;
            case R.id.setLockScreen_id: {
                if (Utils.Companion.getAdWatchCountDown() == 0) {
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new LockScreenFragment(), "fragment");
                        },2000);
                    }
                    else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                        loadFragment(selectedFragment = new LockScreenFragment());
                    }
                } else {
                    loadFragment(selectedFragment = new LockScreenFragment());
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                }
                break;
            }
            case R.id.setWallPaper_id:
                if (Utils.Companion.getAdWatchCountDown() == 0) {
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new WallpaperFragment(), "fragment");
                        },2000);
                    }
                    else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                       loadFragment(selectedFragment = new WallpaperFragment());
                    }
                } else {
                    loadFragment(selectedFragment = new WallpaperFragment());
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                }
                break;
            case R.id.setWallPaper_ids:
                if (Utils.Companion.getAdWatchCountDown() == 0) {
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            AdLoaderUtils.Companion.showInterstitialAd(this, getSupportFragmentManager(), new HomeFragment(), "fragment");
                        },2000);
                    }
                    else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(this);
                        // The home fragment goes on the back stack like the other destinations, so
                        // back from it returns to the previous screen.
                        loadFragment(new HomeFragment());

                    }
                } else {
                    loadFragment(new HomeFragment());
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown() - 1);
                }
                closeDrawer();
                break;
        }
        // Returning true for every id, including ids no case matches, marks the tapped item as
        // selected in whichever menu sent it.
        return true;
    }

    /**
     * The drawer is checked before closing, so a selection made with the drawer already shut does
     * nothing here.
     */
    private void closeDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Builds the same back-stacked CalenderFragment transaction that loadFragment(new
     * CalenderFragment()) would.
     */
    private void calenderF() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new CalenderFragment())
                .addToBackStack(null)
                .commit();
    }

    //===================================Share=======================================
    private void share() {
        // An implicit ACTION_SEND with text/plain lets any installed share target handle the
        // message. It is started directly, not wrapped in a chooser.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey its awesome night clock at: https://play.google.com/store/apps/details?id=com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock");
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    //===================================Rate Us=======================================
    private void rateUs() {
        // The store URL is built from the runtime package name, so it follows whatever id the app
        // is installed under.
        startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())
        ));
    }

    //===================================More Apps=======================================
    private void moreApps() {
        // ACTION_VIEW on an https URI is handled by whichever installed app claims that link.
        startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
        ));
    }

    //===================================Remove Wallpaper=======================================
    private void removeWallpaper() throws IOException {
        // WallpaperManager.clear() resets the system wallpaper to the default and needs the
        // SET_WALLPAPER permission. An IOException skips the success toast and propagates to the
        // caller.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        wallpaperManager.clear();
        Toast.makeText(this, R.string.remove_wallpaper, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks drops any pending ad runnable. Dismissing the dialog avoids
        // leaking its window if it is still showing.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
        super.onDestroy();
    }

    //================================Back Press""""""""""""""""""""""""""""""
    @Override
    public void onBackPressed() {
        // With no back-stack entries (the start screen, or after every pushed fragment is popped),
        // back asks for confirmation instead of closing.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            backPressDialog();
        } else {
            // popBackStack only enqueues the pop, so the fragment change happens after this method
            // returns.
            getSupportFragmentManager().popBackStack();
        }
    }

    //======================================Dialog Box""""""""""""""""""""""""
    @SuppressLint("WrongViewCast")
    void backPressDialog() {
        // A new binding and dialog are built on each back press at the bottom of the stack.
        ExitDialogBinding exitDialogBinding = ExitDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);//dialog id
        dialog.setContentView(exitDialogBinding.getRoot());
        // Stretches the dialog to full screen width, with its height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        exitDialogBinding.permissionDialogOkId.setOnClickListener(v -> {
            dialog.dismiss();
            // finishAffinity closes this activity and every activity below it in the task with the
            // same affinity, leaving the app rather than only this screen.
            finishAffinity();
        });
        exitDialogBinding.permissionDialogCancelId.setOnClickListener(v -> dialog.dismiss());
    }

}
