/*
 * Same wallpaper action as the other clock fragments, but with the square4 drawable. Views are
 * looked up by ID, and the fragment itself serves as the click listener.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.imankur.analogclockview.AnalogClock;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.SetWallPaper;

public class FourthClockFragment extends Fragment implements View.OnClickListener {

    AnalogClock analogClock;
    Button wallpaperButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fourthclock, container, false);

        analogClock = view.findViewById(R.id.analogClock_id);
        wallpaperButton = view.findViewById(R.id.buttonId);

        wallpaperButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The fragment is a shared listener, so the view ID decides the action; only buttonId is
        // registered here.
        if (view.getId()==R.id.buttonId){
            SetWallPaper.clockImage = R.drawable.square4;
            new SetWallPaper(getActivity()).wallPaper();
        }
    }
}
