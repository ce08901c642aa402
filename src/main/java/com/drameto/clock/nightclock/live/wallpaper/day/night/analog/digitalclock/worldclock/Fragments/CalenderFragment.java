/*
 * Inflates the calendar layout and asks AdLoaderUtils to fill its native ad container; no other
 * behaviour is defined here.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.CalanderBinding;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;

public class CalenderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CalanderBinding binding = CalanderBinding.inflate(inflater, container, false);
        AdLoaderUtils.Companion.createNativeAd(binding.nativeAdsCalendar, requireActivity());
        return binding.getRoot();
    }
}
