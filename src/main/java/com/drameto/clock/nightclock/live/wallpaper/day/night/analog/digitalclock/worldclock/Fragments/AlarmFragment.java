/*
 * Alarm tab: loads saved alarms, shows them through AlarmAdapter and adds new ones from a time
 * picker. The fragment and the adapter share one list instance. An alarm added here shows once
 * notifyDataSetChanged runs, and a deletion made in the adapter is seen here when the next ID is
 * computed.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters.AlarmAdapter;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.AlrmBinding;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.Alarm;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;

import java.util.Calendar;
import java.util.List;

public class AlarmFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AlrmBinding binding = AlrmBinding.inflate(inflater, container, false);
        AdLoaderUtils.Companion.loadBanner(binding.alarmBannerContainer, requireActivity(), requireContext());

        List<Alarm> alarms = Alarm.load(requireContext());
        AlarmAdapter alarmAdapter = new AlarmAdapter(requireContext(), alarms);
        binding.alarmListId.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.alarmListId.setAdapter(alarmAdapter);

        binding.addAlarmBtnId.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            new TimePickerDialog(requireContext(), (view, hourOfDay, minute) -> {
                // The new ID is one more than the highest existing ID, and at least 1: with IDs 1,
                // 2 and 5 the new alarm gets 6, and with no alarms it gets 1. Freed IDs are reused
                // only when they were the highest.
                int id = 1;
                for (Alarm alarm : alarms) {
                    id = Math.max(id, alarm.id + 1);
                }
                Alarm alarm = new Alarm(id, hourOfDay, minute, true);
                // The alarm is scheduled, then added and saved, so the stored list records it as
                // on.
                alarm.schedule(requireContext());
                alarms.add(alarm);
                Alarm.save(requireContext(), alarms);
                alarmAdapter.notifyDataSetChanged();
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
        });
        return binding.getRoot();
    }
}
