/*
 * Shows a home menu of six cards: three open fragments, one clears the wallpaper, one opens the
 * country list activity and one opens a web link. The wallpaper, alarm, calendar, remove and
 * language cards all pass through the same countdown gate. While Utils' ad watch countdown is
 * above zero, the action runs at once and the countdown drops by one. At zero, an interstitial is
 * shown after a two-second loading dialog if one is ready; otherwise a new one is requested and
 * the action runs without an ad. A main-thread Handler holds the delayed ad call, and
 * onDestroyView clears it along with the dialog.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.CountryListActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.Utils;

import java.io.IOException;

public class StartFragment extends Fragment implements View.OnClickListener {

    CardView setWallpaper;
    CardView removeWallpaper;
    CardView setAlarm;
    CardView calender;
    CardView language;
    CardView moreApps;
    FrameLayout frameLayout;


    ProgressDialog loadingDialog;
    Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start, container, false);

        setWallpaper = view.findViewById(R.id.start_set_wallpaper_id);
        removeWallpaper = view.findViewById(R.id.start_remove_wallpaper_id);
        setAlarm = view.findViewById(R.id.start_set_alarm_id);
        calender = view.findViewById(R.id.start_calender_id);
        language = view.findViewById(R.id.start_language_id);
        moreApps = view.findViewById(R.id.start_more_apps_id);
        frameLayout = view.findViewById(R.id.adBanner_start) ;

        // Bound to the main looper so the delayed ad callbacks run on the UI thread, where dialogs
        // and fragment transactions must happen.
        handler = new Handler(Looper.getMainLooper());

        //=========Loading Dialogue================

        loadingDialog = new ProgressDialog(requireContext());
        loadingDialog.setTitle("Loading Ad...");
        loadingDialog.setMessage("Please Wait..");
        // Neither back nor an outside tap can dismiss the dialog, so it stays up for the whole
        // two-second wait before the ad.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        AdLoaderUtils.Companion.loadBanner(frameLayout,requireActivity(),requireActivity());

        setWallpaper.setOnClickListener(this);
        removeWallpaper.setOnClickListener(this);
        setAlarm.setOnClickListener(this);
        calender.setOnClickListener(this);
        language.setOnClickListener(this);
        moreApps.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_set_wallpaper_id:
                displayAdvertisements(new WallpaperFragment());
                break;

            case R.id.start_remove_wallpaper_id:
                // Uses the same gate as displayAdvertisements, but the ad call gets an empty
                // Fragment and the "removeWallpaper" tag instead of a destination; in the ad
                // branch removeWallpaper() is not called here.
                if (Utils.Companion.getAdWatchCountDown() == 0) {
                    if (AdLoaderUtils.Companion.isInterstitialReady()) {
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            // The countdown is adjusted from getHowManyTimeAdWatched() just before
                            // the ad is shown.
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            AdLoaderUtils.Companion.showInterstitialAd(requireActivity(), requireActivity().getSupportFragmentManager(), new Fragment(), "removeWallpaper");
                        }, 2000);
                    } else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(requireActivity());
                        removeWallpaper();
                    }
                } else {
                    removeWallpaper();
                    // The decrement comes after the action: with a countdown of 2, two taps act
                    // directly (2 to 1, then 1 to 0) and the third tap reaches the ad branch.
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown()-1);
                }

                break;

            case R.id.start_set_alarm_id:
                displayAdvertisements(new AlarmFragment());
                break;

            case R.id.start_calender_id:
                displayAdvertisements(new CalenderFragment());
                break;

            case R.id.start_language_id:
                // Same three-way gate, tagged "countryListActivity"; only the branches without an
                // ad call moveToCountryList here.
                if(Utils.Companion.getAdWatchCountDown() == 0){
                    if (AdLoaderUtils.Companion.isInterstitialReady()){
                        loadingDialog.show();
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                            AdLoaderUtils.Companion.showInterstitialAd(requireActivity(),requireActivity().getSupportFragmentManager(),new Fragment(),"countryListActivity");

                        }, 2000);

                    }else {
                        AdLoaderUtils.Companion.loadInterstitialAdAppLovin(requireActivity());
                        moveToCountryList();
                    }
                }else {
                    moveToCountryList();
                    Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown()-1);
                }



                break;

            case R.id.start_more_apps_id:
                // Opened with ACTION_VIEW, so whichever installed app handles this URL shows it.
                String url = "https://play.google.com/store/apps/developer?id=Sample+Studio";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
        }


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending two-second ad callback so it cannot call requireActivity() after the
        // view is gone, and dismisses the dialog so its window is not left attached to the
        // activity.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
    }

    /**
     * The "countryListActivity" flag is written to "my_preferences" before the activity starts;
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    void moveToCountryList(){
        SharedPreferences sharedPreferences =  requireActivity().getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("countryListActivity", true);
        editor.apply();
        startActivity(new Intent(getActivity(), CountryListActivity.class));

    }

    /**
     * Either opens the fragment directly or defers it to showInterstitialAd with the "fragment"
     * tag; in the ad branch loadFragment is not called here.
     */
    void displayAdvertisements(Fragment fragment){
        if (Utils.Companion.getAdWatchCountDown() == 0) {
            if (AdLoaderUtils.Companion.isInterstitialReady()) {
                loadingDialog.show();
                handler.postDelayed(() -> {
                    loadingDialog.dismiss();
                    Utils.Companion.adjustAdWatchCount(Utils.Companion.getHowManyTimeAdWatched());
                    AdLoaderUtils.Companion.showInterstitialAd(requireActivity(), requireActivity().getSupportFragmentManager(), fragment, "fragment");

                }, 2000);

            } else  {
                AdLoaderUtils.Companion.loadInterstitialAdAppLovin(requireActivity());
                loadFragment(fragment);
            }

        } else  {
            loadFragment(fragment);
            Utils.Companion.setAdWatchCountDown(Utils.Companion.getAdWatchCountDown()-1);
        }

    }

    /**
     * Replaces whatever is in the activity's fragment_container and adds the change to the back
     * stack, so back returns to this menu.
     */
    void loadFragment(Fragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }



    /**
     * WallpaperManager.clear() resets the wallpaper to the system default; an IOException is
     * logged and reported with a failure toast.
     */
    private void removeWallpaper(){
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getActivity());
        try {
            wallpaperManager.clear();
            Toast.makeText(getActivity(), R.string.remove_wallpaper, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.wallpaper_not_removed, Toast.LENGTH_SHORT).show();
        }

    }

}
