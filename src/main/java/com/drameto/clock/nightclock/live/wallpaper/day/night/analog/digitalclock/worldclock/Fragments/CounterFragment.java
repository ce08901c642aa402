/*
 * Stopwatch built on a Chronometer. pauseOffset holds the elapsed time at the last stop. running
 * stops repeated taps on start or stop from moving the base twice.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.CounterBinding;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;

public class CounterFragment extends Fragment {
    CounterBinding binding;
    long pauseOffset;
    boolean running;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CounterBinding.inflate(inflater, container, false);
        AdLoaderUtils.Companion.loadBanner(binding.counterBannerContainer, requireActivity(), requireContext());
        AdLoaderUtils.Companion.createNativeAd(binding.nativeAdsStopwatch, requireActivity());

        binding.startBtn.setOnClickListener(v -> {
            if (!running) {
                // Moving the base back by the paused time resumes the count: stopped at 30 s, a
                // restart sets the base to now minus 30 s, so the display carries on from 0:30.
                binding.counterValue.setBase(SystemClock.elapsedRealtime() - pauseOffset);
                binding.counterValue.start();
                running = true;
            }
        });
        binding.stopBtn.setOnClickListener(v -> {
            if (running) {
                binding.counterValue.stop();
                // The elapsed time is captured after stopping, so it can be restored on the next
                // start.
                pauseOffset = SystemClock.elapsedRealtime() - binding.counterValue.getBase();
                running = false;
            }
        });
        binding.resetBtn.setOnClickListener(v -> {
            // Reset does not stop a running chronometer; it just restarts the count from zero.
            // When stopped, it shows 0:00 and the next start begins at zero.
            binding.counterValue.setBase(SystemClock.elapsedRealtime());
            pauseOffset = 0;
        });
        return binding.getRoot();
    }
}
