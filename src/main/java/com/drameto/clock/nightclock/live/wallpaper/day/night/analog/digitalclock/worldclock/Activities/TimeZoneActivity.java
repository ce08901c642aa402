/*
 * Lists every time zone ID the JVM knows, narrows the list as the user types in the search bar,
 * and on a tap hands the chosen ID to HomeActivity and closes itself. The full ID array is a local
 * shared by the text listener and the adapter. Each keystroke clears the adapter and refills it
 * from that array, so the adapter only ever holds the current matches. The tap handler reads from
 * the adapter, not the array, so a position always refers to the filtered list on screen.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.ActivityTimeZoneBinding;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTimeZoneBinding binding = ActivityTimeZoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String[] timeZones = TimeZone.getAvailableIDs();
        // The adapter starts on an empty mutable ArrayList so that the later clear and add calls
        // work; an ArrayAdapter built directly on an array is fixed-size and throws on those
        // calls.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.listview_item, R.id.timezoneId, new ArrayList<>());
        adapter.addAll(timeZones);
        binding.listItem.setAdapter(adapter);

        binding.searchBarId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-insensitive substring test: "paris" matches "Europe/Paris",
                // and an empty query matches every ID, which restores the full list.
                String text = s.toString().toLowerCase(Locale.ROOT);
                adapter.clear();
                for (String timeZone : timeZones) {
                    if (timeZone.toLowerCase(Locale.ROOT).contains(text)) {
                        adapter.add(timeZone);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.listItem.setOnItemClickListener((parent, view, position, id) -> {
            String item = adapter.getItem(position);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("itemValue", item);
            // The same ID goes out under two keys, and this extra carries the zone's long
            // standard-time name in the default locale, for example "Central European Standard
            // Time" for "Europe/Paris".
            intent.putExtra("Country", TimeZone.getTimeZone(item).getDisplayName());
            intent.putExtra("timeZoneName", item);
            startActivity(intent);
            // Finishing takes the picker off the back stack, so Back from the new HomeActivity
            // does not return here.
            finish();
        });
    }
}
