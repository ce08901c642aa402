/* Small working replacement for com.imankur.analogclockview.AnalogClock (not served by any registry):
 * draws the hour and minute hands at the current time over the view's background (the clock face). See README. */
package com.imankur.analogclockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class AnalogClock extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar now = Calendar.getInstance();
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float minutes = now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60f;
        drawHand(canvas, (now.get(Calendar.HOUR) + minutes / 60f) * 30f, radius * 0.5f, radius / 12f);
        drawHand(canvas, minutes * 6f, radius * 0.8f, radius / 20f);
        postInvalidateDelayed(1000);
    }

    private void drawHand(Canvas canvas, float degrees, float length, float width) {
        double angle = Math.toRadians(degrees);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStrokeWidth(width);
        canvas.drawLine(cx, cy, cx + (float) (length * Math.sin(angle)), cy - (float) (length * Math.cos(angle)), paint);
    }
}
