/*
 * Lets the user pick a clock face from a grid of twenty drawables and turn a background service on
 * or off with a switch whose state is kept in the "Save" preferences under "value". Choosing a
 * face stores it in the static SetWallPaper.clockImage, marks the preference true, checks the
 * switch and starts the service. Switching off asks for confirmation before clearing the
 * preference and sending the stop action. Both paths share one Intent aimed at OffScreenService
 * and hand it to an OffScreenBroadCast instance by calling its onReceive directly, so the intent's
 * action must be set before each call.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters.ImageAdapter;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.BroadCastRecivers.OffScreenBroadCast;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Services.OffScreenService;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.SetWallPaper;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.ImageModel;

import java.util.ArrayList;
import java.util.Objects;

public class LockScreenFragment extends Fragment {

    GridView gridView;
    ArrayList<ImageModel> arrayList;
    /**
     * A single intent is reused for start and stop; only its action string changes between calls.
     */
    Intent intent;
    SharedPreferences sharedPreferences;
    OffScreenBroadCast offScreenBroadCast;

    SwitchCompat switchCompat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screenlock, container, false);
        gridView = view.findViewById(R.id.gridView);
        switchCompat = view.findViewById(R.id.switch_button);

        intent = new Intent(getActivity(), OffScreenService.class);
        offScreenBroadCast = new OffScreenBroadCast();
        imageDisplay();

        sharedPreferences = getActivity().getSharedPreferences("Save", Context.MODE_PRIVATE);


        // Restores the switch from the stored flag, which defaults to off when nothing has been
        // saved yet.
        switchCompat.setChecked(sharedPreferences.getBoolean("value",false));

        switchCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // SwitchCompat toggles itself before the click listener runs, so isChecked here is
                // the state the user just chose.
                if (switchCompat.isChecked()){

                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("Save", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("value", true);
                    editor.apply();

                    switchCompat.setChecked(true);

                    startService();
                }else {
                    // Turning off is not final until confirmed: the switch already shows off, but
                    // the stored flag stays true until the Yes button runs.
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(R.string.want_to_remove_wallpaper)
                            .setConfirmButton(R.string.yes, new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("Save", Context.MODE_PRIVATE).edit();
                                    editor.putBoolean("value", false);
                                    editor.apply();

                                    switchCompat.setChecked(false);
                                    stopService();
                                    sweetAlertDialog.dismissWithAnimation();

                                }
                            })
                            .setCancelButton(R.string.no,new SweetAlertDialog.OnSweetClickListener(){
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog){
                                    // Cancel puts the switch back on to match the flag, which was
                                    // never changed, and no stop action is sent.
                                    switchCompat.setChecked(true);
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
            }
        });

        return view;
    }


    /**
     * Grid items are built in the same order as the clock array, so a tapped position indexes
     * straight back into it; the anonymous listener keeps a reference to this local array.
     */
    private void imageDisplay(){
        int clock[] = {R.drawable.squre1,R.drawable.square2,R.drawable.square3,R.drawable.square8,R.drawable.square9,
                R.drawable.square10,R.drawable.square11,R.drawable.square12,R.drawable.square13,R.drawable.square14,
                R.drawable.square4,R.drawable.square5,R.drawable.square6,R.drawable.square7,R.drawable.round1,
                R.drawable.round2,R.drawable.round3,R.drawable.round4,R.drawable.round5,R.drawable.round6};

        arrayList = new ArrayList<>();
        for (int x = 0; x<clock.length;x++){
            ImageModel imageModel = new ImageModel();
            imageModel.setImage(clock[x]);
            arrayList.add(imageModel);
        }
        ImageAdapter imageAdapter = new ImageAdapter(getActivity(),arrayList);
        gridView.setAdapter(imageAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the fourth cell gives position 3, which selects
                // R.drawable.square8 rather than square4, because the array order jumps ahead
                // after square3.
                SetWallPaper.clockImage = clock[position];

                // Objects.requireNonNull throws a NullPointerException at once if the fragment is
                // no longer attached to an activity.
                SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("Save", Context.MODE_PRIVATE).edit();
                editor.putBoolean("value", true);
                editor.apply();

                // setChecked does not fire the switch's click listener, so this only updates the
                // display and does not open the confirmation dialog.
                switchCompat.setChecked(true);
                startService();

                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText(R.string.set_analog_clock)
                        .show();
            }
        });
    }


    /**
     * Sets the start action, passes the intent to the receiver, then starts the service itself;
     * from Android P on it uses startForegroundService, which requires the service to call
     * startForeground soon after it starts.
     */
    private void startService() {


        intent.setAction("START_FOREGROUND_SERVICE");
        offScreenBroadCast.onReceive(getActivity(), intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(getActivity());
            // From Android P, WebView needs a distinct data directory in each process, so when
            // this runs outside the main process (whose name equals the package name) a suffix
            // taken from the process name is set.
            if (!getActivity().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
            getActivity().startForegroundService(intent);

        } else {
            getActivity().startService(intent);
        }
    }

    /**
     * Only sets the stop action and hands the intent to the receiver; no stopService call is made
     * here.
     */
    private void stopService() {
        intent.setAction("STOP_FOREGROUND_SERVICE");
        offScreenBroadCast.onReceive(getActivity(), intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Finds this process's name by matching the current pid against the running app processes;
     * returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
