/*
 * Immutable holder for a country's flag URL, display name and language code, read by the country
 * list adapter.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models;

public class Country {
    private final String flagUrl, name, language;

    public Country(String flagUrl, String name, String language, String defaultText) {
        this.flagUrl = flagUrl;
        this.name = name;
        this.language = language;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }
}
