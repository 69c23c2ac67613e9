/*
 * Sets the mode once in the constructor and re-types the listener setter so calls can be chained.
 */
package com.obriren.core.ui.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obriren.core.lnterface.TimePickerListener;

/**
 * 日期选择弹窗：TimePickerPopup2 固定为一种模式（默认年月日，可用 setMode 改）
 */
public class TimePickerPopup extends TimePickerPopup2 {

    public TimePickerPopup(@NonNull Context context) {
        super(context);
        setMode(Mode.YMD);
    }

    /**
     * Narrows the return type, so chained calls keep this subclass's type.
     */
    @Override
    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        super.setTimePickerListener(listener);
        return this;
    }
}
