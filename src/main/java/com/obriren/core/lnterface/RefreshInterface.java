/*
 * Declares a single no-argument callback, refreshData, that returns nothing.
 */
package com.obriren.core.lnterface;

public interface RefreshInterface {
    /**
     * 刷新数据
     */
    void refreshData();
}
