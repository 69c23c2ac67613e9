// Stands in for Android-PickerView (com.bigkoo.pickerview): told when a wheel of a WheelTime changes.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {

    void onTimeSelectChanged();
}
