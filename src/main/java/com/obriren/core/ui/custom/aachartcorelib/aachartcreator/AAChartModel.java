/*
 * Holds chart settings, set through chained setters that each store one value and return the same
 * model. AAChartView reads the package-private fields directly when it draws and handles touches.
 * The defaults give a white line chart with a legend, 3dp circle markers and a 1dp grid line
 * width. Data labels and touch reporting start off.
 */
package com.obriren.core.ui.custom.aachartcorelib.aachartcreator;

/**
 * 图表配置（链式设置），由 AAChartView 绘制
 */
public class AAChartModel {
    String backgroundColor = "#FFFFFF";
    boolean dataLabelsEnabled;
    float yAxisGridLineWidth = 1f;
    boolean touchEventEnabled;
    /**
     * Only "area" changes drawing in AAChartView; every other value, including "line", draws plain
     * lines.
     */
    String chartType = "line";
    /**
     * The number of categories sets the x-axis labels and the touch positions. Each series still
     * spaces its points by its own data length.
     */
    String[] categories = new String[0];
    AASeriesElement[] series = new AASeriesElement[0];
    /**
     * AAChartView never reads animationType or markerSymbol.
     */
    String animationType;
    boolean legendEnabled = true;
    /**
     * Given in dp; the view multiplies it by density, so 3 gives 9px at density 3.
     */
    float markerRadius = 3f;
    String markerSymbol = "circle";
    String markerSymbolStyle;

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel touchEventEnabled(boolean touchEventEnabled) {
        this.touchEventEnabled = touchEventEnabled;
        return this;
    }

    /**
     * "line" 折线，"area" 折线下方填充
     */
    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    public AAChartModel animationType(String animationType) {
        this.animationType = animationType;
        return this;
    }

    public AAChartModel legendEnabled(boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel markerRadius(float markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel markerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
        return this;
    }

    /**
     * "innerBlank" 画空心点
     */
    public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
        this.markerSymbolStyle = markerSymbolStyle;
        return this;
    }
}
