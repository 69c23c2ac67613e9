/*
 * Holds one advertisement's settings as a plain bean with the same seven field names and types as
 * GetAdvertisementConfig.DataDTO. status is an int and the rest are Strings.
 */
package com.obriren.core.mode;

/**
 * 获取广告详情所有信息
 */
public class AdvertisementMode {

    private String id;

    private String positionType;


    private String advertisementSource;


    /**
     * Being an int, an unset status reads as 0 rather than null, unlike the String fields.
     */
    private int status;


    private String advertisementType;


    private String conditionValue;


    private String description;

    public String getAdvertisementSource() {
        return advertisementSource;
    }

    public String getAdvertisementType() {
        return advertisementType;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getPositionType() {
        return positionType;
    }

    public int getStatus() {
        return status;
    }

    public void setAdvertisementSource(String advertisementSource) {
        this.advertisementSource = advertisementSource;
    }

    public void setAdvertisementType(String advertisementType) {
        this.advertisementType = advertisementType;
    }

    public void setConditionValue(String conditionValue) {
        this.conditionValue = conditionValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

}
