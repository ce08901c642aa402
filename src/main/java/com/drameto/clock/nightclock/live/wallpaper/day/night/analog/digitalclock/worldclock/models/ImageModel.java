/*
 * Mutable holder of one drawable resource ID for ImageAdapter; it is 0 until setImage is called.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models;

public class ImageModel {
    private int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
