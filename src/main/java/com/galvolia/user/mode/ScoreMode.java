/*
 * Holds a user's points and balance summary: two id fields and five amounts, all kept as text with
 * two decimal places, as in the sample. It is a flat bean with no envelope and no logic.
 */
package com.galvolia.user.mode;

public class ScoreMode {
    /**
     * accountBalance : 558.00
     * id : 1612296699810922497
     * lockPoint : 0.00
     * pointBalance : 0.00
     * totalAccount : 600.00
     * totalPoint : 0.00
     * userId : 1611417095493754882
     */

    private String accountBalance;     		 //-		可用积分
    /**
     * id and userId hold different values in the sample, so do not use one in place of the other.
     */
    private String id;
    private String lockPoint; 					//-		不可用积分
    private String pointBalance; 				//-		积分余额
    private String totalAccount; 				//-		累计积分
    private String totalPoint; 					//-		累计贡献
    private String userId; 						//-		用户Id

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getId() {
        return id;
    }

    public String getLockPoint() {
        return lockPoint;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public String getTotalAccount() {
        return totalAccount;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLockPoint(String lockPoint) {
        this.lockPoint = lockPoint;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setTotalAccount(String totalAccount) {
        this.totalAccount = totalAccount;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
