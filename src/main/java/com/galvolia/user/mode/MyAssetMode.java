/*
 * Holds one user's profile and balances as String properties, most with plain getters and setters.
 * Four getters do more than return the field: the contribution score goes through
 * DataUtil.checkNonNegative, and the pledge warehouse, sweet store and sweet store release amounts
 * go first through DataUtil.trimTrailingZeros and then through DataUtil.checkNonNegative. Those
 * getters can therefore return different text from what their setter stored, and the raw value is
 * reachable only inside the class. Every setter just assigns.
 */
package com.galvolia.user.mode;

import com.obriren.core.util.DataUtil;

public class MyAssetMode {

    private String id;//会员id
    private String username;//登录账号
    private String mobile;//手机号
    private String realName;//用户姓名
    private String sex;//性别
    private String email;//用户邮箱
    private String headImg;//头像图片url
    /**
     * A String, so the account type is compared as text, for example "1".equals(getAcctType()),
     * which returns false rather than throwing when the value is null.
     */
    private String acctType;//账户类型： 0--普通用户 1--中心帐户 2--已封号账户 3-发币账户
    /**
     * Stored and returned exactly as given; this class does no hashing or encryption of its own.
     */
    private String pwdEncrypt;//注册密码
    private String payPwdEncrypt;//支付密码
    private String parentId;//上级id
    private String integrityCode;//诚信码
    private String inviteCode;//邀请码
    private String createTime;//创建时间
    /**
     * Text flag like acctType; nothing here ties it to sealStartDate or sealEndDate.
     */
    private String status;//用户状态 0正常 --- 1封禁
    private String rankCode;//等级Code
    private String rankName;//等级名称
    private String expertCode;//专家等级Code
    private String expertName;//专家等级名称
    /**
     * Both seal dates are raw Strings; their format and order are not checked here.
     */
    private String sealStartDate;//封号开始时间
    private String sealEndDate;//封号结束时间
    /**
     * The hash rate fields are Strings, so adding additionHashrate to personHashRate needs a
     * numeric parse by the caller.
     */
    private String additionHashrate;//附加算力
    private String personHashRate;//个人算力
    private String dayActive;//日出局数
    private String sumActive;//总出局数
    private String roster;//会员证书认证状态
    private String rosterTime;//会员认证的证书最后变更时间
    private String rosterRemarks;
    private String nickname;//用户昵称
    private String authType;//认证类型【0 未认证 1 基础认证 2 基金经理 3 荣誉合伙人 】
    /**
     * Returned as stored, without the DataUtil processing that the amount getters further down
     * apply.
     */
    private String earningsToday;
    private String sweetFriendsTotal;//总甜友数量
    private String teamHashrate;//甜友算力
    private String parentName;
    private String sweetStoreId;
    /**
     * The setter keeps the raw text; only getSweetStoreAmount applies trimTrailingZeros and then
     * checkNonNegative.
     */
    private String sweetStoreAmount;//分红存钱罐
    private String sweetStoreReleaseId;
    private String sweetStoreReleaseAmount;//任务存钱罐
    private String pledgeWarehouseId;
    private String pledgeWarehouseAmount;
    /**
     * Its getter applies only DataUtil.checkNonNegative, with no trimTrailingZeros step, unlike
     * the three amount getters.
     */
    private String contributionScore;

    public String getAcctType() {
        return acctType;
    }

    public String getAdditionHashrate() {
        return additionHashrate;
    }

    public String getAuthType() {
        return authType;
    }

    /**
     * The field goes into checkNonNegative unchanged, so whatever that method does with null or
     * malformed text is what this getter returns.
     */
    public String getContributionScore() {
        return DataUtil.checkNonNegative(contributionScore);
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
        return personHashRate;
    }

    public String getPledgeWarehouseAmount() {
        // Trailing zeros are trimmed before checkNonNegative runs, so the check sees the trimmed
        // text rather than the raw field.
        return DataUtil.checkNonNegative(DataUtil.trimTrailingZeros(pledgeWarehouseAmount));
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

    public String getStatus() {
        return status;
    }

    public String getSumActive() {
        return sumActive;
    }

    public String getSweetFriendsTotal() {
        return sweetFriendsTotal;
    }

    /**
     * Same two-step path as getPledgeWarehouseAmount, so reading right after setting may return
     * different text from what was set.
     */
    public String getSweetStoreAmount() {
        return DataUtil.checkNonNegative(DataUtil.trimTrailingZeros(sweetStoreAmount));
    }

    public String getSweetStoreId() {
        return sweetStoreId;
    }

    public String getSweetStoreReleaseAmount() {
        // The third getter with the trim-then-check path; if one of the three changes, the other
        // two follow the same rule unless changed with it.
        return DataUtil.checkNonNegative(DataUtil.trimTrailingZeros(sweetStoreReleaseAmount));
    }

    public String getSweetStoreReleaseId() {
        return sweetStoreReleaseId;
    }

    public String getTeamHashrate() {
        return teamHashrate;
    }

    public String getUsername() {
        return username;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public void setAdditionHashrate(String additionHashrate) {
        this.additionHashrate = additionHashrate;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    /**
     * Stores the raw String; the checkNonNegative step happens on each read instead of here.
     */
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

    public void setPersonHashRate(String personHashRate) {
        this.personHashRate = personHashRate;
    }

    /**
     * Stores the raw String; the DataUtil processing runs on every read, so repeated reads repeat
     * that work.
     */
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSumActive(String sumActive) {
        this.sumActive = sumActive;
    }

    public void setSweetFriendsTotal(String sweetFriendsTotal) {
        this.sweetFriendsTotal = sweetFriendsTotal;
    }

    /**
     * Plain assignment; the value the getter returns is derived from this on each call.
     */
    public void setSweetStoreAmount(String sweetStoreAmount) {
        this.sweetStoreAmount = sweetStoreAmount;
    }

    public void setSweetStoreId(String sweetStoreId) {
        this.sweetStoreId = sweetStoreId;
    }

    public void setSweetStoreReleaseAmount(String sweetStoreReleaseAmount) {
        this.sweetStoreReleaseAmount = sweetStoreReleaseAmount;
    }

    public void setSweetStoreReleaseId(String sweetStoreReleaseId) {
        this.sweetStoreReleaseId = sweetStoreReleaseId;
    }

    public void setTeamHashrate(String teamHashrate) {
        this.teamHashrate = teamHashrate;
    }

    /**
     * Plain assignment like every setter here, with no trimming or null check.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
