/*
 * Holds one entry of the promotion income withdrawal record list: three amount fields, the payee's
 * bank details, a review status, a withdrawal type and two timestamps. Like the other list items
 * here, every field is a String with a plain getter and setter. The codes in status and
 * withdrawType are therefore compared as text, not as numbers.
 */
package com.galvolia.user.mode;

/**
 * 用于个人 推广收益 --> 提现记录 列表
 */
public class PromotionIncomeWithdrawalRecordInfoMode {
    /**
     * acctNo, bankName and realName are stored exactly as set; this class does no masking or
     * formatting.
     */
    private String acctNo;
    /**
     * alreadyAwardNum, applyNum and withdrawNum are three separate amounts held as text; this
     * class never checks how they relate, so any sum or comparison must parse them first.
     */
    private String alreadyAwardNum;
    private String applyNum;
    private String bankName;
    private String createTime;
    private String id;
    /**
     * imgUrl is filled only for withdrawType "3", so for every other type it may be null and must
     * be checked before an image is loaded.
     */
    private String imgUrl; // 仅当 withdrawType = 3 时 才有
    private String realName;
    private String recommendAwardId;
    private String remark;
    private String status; // 1 审核中 2 申请失败 3 申请成功
    private String updateTime;
    private String withdrawNum;
    private String withdrawType; // 0 推广收益提现 1 积分提现 2 返佣到余额 3 返佣到主业务

    public String getAcctNo() {
        return acctNo;
    }

    public String getAlreadyAwardNum() {
        return alreadyAwardNum;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getRecommendAwardId() {
        return recommendAwardId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWithdrawNum() {
        return withdrawNum;
    }

    public String getWithdrawType() {
        return withdrawType;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAlreadyAwardNum(String alreadyAwardNum) {
        this.alreadyAwardNum = alreadyAwardNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecommendAwardId(String recommendAwardId) {
        this.recommendAwardId = recommendAwardId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWithdrawNum(String withdrawNum) {
        this.withdrawNum = withdrawNum;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }
}
