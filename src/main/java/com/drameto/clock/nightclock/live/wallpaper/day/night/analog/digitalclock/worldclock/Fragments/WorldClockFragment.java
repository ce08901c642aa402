/*
 * Shows the device's time zone name and, when the fragment was given an "item" argument, a second
 * clock for a zone supplied by HomeActivity.countryNameTimeZone. The icon opens TimeZoneActivity
 * to pick a zone, and that activity in turn starts HomeActivity with the choice.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.TimeZoneActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.WorldclockBinding;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;

import java.util.List;
import java.util.TimeZone;

public class WorldClockFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WorldclockBinding binding = WorldclockBinding.inflate(inflater, container, false);
        AdLoaderUtils.Companion.loadBanner(binding.bannerAdsWorldClock, requireActivity(), requireContext());
        AdLoaderUtils.Companion.createNativeAd(binding.nativeAdsWorldClock, requireActivity());

        binding.currentTextView.setText(TimeZone.getDefault().getDisplayName());
        // The second clock is filled only when the "item" argument is present; otherwise its views
        // keep their layout defaults.
        if (getArguments() != null && getArguments().getString("item") != null) {
            // The host must be HomeActivity. The returned list needs at least two entries: index 0
            // is shown as label text, and index 1 is used as the clock's time zone ID.
            List<String> countryTimeZone = ((HomeActivity) requireActivity()).countryNameTimeZone();
            binding.countryTimeZone.setText(countryTimeZone.get(0));
            binding.countryTime.setTimeZone(countryTimeZone.get(1));
        }
        binding.imageView.setOnClickListener(v -> startActivity(new Intent(getActivity(), TimeZoneActivity.class)));
        return binding.getRoot();
    }
}
