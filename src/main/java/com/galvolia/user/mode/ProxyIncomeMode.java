package com.galvolia.user.mode;

/**
 * One agency award of the proxy income list.
 */
public class ProxyIncomeMode {
    private String alreadyAwardNum;
    private String withdrawNum;
    private String id;

    public String getAlreadyAwardNum() {
        return alreadyAwardNum;
    }

    public String getWithdrawNum() {
        return withdrawNum;
    }

    public String getId() {
        return id;
    }
}
