/*
 * Holds a user record as mutable properties with a getter and setter for each one, plus two nested
 * holder types whose lists hang off the outer object. Nothing is checked or converted on the way
 * in: every setter stores its argument as given, null included. Five getters (additionHashrate,
 * personHashRate, smallRegionHashrate, sumActive, teamHashrate) pass the stored text through
 * DataUtil.checkNonNegative on each read instead of returning the field, so those reads need not
 * match what was set. There is no constructor, so every field starts null except authType, which
 * starts at 0, and no call order is required.
 */
package com.galvolia.user.mode;

import com.obriren.core.util.DataUtil;

import java.util.List;

/**
 * Apart from authType and the two lists, every property is a String, so any value a caller treats
 * as a number has to be parsed by that caller.
 */
public class UserLevelMode {

   private String acctType;
   private String additionHashrate;
   private String authStatus;
   /**
    * authType is the only primitive field: it can never be null and reads 0 until setAuthType is
    * called.
    */
   private int authType;
   private String contributionScore;
   private String createTime;
   private String dayActive;
   private String earningsToday;
   private String email;
   private String expertCode;
   private String expertName;
   private String hasConvertPwd;
   private String headImg;
   private String id;
   private String integrityCode;
   private String inviteCode;
   private String mobile;
   private String nickname;
   private String parentId;
   private String parentName;
   private String payPwdEncrypt;
   private String personHashRate;
   private String pledgeWarehouseAmount;
   private String pledgeWarehouseId;
   private String pwdEncrypt;
   private String rankCode;
   private String rankName;
   private String realName;
   private String roster;
   private String rosterRemarks;
   private String rosterTime;
   private String sealEndDate;
   private String sealStartDate;
   private String sex;
   private String smallRegionHashrate;
   private String status;
   private String sumActive;
   private String sweetFriendsTotal;
   private String sweetStoreAmount;
   private String sweetStoreId;
   private String teamHashrate;
   private String username;
   /**
    * Starts null, not empty, so code that iterates getExpertRuleVOS must check for null until
    * setExpertRuleVOS has been given a list.
    */
   private List<ExpertRuleVOSDTO> expertRuleVOS;
   /**
    * Like expertRuleVOS, this list is null until setRankRuleVOS is called.
    */
   private List<RankRuleVOSDTO> rankRuleVOS;


   public String getAcctType() {
      return acctType;
   }

   public String getAdditionHashrate() {
      // Returns the result of DataUtil.checkNonNegative on the stored text rather than the field
      // itself, and does so on every call. A value put in with setAdditionHashrate therefore need
      // not come back unchanged.
      return DataUtil.checkNonNegative(additionHashrate);
   }

   public String getAuthStatus() {
      return authStatus;
   }

   public int getAuthType() {
      return authType;
   }

   public String getContributionScore() {
      return contributionScore;
   }

   public String getCreateTime() {
      return createTime;
   }

   public String getDayActive() {
      return dayActive;
   }

   public String getEarningsToday() {
      return earningsToday;
   }

   public String getEmail() {
      return email;
   }

   public String getExpertCode() {
      return expertCode;
   }

   public String getExpertName() {
      return expertName;
   }

   public List<ExpertRuleVOSDTO> getExpertRuleVOS() {
      // Hands back the same list object the field holds, not a copy, so a caller that adds or
      // removes entries changes this object's list too.
      return expertRuleVOS;
   }

   public String getHasConvertPwd() {
      return hasConvertPwd;
   }

   public String getHeadImg() {
      return headImg;
   }

   public String getId() {
      return id;
   }

   public String getIntegrityCode() {
      return integrityCode;
   }

   public String getInviteCode() {
      return inviteCode;
   }

   public String getMobile() {
      return mobile;
   }

   public String getNickname() {
      return nickname;
   }

   public String getParentId() {
      return parentId;
   }

   public String getParentName() {
      return parentName;
   }

   public String getPayPwdEncrypt() {
      return payPwdEncrypt;
   }

   public String getPersonHashRate() {
      // Like getAdditionHashrate, this routes personHashRate through DataUtil.checkNonNegative on
      // each read; the raw text stays in the field.
      return DataUtil.checkNonNegative(personHashRate);
   }

   public String getPledgeWarehouseAmount() {
      return pledgeWarehouseAmount;
   }

   public String getPledgeWarehouseId() {
      return pledgeWarehouseId;
   }

   public String getPwdEncrypt() {
      return pwdEncrypt;
   }

   public String getRankCode() {
      return rankCode;
   }

   public String getRankName() {
      return rankName;
   }

   public List<RankRuleVOSDTO> getRankRuleVOS() {
      return rankRuleVOS;
   }

   public String getRealName() {
      return realName;
   }

   public String getRoster() {
      return roster;
   }

   public String getRosterRemarks() {
      return rosterRemarks;
   }

   public String getRosterTime() {
      return rosterTime;
   }

   public String getSealEndDate() {
      return sealEndDate;
   }

   public String getSealStartDate() {
      return sealStartDate;
   }

   public String getSex() {
      return sex;
   }

   public String getSmallRegionHashrate() {
      // Passes through DataUtil.checkNonNegative, whereas ExpertRuleVOSDTO.getSmallRegionHashrate
      // returns its own field raw. The two can therefore differ even when both hold the same text.
      return DataUtil.checkNonNegative(smallRegionHashrate);
   }

   public String getStatus() {
      return status;
   }

   public String getSumActive() {
      // sumActive is the only count-style field read through DataUtil.checkNonNegative; dayActive,
      // contributionScore and the other Strings are returned as stored.
      return DataUtil.checkNonNegative(sumActive);
   }

   public String getSweetFriendsTotal() {
      return sweetFriendsTotal;
   }

   public String getSweetStoreAmount() {
      return sweetStoreAmount;
   }

   public String getSweetStoreId() {
      return sweetStoreId;
   }

   public String getTeamHashrate() {
      // Goes through DataUtil.checkNonNegative, unlike ExpertRuleVOSDTO.getTeamHashrate, which
      // returns its field unchanged.
      return DataUtil.checkNonNegative(teamHashrate);
   }

   public String getUsername() {
      return username;
   }

   public void setAcctType(String acctType) {
      this.acctType = acctType;
   }

   /**
    * No check happens here. The text reaches DataUtil.checkNonNegative only later, when
    * getAdditionHashrate reads it, so whatever is passed in stays in the field as is.
    */
   public void setAdditionHashrate(String additionHashrate) {
      this.additionHashrate = additionHashrate;
   }

   public void setAuthStatus(String authStatus) {
      this.authStatus = authStatus;
   }

   /**
    * Takes an int, so unlike the other setters it cannot clear the value to null; the closest
    * reset is passing 0, the starting value.
    */
   public void setAuthType(int authType) {
      this.authType = authType;
   }

   public void setContributionScore(String contributionScore) {
      this.contributionScore = contributionScore;
   }

   public void setCreateTime(String createTime) {
      this.createTime = createTime;
   }

   public void setDayActive(String dayActive) {
      this.dayActive = dayActive;
   }

   public void setEarningsToday(String earningsToday) {
      this.earningsToday = earningsToday;
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public void setExpertCode(String expertCode) {
      this.expertCode = expertCode;
   }

   public void setExpertName(String expertName) {
      this.expertName = expertName;
   }

   /**
    * Stores the caller's list reference as is, so later changes the caller makes to that list show
    * up here. Passing null returns the field to its unset state.
    */
   public void setExpertRuleVOS(List<ExpertRuleVOSDTO> expertRuleVOS) {
      this.expertRuleVOS = expertRuleVOS;
   }

   public void setHasConvertPwd(String hasConvertPwd) {
      this.hasConvertPwd = hasConvertPwd;
   }

   public void setHeadImg(String headImg) {
      this.headImg = headImg;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setIntegrityCode(String integrityCode) {
      this.integrityCode = integrityCode;
   }

   public void setInviteCode(String inviteCode) {
      this.inviteCode = inviteCode;
   }

   public void setMobile(String mobile) {
      this.mobile = mobile;
   }

   public void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public void setParentId(String parentId) {
      this.parentId = parentId;
   }

   public void setParentName(String parentName) {
      this.parentName = parentName;
   }

   public void setPayPwdEncrypt(String payPwdEncrypt) {
      this.payPwdEncrypt = payPwdEncrypt;
   }

   /**
    * Stored without any check; the check is applied only on read, by getPersonHashRate.
    */
   public void setPersonHashRate(String personHashRate) {
      this.personHashRate = personHashRate;
   }

   public void setPledgeWarehouseAmount(String pledgeWarehouseAmount) {
      this.pledgeWarehouseAmount = pledgeWarehouseAmount;
   }

   public void setPledgeWarehouseId(String pledgeWarehouseId) {
      this.pledgeWarehouseId = pledgeWarehouseId;
   }

   public void setPwdEncrypt(String pwdEncrypt) {
      this.pwdEncrypt = pwdEncrypt;
   }

   public void setRankCode(String rankCode) {
      this.rankCode = rankCode;
   }

   public void setRankName(String rankName) {
      this.rankName = rankName;
   }

   /**
    * Keeps the caller's list reference rather than copying it, the same sharing as
    * setExpertRuleVOS.
    */
   public void setRankRuleVOS(List<RankRuleVOSDTO> rankRuleVOS) {
      this.rankRuleVOS = rankRuleVOS;
   }

   public void setRealName(String realName) {
      this.realName = realName;
   }

   public void setRoster(String roster) {
      this.roster = roster;
   }

   public void setRosterRemarks(String rosterRemarks) {
      this.rosterRemarks = rosterRemarks;
   }

   public void setRosterTime(String rosterTime) {
      this.rosterTime = rosterTime;
   }

   public void setSealEndDate(String sealEndDate) {
      this.sealEndDate = sealEndDate;
   }

   public void setSealStartDate(String sealStartDate) {
      this.sealStartDate = sealStartDate;
   }

   public void setSex(String sex) {
      this.sex = sex;
   }

   public void setSmallRegionHashrate(String smallRegionHashrate) {
      this.smallRegionHashrate = smallRegionHashrate;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setSumActive(String sumActive) {
      this.sumActive = sumActive;
   }

   public void setSweetFriendsTotal(String sweetFriendsTotal) {
      this.sweetFriendsTotal = sweetFriendsTotal;
   }

   public void setSweetStoreAmount(String sweetStoreAmount) {
      this.sweetStoreAmount = sweetStoreAmount;
   }

   public void setSweetStoreId(String sweetStoreId) {
      this.sweetStoreId = sweetStoreId;
   }

   /**
    * Stored raw; only getTeamHashrate applies DataUtil.checkNonNegative to it.
    */
   public void setTeamHashrate(String teamHashrate) {
      this.teamHashrate = teamHashrate;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * One entry of expertRuleVOS: thirteen String properties, each null until set and returned
    * exactly as stored. No getter here goes through DataUtil, including the two that share names
    * with checked getters on the outer class.
    */
   public static class ExpertRuleVOSDTO {
      private String code;
      private String id;
      private String isLock;
      private String levelShow;
      private String name;
      private String rankCode;
      private String rankName;
      private String serviceFee;
      private String smallRegionHashrate;
      private String teamHashrate;
      private String userAuthenticationType;
      private String userInfo;
      private String userAuthenticationTypeName;

      public String getCode() {
         return code;
      }

      public String getId() {
         return id;
      }

      public String getIsLock() {
         return isLock;
      }

      public String getLevelShow() {
         return levelShow;
      }

      public String getName() {
         return name;
      }

      public String getRankCode() {
         return rankCode;
      }

      public String getRankName() {
         return rankName;
      }

      public String getServiceFee() {
         return serviceFee;
      }

      /**
       * Returns the field unchanged, with no DataUtil check.
       */
      public String getSmallRegionHashrate() {
         return smallRegionHashrate;
      }

      /**
       * Returns the raw field, unlike UserLevelMode.getTeamHashrate.
       */
      public String getTeamHashrate() {
         return teamHashrate;
      }

      public String getUserAuthenticationType() {
         return userAuthenticationType;
      }

      public String getUserAuthenticationTypeName() {
         return userAuthenticationTypeName;
      }

      public String getUserInfo() {
         return userInfo;
      }

      public void setCode(String code) {
         this.code = code;
      }

      public void setId(String id) {
         this.id = id;
      }

      public void setIsLock(String isLock) {
         this.isLock = isLock;
      }

      public void setLevelShow(String levelShow) {
         this.levelShow = levelShow;
      }

      public void setName(String name) {
         this.name = name;
      }

      public void setRankCode(String rankCode) {
         this.rankCode = rankCode;
      }

      public void setRankName(String rankName) {
         this.rankName = rankName;
      }

      public void setServiceFee(String serviceFee) {
         this.serviceFee = serviceFee;
      }

      public void setSmallRegionHashrate(String smallRegionHashrate) {
         this.smallRegionHashrate = smallRegionHashrate;
      }

      public void setTeamHashrate(String teamHashrate) {
         this.teamHashrate = teamHashrate;
      }

      public void setUserAuthenticationType(String userAuthenticationType) {
         this.userAuthenticationType = userAuthenticationType;
      }

      public void setUserAuthenticationTypeName(String userAuthenticationTypeName) {
         this.userAuthenticationTypeName = userAuthenticationTypeName;
      }

      public void setUserInfo(String userInfo) {
         this.userInfo = userInfo;
      }
   }

   /**
    * One entry of rankRuleVOS: sixteen String properties, all passed through unchanged and null
    * until set. It shares several property names with ExpertRuleVOSDTO (code, id, isLock,
    * levelShow, name, userInfo and both userAuthenticationType fields), but the two types have no
    * common supertype. Moving data between them means copying field by field.
    */
   public static class RankRuleVOSDTO {
      private String active;
      private String code;
      private String hashrate;
      private String hashrateAddition;
      private String id;
      private String isLock;
      private String levelShow;
      private String name;
      private String procedureFeeRatio;
      private String transferDayNumUpperLimit;
      private String transferServiceFeeRatio;
      private String transferTotalNumUpperLimit;
      private String updateTime;
      private String userAuthenticationType;
      private String userAuthenticationTypeName;
      private String userInfo;

      public String getActive() {
         return active;
      }

      public String getCode() {
         return code;
      }

      /**
       * Returned unchanged, with no DataUtil check applied.
       */
      public String getHashrate() {
         return hashrate;
      }

      /**
       * Returned raw, whereas the outer class's getAdditionHashrate runs its own field through
       * DataUtil.checkNonNegative.
       */
      public String getHashrateAddition() {
         return hashrateAddition;
      }

      public String getId() {
         return id;
      }

      public String getIsLock() {
         return isLock;
      }

      public String getLevelShow() {
         return levelShow;
      }

      public String getName() {
         return name;
      }

      public String getProcedureFeeRatio() {
         return procedureFeeRatio;
      }

      public String getTransferDayNumUpperLimit() {
         return transferDayNumUpperLimit;
      }

      public String getTransferServiceFeeRatio() {
         return transferServiceFeeRatio;
      }

      public String getTransferTotalNumUpperLimit() {
         return transferTotalNumUpperLimit;
      }

      public String getUpdateTime() {
         return updateTime;
      }

      public String getUserAuthenticationType() {
         return userAuthenticationType;
      }

      public String getUserAuthenticationTypeName() {
         return userAuthenticationTypeName;
      }

      public String getUserInfo() {
         return userInfo;
      }

      public void setActive(String active) {
         this.active = active;
      }

      public void setCode(String code) {
         this.code = code;
      }

      public void setHashrate(String hashrate) {
         this.hashrate = hashrate;
      }

      public void setHashrateAddition(String hashrateAddition) {
         this.hashrateAddition = hashrateAddition;
      }

      public void setId(String id) {
         this.id = id;
      }

      public void setIsLock(String isLock) {
         this.isLock = isLock;
      }

      public void setLevelShow(String levelShow) {
         this.levelShow = levelShow;
      }

      public void setName(String name) {
         this.name = name;
      }

      public void setProcedureFeeRatio(String procedureFeeRatio) {
         this.procedureFeeRatio = procedureFeeRatio;
      }

      public void setTransferDayNumUpperLimit(String transferDayNumUpperLimit) {
         this.transferDayNumUpperLimit = transferDayNumUpperLimit;
      }

      public void setTransferServiceFeeRatio(String transferServiceFeeRatio) {
         this.transferServiceFeeRatio = transferServiceFeeRatio;
      }

      public void setTransferTotalNumUpperLimit(String transferTotalNumUpperLimit) {
         this.transferTotalNumUpperLimit = transferTotalNumUpperLimit;
      }

      public void setUpdateTime(String updateTime) {
         this.updateTime = updateTime;
      }

      public void setUserAuthenticationType(String userAuthenticationType) {
         this.userAuthenticationType = userAuthenticationType;
      }

      public void setUserAuthenticationTypeName(String userAuthenticationTypeName) {
         this.userAuthenticationTypeName = userAuthenticationTypeName;
      }

      public void setUserInfo(String userInfo) {
         this.userInfo = userInfo;
      }
   }
}
