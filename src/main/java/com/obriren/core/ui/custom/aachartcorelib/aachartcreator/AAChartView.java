/*
 * Paints a line or area chart from an AAChartModel and reports which category a touch falls on.
 * aa_drawChartWithChartModel stores the model, clears the loaded flag and invalidates the view.
 * The next onDraw paints the background, five grid lines with value labels, the category labels,
 * then each series' path, markers and legend entry. The first draw after a new model also calls
 * chartViewDidFinishLoad. The left, right, top and bottom helpers bound the plot area, and xOf and
 * yOf map indexes and values into it. destroy clears the model and callback, so later draws paint
 * nothing and touches use the default View handling.
 */
package com.obriren.core.ui.custom.aachartcorelib.aachartcreator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * 折线/面积图：按 AAChartModel 画网格、各序列、点与图例；开启触摸时把手指所在的分类回调给 callBack
 */
public class AAChartView extends View {
    /**
     * Public field; it must be set before the next draw to receive the load callback for the
     * current model.
     */
    public AAChartViewCallBack callBack;
    private AAChartModel model;
    /**
     * Set false when a new model arrives and true after the first onDraw with it, so
     * chartViewDidFinishLoad fires once per model. Calling stopLoading first skips that call.
     */
    private boolean loaded;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        loaded = false;
        invalidate();
    }

    public void aa_refreshChartWithChartModel(AAChartModel model) {
        aa_drawChartWithChartModel(model);
    }

    public void stopLoading() {
        loaded = true;
    }

    public void destroy() {
        model = null;
        callBack = null;
    }

    private float left() {
        return 36 * density;
    }

    private float right() {
        return getWidth() - 12 * density;
    }

    /**
     * Reserves 28dp above the plot when the legend is shown, because the legend row is drawn 14 to
     * 18dp from the top; otherwise it reserves 12dp.
     */
    private float top() {
        return (model != null && model.legendEnabled ? 28 : 12) * density;
    }

    private float bottom() {
        return getHeight() - 24 * density;
    }

    /**
     * Finds the largest value across all series, with a floor of 0, and returns 1 when nothing is
     * positive so that yOf never divides by zero. For example, data {3, 8} and {5} give 8. Each
     * data entry is cast to Number.
     */
    private double maxValue() {
        double max = 0;
        for (AASeriesElement element : model.series) {
            for (Object value : element.data) {
                max = Math.max(max, ((Number) value).doubleValue());
            }
        }
        return max > 0 ? max : 1;
    }

    /**
     * Spreads count points evenly from left to right. For example, 5 points across 36..336px put
     * index 2 at 186. A single point sits on the left edge.
     */
    private float xOf(int index, int count) {
        return count <= 1 ? left() : left() + (right() - left()) * index / (count - 1);
    }

    /**
     * A value of 0 maps to bottom and max maps to top. For example, with bottom 300, top 84 and
     * max 8, a value of 4 gives y = 192.
     */
    private float yOf(Object value, double max) {
        return (float) (bottom() - (bottom() - top()) * ((Number) value).doubleValue() / max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (model == null) {
            return;
        }
        canvas.drawColor(Color.parseColor(model.backgroundColor));
        double max = maxValue();
        paint.setTextSize(10 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(model.yAxisGridLineWidth * density);
        // Draws lines at 0, 1/4, 2/4, 3/4 and all of max, each labelled with one decimal; with max
        // 8 the labels read 0.0, 2.0, 4.0, 6.0 and 8.0.
        for (int i = 0; i <= 4; i++) {
            float y = bottom() - (bottom() - top()) * i / 4;
            canvas.drawLine(left(), y, right(), y, paint);
            canvas.drawText(String.format("%.1f", max * i / 4), 2 * density, y, paint);
        }
        int count = model.categories.length;
        for (int i = 0; i < count; i++) {
            canvas.drawText(model.categories[i], xOf(i, count) - 3 * density, getHeight() - 8 * density, paint);
        }
        // Legend entries run left to right; each one advances by its text width plus 28dp.
        float legendX = left();
        for (AASeriesElement element : model.series) {
            int color = Color.parseColor(element.color);
            int points = element.data.length;
            if (points > 0) {
                path.reset();
                for (int i = 0; i < points; i++) {
                    float x = xOf(i, points);
                    float y = yOf(element.data[i], max);
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                if ("area".equals(model.chartType)) {
                    Path area = new Path(path);
                    // Closes the fill from the last point down to the baseline and back to left(),
                    // which is the first point's x, so the shaded area spans only the series.
                    area.lineTo(xOf(points - 1, points), bottom());
                    area.lineTo(left(), bottom());
                    area.close();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    // setAlpha must follow setColor, because setColor resets alpha to the colour's
                    // own. For example, fillOpacity 0.2 gives alpha 51.
                    paint.setAlpha((int) (255 * element.fillOpacity));
                    canvas.drawPath(area, paint);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(color);
                // This overwrites the grid line width for the rest of the pass; step 516 resets it
                // on the next draw.
                paint.setStrokeWidth(2 * density);
                canvas.drawPath(path, paint);
                boolean hollow = "innerBlank".equals(model.markerSymbolStyle);
                for (int i = 0; i < points; i++) {
                    float x = xOf(i, points);
                    float y = yOf(element.data[i], max);
                    // Each marker is filled first (white for innerBlank, otherwise the series
                    // colour), then outlined in the series colour.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(hollow ? Color.WHITE : color);
                    canvas.drawCircle(x, y, model.markerRadius * density, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(color);
                    canvas.drawCircle(x, y, model.markerRadius * density, paint);
                    if (model.dataLabelsEnabled) {
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText(String.valueOf(element.data[i]), x, y - 6 * density, paint);
                    }
                }
            }
            if (model.legendEnabled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawCircle(legendX + 4 * density, 14 * density, 4 * density, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(element.name, legendX + 12 * density, 18 * density, paint);
                legendX += paint.measureText(element.name) + 28 * density;
            }
        }
        if (!loaded) {
            loaded = true;
            if (callBack != null) {
                callBack.chartViewDidFinishLoad(this);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses the default View handling when there is no model, touch reporting is off or there
        // are no categories.
        if (model == null || !model.touchEventEnabled || model.categories.length == 0) {
            return super.onTouchEvent(event);
        }
        int count = model.categories.length;
        // Snaps the finger to the nearest category tick. For example, 5 categories over 36..336px
        // give a step of 75, and x = 150 rounds 1.52 to index 2. Touches beyond either end clamp
        // to the first or last category.
        float step = count <= 1 ? 1 : (right() - left()) / (count - 1);
        int index = Math.max(0, Math.min(count - 1, Math.round((event.getX() - left()) / step)));
        if (callBack != null) {
            AAMoveOverEventMessageModel message = new AAMoveOverEventMessageModel();
            message.index = index;
            message.category = model.categories[index];
            message.values = new LinkedHashMap<>();
            for (AASeriesElement element : model.series) {
                // A series shorter than the category list is left out of values rather than
                // indexed past its end. LinkedHashMap keeps the series order, and a repeated
                // series name keeps only its last value.
                if (index < element.data.length) {
                    message.values.put(element.name, element.data[index]);
                }
            }
            callBack.chartViewMoveOverEventMessage(this, message);
        }
        // Consuming every event keeps the moves of the gesture arriving, so the callback follows
        // the finger.
        return true;
    }

    /**
     * 图表回调
     */
    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }
}
