/*
 * One chart data series, configured by chained setters. AAChartView reads the fields directly and
 * casts each data entry to Number. fillOpacity, from 0 to 1, only matters for area charts.
 */
package com.obriren.core.ui.custom.aachartcorelib.aachartcreator;

/**
 * 一条数据序列：名称、颜色、填充透明度与各点数值
 */
public class AASeriesElement {
    String name = "";
    String color = "#000000";
    float fillOpacity = 0.2f;
    Object[] data = new Object[0];

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement fillOpacity(float fillOpacity) {
        this.fillOpacity = fillOpacity;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
