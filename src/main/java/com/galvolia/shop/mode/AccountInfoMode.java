/*
 * Holds one account's profile and session data as twenty plain String fields, each read and
 * written through its own getter and setter with nothing done in between. No constructor is
 * declared, so instances come from the implicit no-argument constructor and every field stays null
 * until its setter runs. Nothing here parses, validates or links the fields, so times, statuses
 * and codes keep whatever text the caller supplied. Accessor names follow JavaBean conventions, so
 * renaming one changes the property name seen by any code that maps this class by bean properties.
 */
package com.galvolia.shop.mode;

public class AccountInfoMode {
    private String authType;
    private String brushStatus;
    /**
     * Time values such as this one, expireTime and loginTime are plain strings, so any ordering or
     * expiry check needs the caller to parse them first.
     */
    private String createTime;
    private String expertCode;
    private String expireTime;
    private String headImg;
    private String inviteCode;
    private String ipAddr;
    /**
     * jwtToken and token are separate fields, and setting one leaves the other untouched, so
     * callers must keep both current themselves.
     */
    private String jwtToken;
    private String loginTime;
    private String name;
    private String parentId;
    private String phone;
    /**
     * Kept exactly as the setter receives it; this class applies no encoding or hashing of its
     * own.
     */
    private String pwdEncrypt;
    private String rankCode;
    private String realName;
    /**
     * realName and realNameAuth are independent strings, and nothing here ties a value of one to
     * whether the other is filled.
     */
    private String realNameAuth;
    private String status;
    private String token;
    private String userId;

    public String getAuthType() {
        return authType;
    }

    public String getBrushStatus() {
        return brushStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpertCode() {
        return expertCode;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPwdEncrypt() {
        return pwdEncrypt;
    }

    public String getRankCode() {
        return rankCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameAuth() {
        return realNameAuth;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string, with no
     * trimming or check.
     */
    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setBrushStatus(String brushStatus) {
        this.brushStatus = brushStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpertCode(String expertCode) {
        this.expertCode = expertCode;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwdEncrypt(String pwdEncrypt) {
        this.pwdEncrypt = pwdEncrypt;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameAuth(String realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
