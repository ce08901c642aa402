/*
 * Shows countries with flag, name and language name, and filters them by name. Two lists are kept:
 * allCountries always holds the full input, and countries holds what is displayed. Filtering reads
 * only allCountries and replaces countries, so a wider query after a narrow one brings rows back.
 * Tapping a row stores the country's language code under "lang" in the "language" preferences,
 * applies it through CountryListActivity.setLocale, opens HomeActivity and finishes. The context
 * given to the constructor must therefore be a CountryListActivity.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.CountryListActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.HomeActivity;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.databinding.CountryListItemBinding;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryListAdopter extends RecyclerView.Adapter<CountryListAdopter.ViewHolder> implements Filterable {
    private final Context context;
    private final List<Country> allCountries;
    /**
     * Starts as the very same list object as allCountries; after the first filter pass it points
     * at a new list built by the filter.
     */
    private List<Country> countries;

    public CountryListAdopter(Context context, List<Country> countries) {
        this.context = context;
        this.allCountries = countries;
        this.countries = countries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CountryListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Country country = countries.get(position);
        // The language code becomes a Locale whose language name is shown in that language itself,
        // so "fr" shows "français" and "de" shows "Deutsch".
        Locale locale = new Locale(country.getLanguage());
        holder.binding.flagId.setImageURI(Uri.parse(country.getFlagUrl()));
        holder.binding.countryNameId.setText(country.getName());
        holder.binding.defaultTextView.setText(locale.getDisplayLanguage(locale));
        holder.binding.getRoot().setOnClickListener(v -> {
            // The code is saved before the locale is switched, so the stored choice is in place
            // for later launches; apply writes to disk asynchronously.
            context.getSharedPreferences("language", Context.MODE_PRIVATE).edit()
                    .putString("lang", country.getLanguage()).apply();
            // This cast throws ClassCastException on tap if the adapter was built with any context
            // other than a CountryListActivity.
            CountryListActivity activity = (CountryListActivity) context;
            activity.setLocale(country.getLanguage());
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String text = constraint.toString().toLowerCase(Locale.ROOT);
                List<Country> found = new ArrayList<>();
                for (Country country : allCountries) {
                    if (country.getName().toLowerCase(Locale.ROOT).contains(text)) {
                        found.add(country);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, where swapping the displayed list and redrawing are
                // allowed.
                countries = (List<Country>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CountryListItemBinding binding;

        ViewHolder(CountryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
