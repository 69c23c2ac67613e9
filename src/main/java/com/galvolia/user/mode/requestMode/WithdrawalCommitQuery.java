/*
 * Holds the same withdrawal fields as the promotion-income request, plus agencyAwardId, and is
 * Serializable so an instance can go through Java serialization. The constructor fixes the type.
 * The four-argument form writes "1" and leaves bankName null. The five-argument form writes "2"
 * with a bank name. Both take agencyAwardId first.
 */
package com.galvolia.user.mode.requestMode;

import java.io.Serializable;

public class WithdrawalCommitQuery implements Serializable {
    /**
     * Both constructors set this field. bankName is different: only the bank-card constructor or
     * setBankName fills it.
     */
    private String agencyAwardId;
    private String acctNo; //账号
    private String realName; //持有人姓名
    private String applyNum; //金额
    private String withdrawType;//提现类型 1 或 2
    private String bankName; //银行名字 提现类型是2

    /**
     * 提现类型为1，不带银行名字
     */
    public WithdrawalCommitQuery(String agencyAwardId, String acctNo, String realName, String applyNum) {
        this.agencyAwardId = agencyAwardId;
        this.acctNo = acctNo;
        this.realName = realName;
        this.applyNum = applyNum;
        this.withdrawType = "1";
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getAgencyAwardId() {
        return agencyAwardId;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getRealName() {
        return realName;
    }

    public String getWithdrawType() {
        return withdrawType;
    }


    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAgencyAwardId(String agencyAwardId) {
        this.agencyAwardId = agencyAwardId;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }

    /**
     * 提现到银行卡，提现类型为2
     */
    public WithdrawalCommitQuery(String agencyAwardId, String bankName, String acctNo, String realName, String applyNum) {
        // All five parameters are Strings, so swapping bankName and acctNo at a call site still
        // compiles. Only the count, five against four, selects type "2".
        this.agencyAwardId = agencyAwardId;
        this.bankName = bankName;
        this.acctNo = acctNo;
        this.realName = realName;
        this.applyNum = applyNum;
        this.withdrawType = "2";
    }
}
