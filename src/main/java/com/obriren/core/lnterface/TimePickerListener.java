package com.obriren.core.lnterface;

import android.view.View;

import java.util.Date;

/**
 * 选择时间回调监听
 * */
public interface TimePickerListener {
    /**
     * 当选择时间时回调
     *
     * @param date
     */
    void onTimeSelected(Date date, View v);

    /**
     * 当时间改变时回调（离开选择器）
     *
     * @param date
     */
    void onTimeChanged(Date date);

}
