/*
 * Generic holder whose data field has no setter and stays null unless filled reflectively.
 */
package com.obriren.core.mode;

/**
 * 通用返回：data 为具体数据
 */
public class BaseResultMode<T> {
    private T data;

    public T getData() {
        return data;
    }
}
