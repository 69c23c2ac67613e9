// Stand-in for the AMap search SDK: one point of interest of a search result (the stand-in search returns none).
package com.amap.api.services.core;

public class PoiItemV2 {

    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String adCode;
    private String adName;

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdName() {
        return adName;
    }
}
