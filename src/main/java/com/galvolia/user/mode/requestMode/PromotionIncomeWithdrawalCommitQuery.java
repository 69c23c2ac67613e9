/*
 * Carries one promotion-income withdrawal request as strings: account number, holder name, amount,
 * withdrawal type and bank name. The constructor you pick fixes the type. The three-argument form
 * writes "1" and leaves bankName null. The four-argument form writes "2" and stores a bank name.
 * Each setter afterwards changes only its own field, so setWithdrawType does not touch bankName.
 */
package com.galvolia.user.mode.requestMode;

public class PromotionIncomeWithdrawalCommitQuery {
    private String acctNo; //账号
    private String realName; //持有人姓名
    private String applyNum; //金额
    private String withdrawType;//提现类型 1 或 2
    private String bankName; //银行名字 提现类型是2

    /**
     * 提现类型为1，不带银行名字
     */
    public PromotionIncomeWithdrawalCommitQuery(String acctNo, String realName, String applyNum) {
        this.acctNo = acctNo;
        this.realName = realName;
        this.applyNum = applyNum;
        this.withdrawType = "1";
    }

    public String getAcctNo() {
        return acctNo;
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
    public PromotionIncomeWithdrawalCommitQuery(String bankName, String acctNo, String realName, String applyNum) {
        // The only thing that separates this constructor from the other one is the argument count,
        // since every parameter is a String. bankName comes first here, so callers must keep that
        // position or the values land in the wrong fields.
        this.bankName = bankName;
        this.acctNo = acctNo;
        this.realName = realName;
        this.applyNum = applyNum;
        this.withdrawType = "2";
    }
}
