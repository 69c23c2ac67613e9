/*
 * Generic holder whose rows field has no setter and stays null unless filled reflectively.
 */
package com.obriren.core.mode;

/**
 * 列表返回：rows 为数据
 */
public class BaseResult2Mode<T> {
    private T rows;

    public T getRows() {
        return rows;
    }
}
