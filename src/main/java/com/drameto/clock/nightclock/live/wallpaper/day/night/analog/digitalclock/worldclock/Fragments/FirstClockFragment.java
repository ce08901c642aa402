/*
 * Shows a clock preview whose button turns this clock face into the wallpaper. The drawable goes
 * to SetWallPaper through its static clockImage field, not as an argument. That field is therefore
 * written just before wallPaper is called, and other clock fragments write their own drawable to
 * the same field.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.FragmentFirstclockBinding;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.SetWallPaper;

public class FirstClockFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFirstclockBinding binding = FragmentFirstclockBinding.inflate(inflater, container, false);
        binding.buttonId.setOnClickListener(view -> {
            SetWallPaper.clockImage = R.drawable.squre1;
            new SetWallPaper(getActivity()).wallPaper();
        });
        return binding.getRoot();
    }
}
