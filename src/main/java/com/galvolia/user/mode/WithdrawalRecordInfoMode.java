/*
 * Carries a record of fifteen String properties, each with a plain getter and setter. No getter
 * transforms its field and no setter checks its argument, so every value, null included, comes
 * back exactly as stored. Every field is null until set, and no call order is required.
 */
package com.galvolia.user.mode;

/**
 * Unlike UserLevelMode, none of the getters goes through DataUtil, so fields such as applyNum,
 * alreadyAwardNum and withdrawNum come back as raw text and any parsing or sign check is left to
 * callers.
 */
public class WithdrawalRecordInfoMode {

   private String acctNo;
   private String agencyAwardId;
   /**
    * alreadyAwardNum, applyNum and withdrawNum are independent Strings with no link kept between
    * them here. Any relation among them has to be enforced by whoever sets them.
    */
   private String alreadyAwardNum;
   private String applyNum;
   private String bankName;
   private String createTime;
   private String id;
   private String imgUrl;
   private String realName;
   private String remark;
   /**
    * Accepts any text, null included; the class restricts status to no fixed set of values.
    */
   private String status;
   private String updateTime;
   private String updateUser;
   private String withdrawNum;
   private String withdrawType;

   public String getAcctNo() {
      return acctNo;
   }

   public String getAgencyAwardId() {
      return agencyAwardId;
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

   public String getRemark() {
      return remark;
   }

   public String getStatus() {
      return status;
   }

   public String getUpdateTime() {
      return updateTime;
   }

   public String getUpdateUser() {
      return updateUser;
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

   public void setAgencyAwardId(String agencyAwardId) {
      this.agencyAwardId = agencyAwardId;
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

   public void setRemark(String remark) {
      this.remark = remark;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setUpdateTime(String updateTime) {
      this.updateTime = updateTime;
   }

   public void setUpdateUser(String updateUser) {
      this.updateUser = updateUser;
   }

   public void setWithdrawNum(String withdrawNum) {
      this.withdrawNum = withdrawNum;
   }

   public void setWithdrawType(String withdrawType) {
      this.withdrawType = withdrawType;
   }
}
