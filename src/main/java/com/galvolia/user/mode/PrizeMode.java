/*
 * Holds eighteen prize fields, fifteen String and three int, and exposes only getters. Nothing in
 * the class assigns a field, so a newly constructed instance returns null from every String getter
 * and 0 from getPrizeType, getStatus and getOpenType.
 */
package com.galvolia.user.mode;

public class PrizeMode {

    private String id;
    private String blindBoxId;
    private String blindBoxPrizeId;
    private String prizeName;
    private String prizePic;
    private String prizeNum;
    /**
     * prizeType, status and openType are ints, so an unset value and an explicit 0 read the same.
     */
    private int prizeType;
    private int status;
    /**
     * harvestAddress, harvestPhone and harvester are separate fields. Any of them may be null
     * independently of the others.
     */
    private String harvestAddress;
    private String harvestPhone;
    private String harvester;
    private String createTime;
    private String awardTime;
    /**
     * logisticsCompany and logisticsNo are independent. One can be present without the other.
     */
    private String logisticsCompany;
    private String logisticsNo;
    private int openType;
    private String receiveTime;
    /**
     * Kept as a String like the other amount-style fields, so it needs parsing before any
     * arithmetic.
     */
    private String logisticsMoney;

    public String getId() {
        return id;
    }

    public String getBlindBoxId() {
        return blindBoxId;
    }

    public String getBlindBoxPrizeId() {
        return blindBoxPrizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizePic() {
        return prizePic;
    }

    public String getPrizeNum() {
        return prizeNum;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getStatus() {
        return status;
    }

    public String getHarvestAddress() {
        return harvestAddress;
    }

    public String getHarvestPhone() {
        return harvestPhone;
    }

    public String getHarvester() {
        return harvester;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAwardTime() {
        return awardTime;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public int getOpenType() {
        return openType;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getLogisticsMoney() {
        return logisticsMoney;
    }
}
