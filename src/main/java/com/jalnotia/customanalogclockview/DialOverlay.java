package com.jalnotia.customanalogclockview;

import android.graphics.Canvas;

import java.util.Calendar;

/**
 * Custom drawing layer for the clock dial.
 */
public interface DialOverlay {

    /**
     * Implementations draw on canvas for the given calendar time and ambient mode.
     */
    void onDraw(Canvas canvas, int width, int height, int centerX, int centerY, Calendar calendar, boolean isAmbientMode);

}
