/*
 * Shows Alarm objects in a RecyclerView and keeps each alarm's on/off state in step with the
 * system and with storage. The list is not copied; it is the caller's own instance. Every toggle
 * or delete mutates that shared list and then writes the whole list back with Alarm.save, so the
 * caller sees the change too.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.AlarmListItemBinding;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.Alarm;

import java.util.List;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder> {
    private final Context context;
    private final List<Alarm> alarms;

    public AlarmAdapter(Context context, List<Alarm> alarms) {
        this.context = context;
        this.alarms = alarms;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AlarmListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Alarm alarm = alarms.get(position);
        holder.binding.alarmId.setText(String.valueOf(alarm.id));
        holder.binding.timeViewId.setText(alarm.getTime());
        holder.binding.amOrPmId.setText(alarm.getAmOrPm());
        // Recycled holders still carry the listener of the alarm they last showed, so it is
        // removed first; otherwise setChecked would fire it and schedule, cancel or save the wrong
        // alarm.
        holder.binding.switchButton.setOnCheckedChangeListener(null);
        holder.binding.switchButton.setChecked(alarm.on);
        holder.binding.switchButton.setOnCheckedChangeListener((button, isChecked) -> {
            // The field is updated first, then the system alarm is scheduled or cancelled, then
            // the list is saved, so the stored flag matches what was just done.
            alarm.on = isChecked;
            if (isChecked) {
                alarm.schedule(context);
            } else {
                alarm.cancel(context);
            }
            Alarm.save(context, alarms);
        });
        holder.binding.deletedBtn.setOnClickListener(v -> {
            // The alarm is cancelled before its entry leaves the list so no pending alarm outlives
            // it; a full refresh follows because every later row shifts up one position.
            alarm.cancel(context);
            alarms.remove(alarm);
            Alarm.save(context, alarms);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AlarmListItemBinding binding;

        ViewHolder(AlarmListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
