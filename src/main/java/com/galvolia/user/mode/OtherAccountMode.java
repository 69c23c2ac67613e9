/*
 * Holds the identity and display data of the receiving account. All values are strings, including
 * the fee rate.
 */
package com.galvolia.user.mode;

/**
 * The account a pocket transfer goes to.
 */
public class OtherAccountMode {
    private String userId;
    private String userName;
    private String realName;
    private String headImg;
    /**
     * The rate is text as received. It must be parsed before any fee amount can be computed from
     * it.
     */
    private String serviceFeeRate;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getServiceFeeRate() {
        return serviceFeeRate;
    }
}
