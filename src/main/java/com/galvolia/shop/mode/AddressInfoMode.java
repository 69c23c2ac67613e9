/*
 * Plain holder for a user's area at three levels, province, city and county, each kept as a name
 * and a code; setters store values with no checks, so any of the six fields may be null.
 */
package com.galvolia.shop.mode;

import java.io.Serializable;

/**
 * 地址信息 (the user's area from /userArea). Serializable because ShopListFragment passes it as
 * an argument.
 */
public class AddressInfoMode implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * renaming a field changes the serialized form.
     */
    private String province;
    private String city;
    private String county;
    private String provinceCode;
    private String cityCode;
    private String countyCode;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
