/*
 * Holds a pool's id and three values as strings: amount, usable amount, and a limit flag.
 */
package com.galvolia.user.mode;

public class ContributionPoolInfo {

    private String amount;
    private String id;//主键
    /**
     * The flag is a String rather than a boolean, so callers must compare text and treat null as
     * its own case.
     */
    private String isLimited;//是否受限
    private String usable;//可用金额

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getIsLimited() {
        return isLimited;
    }

    public String getUsable() {
        return usable;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLimited(String isLimited) {
        this.isLimited = isLimited;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }
}
