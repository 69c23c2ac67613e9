/*
 * Bottom sheet for picking a year or a year and month, built on XPopup's BottomPopupView and the
 * pickerview WheelTime. Callers set the range, current date, mode, listener and last time through
 * the chained setters before it is shown. onCreate reads those fields to pick the mode, wire the
 * buttons and build the wheels through initWheel. initWheel creates a fresh wheelTime from the
 * mode's column flags, applies the range and starting date, and styles it. The year/month switch
 * copies the shown time into currentDate and then rebuilds the wheels. Confirm parses the wheel
 * text into a Date and passes it to the listener together with the mode name.
 */
package com.obriren.core.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.obriren.core.R;
import com.obriren.core.lnterface.TimePickerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup2 extends BottomPopupView {
    TextView cancelButton;
    TextView confirmButton;

    /**
     * Checked means year mode (Y) and unchecked means month mode (YM).
     */
    CheckedTextView ymSwitch;

    private String lastTime; //上次选择时间

    public TimePickerListener listener;

    public enum Mode {
        YMDHMS, YMDHM, YMDH, YMD, YM, Y
    }

    /**
     * Starts as YM; onCreate overwrites it from lastTime unless fixedMode is set.
     */
    private Mode mode = Mode.YM;
    /**
     * Set only by setMode; once true, onCreate keeps mode as given and hides the switch and the
     * last date.
     */
    private boolean fixedMode = false;

    private WheelTime wheelTime;
    private boolean cyclic = false;

    private Calendar startDate;
    private Calendar endDate;
    /**
     * Zero means unset; the limits apply only when both are nonzero and start is not after end,
     * e.g. 2000 and 2030.
     */
    private int startYear = 0;
    private int endYear = 0;
    private int visibleItems = 7;

    private int textSize = 18;

    /**
     * Starting date for the wheels, taken when the popup object is created; clampCurrentDate may
     * replace it, and null makes syncWheelDate use the current time.
     */
    private Calendar currentDate = Calendar.getInstance();

    /**
     * initWheel replaces dividerColor and textColorCenter with fixed greys when a.G is true.
     */
    public int dividerColor = 0XFFD5D5D5;
    public float lineSpacing = 2.4f;

    public int textColorOut = 0XFFA8A8A8;
    public int textColorCenter = 0XFF2A2A2A;

    boolean showLabels = true;

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public TimePickerPopup2(@NonNull Context context) {
        super(context);
    }




    @Override
    protected void onCreate() {
        super.onCreate();

        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);

        ymSwitch = findViewById(R.id.tv_ym_switch);

        TextView tv_last_time = findViewById(R.id.tv_last_date);
        tv_last_time.setText(lastTime);

        // A mode given through setMode is kept, without the switch and the last date. Otherwise
        // lastTime must be set before this runs, because a null value fails here. A value with "-"
        // starts in month mode, and any other value starts in year mode.
        if (fixedMode) {
            ymSwitch.setVisibility(GONE);
            tv_last_time.setVisibility(GONE);
        } else if (lastTime.contains("-")){
            ymSwitch.setChecked(false);
            ymSwitch.setText("按月选择");
            mode = Mode.YM;
        }else {
            ymSwitch.setChecked(true);
            ymSwitch.setText("按年选择");
            mode = Mode.Y;
        }

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The color set here is overwritten by applyDarkTheme or applyLightTheme at the end of
        // onCreate.
        confirmButton.setTextColor(XPopup.getPrimaryColor());
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    try {
                        // If parsing fails the stack trace is printed and the listener is skipped,
                        // but the popup is still dismissed.
                        Date date = WheelTime.t.parse(wheelTime.getTime());
                        // The mode name, such as "Y" or "YM", is put on the button's tag so the
                        // listener can read it from the view.
                        v.setTag(mode.name());
                        listener.onTimeSelected(date, v);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }
        });

        ymSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckedTextView checkedTextView = (CheckedTextView) v;
                // Toggling first lets isChecked below report the new mode.
                checkedTextView.toggle();
                // Copies the time shown into currentDate, so the rebuilt wheels open on the same
                // date rather than the earlier starting date.
                setCurrentDate(parseCalendar(wheelTime.getTime()));
                if (checkedTextView.isChecked()) {
                    checkedTextView.setText("按年选择");
                    mode = Mode.Y;
                } else {
                    checkedTextView.setText("按月选择");
                    mode = Mode.YM;
                }
                // Rebuilds the wheels in the same layout using the new mode's column flags.
                initWheel((LinearLayout) findViewById(R.id.timepicker), false);
            }
        });
        initWheel((LinearLayout) findViewById(R.id.timepicker), true);
        if (a.G) {
            applyDarkTheme();
        } else {
            applyLightTheme();
        }
    }

    /**
     * Each mode turns on a leading run of the six columns year, month, day, hour, minute, second;
     * YM, for example, gives true, true and four false.
     */
    public boolean[] getTypeArray() {
        boolean[] types = new boolean[]{};
        switch (mode) {
            case Y:
                types = new boolean[]{true, false, false, false, false, false};
                break;
            case YM:
                types = new boolean[]{true, true, false, false, false, false};
                break;
            case YMD:
                types = new boolean[]{true, true, true, false, false, false};
                break;
            case YMDH:
                types = new boolean[]{true, true, true, true, false, false};
                break;
            case YMDHM:
                types = new boolean[]{true, true, true, true, true, false};
                break;
            case YMDHMS:
                types = new boolean[]{true, true, true, true, true, true};
                break;
        }
        return types;
    }


    private void initWheel(LinearLayout timepickerview, boolean isInit) {
        // A new WheelTime is made on every call, so the callback and every setting below are
        // applied again each time.
        wheelTime = new WheelTime(timepickerview, getTypeArray(), Gravity.CENTER, textSize);

        // The change callback is registered only if a listener exists when the wheels are built,
        // and it reads the field on each change.
        if (listener != null) {
            wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    try {
                        Date date = WheelTime.t.parse(wheelTime.getTime());
                        listener.onTimeChanged(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        wheelTime.setCyclic(cyclic);

        if (startYear != 0 && endYear != 0 && startYear <= endYear) {
            applyYearLimits();
        }

        // A start later than the end, a lone start before year 1900, or a lone end after 2100
        // throws; every other case, including no bounds at all, reaches applyRange.
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                applyRange();
            }
        } else if (startDate != null) {
            if (startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            }
            applyRange();
        } else if (endDate != null) {
            if (endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            }
            applyRange();
        } else {
            applyRange();
        }

        // Must follow applyRange, because clampCurrentDate may have replaced currentDate.
        syncWheelDate();

        if (showLabels) {
            wheelTime.setLabels(
                    getResources().getString(R.string._xpopup_ext_year),
                    getResources().getString(R.string._xpopup_ext_month),
                    getResources().getString(R.string._xpopup_ext_day),
                    getResources().getString(R.string._xpopup_ext_hours),
                    getResources().getString(R.string._xpopup_ext_minutes),
                    getResources().getString(R.string._xpopup_ext_seconds));
        }
        wheelTime.setItemsVisible(visibleItems);
        wheelTime.setAlphaGradient(true);
        wheelTime.t(false);
        wheelTime.setDividerColor(a.G ? Color.parseColor("#444444") : dividerColor);
        wheelTime.setDividerType(WheelView.DividerType.FILL);
        wheelTime.setLineSpacingMultiplier(lineSpacing);
        wheelTime.setTextColorOut(textColorOut);
        wheelTime.setTextColorCenter(a.G ? Color.parseColor("#CCCCCC") : textColorCenter);
        wheelTime.isCenterLabel(false);
    }

    private void applyYearLimits() {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    private void applyRange() {
        wheelTime.setRangDate(startDate, endDate);
        clampCurrentDate();
    }

    /**
     * With both bounds, a null or out-of-range currentDate becomes startDate; for a range of
     * 2020-01 to 2020-12, a current date of 2021-05 becomes 2020-01. With one bound, currentDate
     * always becomes that bound and refers to the same Calendar object.
     */
    private void clampCurrentDate() {
        if (startDate != null && endDate != null) {
            if (currentDate == null || currentDate.getTimeInMillis() < startDate.getTimeInMillis() || currentDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                currentDate = startDate;
            }
        } else if (startDate != null) {
            currentDate = startDate;
        } else if (endDate != null) {
            currentDate = endDate;
        }
    }


    /**
     * Takes each field from currentDate, or from the current time when it is null; the month is
     * Calendar's zero-based value, passed through unchanged.
     */
    private void syncWheelDate() {
        int year;
        int month;
        int day;
        int hours;
        int minute;
        int seconds;

        Calendar calendar = Calendar.getInstance();
        if (currentDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = currentDate.get(Calendar.YEAR);
            month = currentDate.get(Calendar.MONTH);
            day = currentDate.get(Calendar.DAY_OF_MONTH);
            hours = currentDate.get(Calendar.HOUR_OF_DAY);
            minute = currentDate.get(Calendar.MINUTE);
            seconds = currentDate.get(Calendar.SECOND);
        }
        wheelTime.setPicker(year, month, day, hours, minute, seconds);
    }


    public TimePickerPopup2 setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * Takes effect only when the wheels are next built, and clampCurrentDate may still replace it.
     */
    public TimePickerPopup2 setCurrentDate(Calendar currentDate) {
        this.currentDate = currentDate;
        return this;
    }

    public TimePickerPopup2 setOnTimeSelectListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public TimePickerPopup2 setTimePickerListener(TimePickerListener listener) {
        return setOnTimeSelectListener(listener);
    }

    public TimePickerPopup2 setDefaultDate(Calendar defaultDate) {
        return setCurrentDate(defaultDate);
    }

    /**
     * 固定选择模式（不显示年/月切换）
     */
    public TimePickerPopup2 setMode(Mode mode) {
        // Must be called before onCreate to take effect; after it, the switch never shows.
        this.mode = mode;
        this.fixedMode = true;
        return this;
    }

    /**
     * Turns the wheel's text back into a Calendar so setCurrentDate can carry it across a rebuild.
     */
    private Calendar parseCalendar(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        Date currentDate = null;
        try {
            currentDate = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        return calendar;
    }


    @Override
    protected int getImplLayoutId() {
        // This layout must hold every view id that onCreate looks up.
        return R.layout._xpopup_ext_time_picker2;
    }

    @Override
    protected void applyDarkTheme() {
        // Runs at the end of onCreate, after the buttons are found, so their colors here replace
        // earlier ones.
        super.applyDarkTheme();

        cancelButton.setTextColor(Color.parseColor("#999999"));
        confirmButton.setTextColor(Color.parseColor("#ffffff"));

        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_dark_color),
                a.n, a.n, 0, 0));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        cancelButton.setTextColor(Color.parseColor("#666666"));
        confirmButton.setTextColor(Color.parseColor("#222222"));

        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_light_color),
                a.n, a.n, 0, 0));
    }
}
