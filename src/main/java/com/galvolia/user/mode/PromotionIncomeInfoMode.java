package com.galvolia.user.mode;

/**
 * Promotion income summary: the total awarded and the amount withdrawn, both as text.
 */
public class PromotionIncomeInfoMode {
    private String alreadyAwardNum;
    private String withdrawNum;

    public String getAlreadyAwardNum() {
        return alreadyAwardNum;
    }

    public String getWithdrawNum() {
        return withdrawNum;
    }
}
