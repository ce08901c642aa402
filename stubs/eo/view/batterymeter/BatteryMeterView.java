/* Small working replacement for eo.view.batterymeter.BatteryMeterView (not served by any registry):
 * draws a battery outline filled to the charge level. See README. */
package eo.view.batterymeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BatteryMeterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer chargeLevel;

    public BatteryMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setChargeLevel(Integer chargeLevel) {
        this.chargeLevel = chargeLevel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), cap = h / 10f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(cap / 2);
        canvas.drawRect(w / 3, cap, w * 2 / 3, h, paint);
        canvas.drawRect(w * 4 / 9, 0, w * 5 / 9, cap, paint);
        if (chargeLevel == null) return;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(w / 3, h - (h - cap) * chargeLevel / 100f, w * 2 / 3, h, paint);
    }
}
