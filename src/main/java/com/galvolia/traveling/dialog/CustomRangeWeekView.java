/*
 * Week-row counterpart of CustomRangeMonthView with the same radius, range band and text paint
 * rules, but everything sits on one row, so vertical positions come from p alone and no today
 * bitmap is drawn.
 */
package com.galvolia.traveling.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {

    private int radius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Same truncating arithmetic as the month view: a minimum of 100 gives radius 40.
        radius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, p / 2, radius, h);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + q / 2;
        // A week has one row, so the centre is half of p with no y offset.
        int cy = p / 2;
        // Middle days become a full bar, the last day a bar to its centre with a circle, the first
        // a bar from its centre with a circle, and a lone day just a circle.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x,cy - radius,x + q,cy + radius,i);
            } else {//最后一个，圆右边不画
                canvas.drawRect(x,cy - radius,cx,cy + radius,i);
                canvas.drawCircle(cx,cy,radius,i);
            }
        } else {
            if (isSelectedNext) {//第一个，圆左边不画
                canvas.drawRect(cx,cy - radius,x + q,cy + radius,i);
            }
            canvas.drawCircle(cx,cy,radius,i);
        }
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        //画文字
        float baselineY = r;
        int cx = x + q / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);

        // Paint choice: k when selected, l for today, j or b for enabled in-range days of the
        // current month, c for the rest.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? l :
                    calendar.isCurrentMonth() && isInRange && isEnable ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? l :
                    calendar.isCurrentMonth() && isInRange && isEnable ? b : c);
        }
    }
}
