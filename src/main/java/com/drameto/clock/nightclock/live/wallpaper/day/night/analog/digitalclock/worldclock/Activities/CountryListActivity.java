/*
 * Builds a searchable list of countries for choosing the app language, or skips the list and opens
 * HomeActivity. onCreate loads a banner ad and turns three parallel string-array resources into
 * Country objects through appendCountryData. It then hands them to CountryListAdopter on a linear
 * RecyclerView. When MyPreferences.isFirst returns false, it applies the language saved under lang
 * in the language preferences, opens HomeActivity and finishes this screen. Text typed in the
 * menu's search view is passed to the adapter's filter.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters.CountryListAdopter;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.MyPreferences;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.Country;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CountryListActivity extends AppCompatActivity {

    RecyclerView countryRecyclerView;
    RecyclerView.LayoutManager layoutManager;
    List<Country> countryList;
    ArrayList<String> countryNames, countriesFlag, countryLanguage, timeZone;
    CountryListAdopter countryListAdopter;
    SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        LinearLayout myAdContainer = findViewById(R.id.country_list_banner_container);
        AdLoaderUtils.Companion.loadBanner(myAdContainer, this, this);




        countryRecyclerView = findViewById(R.id.country_recyclerView_id);
        setTitle(R.string.choose_language);
        sharedPreferences = getSharedPreferences("language", MODE_PRIVATE);
        countryNames = new ArrayList<>();
        countriesFlag = new ArrayList<>();
        timeZone = new ArrayList<>();
        // The three arrays are read as parallel lists, so entry i of each one describes the same
        // country.
        String[] countries = getResources().getStringArray(R.array.countryList);
        String[] countriesFlags = getResources().getStringArray(R.array.countryFlagUrl);
        String[] language = getResources().getStringArray(R.array.languages);
        countryNames = new ArrayList<String>(Arrays.asList(countries));
        countriesFlag = new ArrayList<String>(Arrays.asList(countriesFlags));
        countryLanguage = new ArrayList<String>(Arrays.asList(language));

        countryRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        countryList = new ArrayList<>();
        appendCountryData();
        countryListAdopter = new CountryListAdopter(this, countryList);
        countryRecyclerView.setLayoutManager(layoutManager);
        countryRecyclerView.setAdapter(countryListAdopter);


        if (!MyPreferences.isFirst(this)) {
            Intent i = new Intent(this, HomeActivity.class);
            // setLocale runs before HomeActivity is started, so the saved language is already in
            // the resource configuration when that activity is launched.
            setLocale(sharedPreferences.getString("lang", ""));
            safedkStartActivity(this, i);
            // Finishing after startActivity takes this screen off the back stack, so pressing back
            // in HomeActivity does not return to the country list.
            finish();
        } else {
            onStart();
        }

    }

    public void setLocale(String lang) {
        // Builds the locale from the language code alone and writes it into the base context's
        // resources. Strings loaded from those resources afterwards use the new locale, while
        // views that are already inflated keep their text.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
    }

    private void appendCountryData() {
        // The loop is bounded by countryNames, so the flag and language arrays must be at least
        // that long or get throws IndexOutOfBoundsException. For example, at i = 2 the Country
        // takes the third flag, name and language, with the literal default as its fourth
        // argument.
        for (int i = 0; i < countryNames.size(); i++) {
            Country country = new Country(countriesFlag.get(i), countryNames.get(i), countryLanguage.get(i), "default");
            countryList.add(country);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.serach_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search_bar).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every change to the query text, including clearing it, is passed to the
                // adapter's filter. Returning false leaves the SearchView's own default handling
                // in place.
                countryListAdopter.getFilter().filter(s);

                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs the call through the SafeDK Logger and then starts the activity from the given
     * instance. A null intent is still logged, but nothing is started.
     */
    public static void safedkStartActivity(CountryListActivity countryListActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/drameto/clock/nightclock/live/wallpaper/day/night/analog/digitalclock/worldclock/Activities/CountryListActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        countryListActivity.startActivity(intent);
    }
}
