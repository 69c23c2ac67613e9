/*
 * Mutable holder for one city row with three String fields: the name, the NameSort key and the
 * area code. Nothing here checks or derives them, so each holds whatever its setter last received.
 */
package com.galvolia.traveling.mode;

/**
 * One row of the local table t_City.
 */
public class CityMode {

    private String CityName;
    private String NameSort;
    private String AreaCode;

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getNameSort() {
        return NameSort;
    }

    public void setNameSort(String nameSort) {
        NameSort = nameSort;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }
}
