/*
 * Month grid for range selection that draws a selected range as one rounded band, scheme days as
 * outlined circles, and today with a bitmap behind its number.
 */
package com.galvolia.traveling.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;
import com.galvolia.traveling.R;

/**
 * 范围选择月视图
 */
public class CustomRangeMonthView extends RangeMonthView {

    private int radius;
    private Bitmap currentDayBitmap;

    public CustomRangeMonthView(Context context) {
        super(context);
        currentDayBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.current_day);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs first: a minimum of 100 gives 100/5*2 = 40, while 99 gives 19*2 =
        // 38.
        radius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, y + p / 2, radius, h);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        // Neighbouring selected days join: a middle day is a full-width bar, the last a bar to its
        // centre plus a circle, the first a bar from its centre plus a circle, a lone day only a
        // circle.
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
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //画文字
        float baselineY = r + y;
        int cx = x + q / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);

        int bitmapWidth = currentDayBitmap.getWidth();
        int bitmapHeight = currentDayBitmap.getHeight();

        if (calendar.isCurrentDay()) {
            // Centred in the cell: with q at 100 and a 60 px wide bitmap the left offset is 20;
            // drawn before the number so the text lies on top.
            canvas.drawBitmap(currentDayBitmap,x + (q - bitmapWidth) / 2,y + (p - bitmapHeight) / 2,k);
        }

        // Selected days use k; others use l if today, j or b (scheme or not) if in the current
        // month, in range and not intercepted, else c.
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
