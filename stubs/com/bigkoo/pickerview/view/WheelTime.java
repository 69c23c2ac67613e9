// Stands in for Android-PickerView (com.bigkoo.pickerview): the year/month/day/hour/minute/second wheels of a time picker.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fills the given layout with six wheels (one per field; the type array says which are shown). Values are
 * kept as year, month 1-12, day, hour, minute, second and limited to the year span and the date range.
 */
public class WheelTime {

    /** dateFormat: the form of getTime(). */
    public static DateFormat t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final String[] labels = new String[6];
    private ISelectTimeCallback selectChangeCallback;
    private boolean cyclic;
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar startDate;
    private Calendar endDate;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        ViewGroup container = (ViewGroup) view;
        container.removeAllViews();
        if (container instanceof LinearLayout) {
            ((LinearLayout) container).setGravity(gravity);
        }
        Calendar now = Calendar.getInstance();
        values[0] = now.get(Calendar.YEAR);
        values[1] = now.get(Calendar.MONTH) + 1;
        values[2] = now.get(Calendar.DAY_OF_MONTH);
        values[3] = now.get(Calendar.HOUR_OF_DAY);
        values[4] = now.get(Calendar.MINUTE);
        values[5] = now.get(Calendar.SECOND);
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            WheelView wheel = new WheelView(view.getContext());
            wheel.setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        view.getResources().getDisplayMetrics()));
            }
            wheel.setFormatter(value -> (field >= 3 ? String.format(Locale.getDefault(), "%02d", value) : String.valueOf(value))
                    + (labels[field] != null ? labels[field] : ""));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = newVal;
                update();
                if (selectChangeCallback != null) {
                    selectChangeCallback.onTimeSelectChanged();
                }
            });
            container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        update();
    }

    /** The chosen time in the form of dateFormat. */
    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return t.format(calendar.getTime());
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        selectChangeCallback = callback;
    }

    /** Whether the wheels wrap around. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        update();
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        update();
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        update();
    }

    /** Either bound may be null. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        update();
    }

    /** Month is 0-based as Calendar gives it. */
    public void setPicker(int year, int month, int day, int hours, int minute, int seconds) {
        values[0] = year;
        values[1] = month + 1;
        values[2] = day;
        values[3] = hours;
        values[4] = minute;
        values[5] = seconds;
        update();
    }

    /** The unit written after each wheel's numbers. */
    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] given = {year, month, day, hours, minutes, seconds};
        System.arraycopy(given, 0, labels, 0, labels.length);
        for (WheelView wheel : wheels) {
            wheel.invalidate();
        }
        update();
    }

    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            for (WheelView wheel : wheels) {
                wheel.setTextColor(color);
            }
        }
    }

    // The platform wheel draws its rows, divider and spacing itself: the settings below have no
    // counterpart on it and leave it as it is.

    public void setItemsVisible(int count) {
    }

    public void setAlphaGradient(boolean alphaGradient) {
    }

    /** A flag whose meaning the callers do not show (they pass false). */
    public void t(boolean value) {
    }

    public void setDividerColor(int color) {
    }

    public void setDividerType(WheelView.DividerType type) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
    }

    public void setTextColorOut(int color) {
    }

    /** The labels are written on every row. */
    public void isCenterLabel(boolean centerLabel) {
    }

    /** Puts each wheel's bounds from the year span, the date range and the month length, and keeps values inside. */
    private void update() {
        int minYear = startDate != null ? startDate.get(Calendar.YEAR) : startYear;
        int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : endYear;
        setWheel(YEAR, minYear, Math.max(minYear, maxYear));

        boolean atStartYear = startDate != null && values[YEAR] == minYear;
        boolean atEndYear = endDate != null && values[YEAR] == maxYear;
        int minMonth = atStartYear ? startDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = atEndYear ? endDate.get(Calendar.MONTH) + 1 : 12;
        setWheel(MONTH, minMonth, Math.max(minMonth, maxMonth));

        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(values[YEAR], values[MONTH] - 1, 1);
        int minDay = atStartYear && values[MONTH] == minMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (atEndYear && values[MONTH] == maxMonth) {
            maxDay = Math.min(maxDay, endDate.get(Calendar.DAY_OF_MONTH));
        }
        setWheel(DAY, minDay, Math.max(minDay, maxDay));
        setWheel(3, 0, 23);
        setWheel(4, 0, 59);
        setWheel(5, 0, 59);
    }

    private void setWheel(int field, int min, int max) {
        values[field] = Math.min(Math.max(values[field], min), max);
        WheelView wheel = wheels[field];
        if (wheel == null) {
            return;
        }
        // The value is moved to the new bounds first, so the picker never holds one outside them.
        if (wheel.getValue() < min) {
            wheel.setMaxValue(Math.max(wheel.getMaxValue(), min));
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(values[field]);
        wheel.setWrapSelectorWheel(cyclic);
    }
}
