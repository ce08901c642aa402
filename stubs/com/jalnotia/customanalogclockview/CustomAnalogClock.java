/* Small working replacement for com.jalnotia.customanalogclockview.CustomAnalogClock (not served by any registry):
 * draws the dial and the hour and minute hands at the current time, redrawing while auto-update is on. See README. */
package com.jalnotia.customanalogclockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class CustomAnalogClock extends View {
    private Drawable dial, hourHand, minuteHand;
    private boolean autoUpdate;
    private float scale = 1f;

    public CustomAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, int dialId, int hourId, int minuteId, int alpha, boolean is24, boolean hourOnTop) {
        dial = context.getDrawable(dialId);
        hourHand = context.getDrawable(hourId);
        minuteHand = context.getDrawable(minuteId);
        invalidate();
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        invalidate();
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dial == null) return;
        Calendar now = Calendar.getInstance();
        float minutes = now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60f;
        int size = (int) (Math.min(getWidth(), getHeight()) * scale * 2);
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        drawAt(canvas, dial, 0, size);
        drawAt(canvas, hourHand, (now.get(Calendar.HOUR) + minutes / 60f) * 30f, size);
        drawAt(canvas, minuteHand, minutes * 6f, size);
        canvas.restore();
        if (autoUpdate) postInvalidateDelayed(1000);
    }

    private void drawAt(Canvas canvas, Drawable drawable, float degrees, int size) {
        canvas.save();
        canvas.rotate(degrees);
        drawable.setBounds(-size / 2, -size / 2, size / 2, size / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
