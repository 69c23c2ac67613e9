/*
 * Holds one city node record as eight String properties with plain getters and setters and no
 * logic. The status flags, level and createTime are all Strings, so the flag values must be
 * compared as text, for example "1".equals(getBonusStatus()), and level needs a parse before any
 * numeric use.
 */
package com.galvolia.user.mode;

public class ListCityNodesMode {

    private String bonusStatus;//是否发放分红 0--未发放 1--已发放
    private String createTime;//添加时间
    private String id;
    /**
     * Kept as a String, so sorting by it as text puts "10" before "9".
     */
    private String level;//自增节点层级
    private String levelName;//节点名称
    private String nodeCityName;//城市名称
    private String nodeCode;//节点id
    private String rewardStatus;//是否发放奖励 0--未发放 1--已发放

    public String getBonusStatus() {
        return bonusStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNodeCityName() {
        return nodeCityName;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setBonusStatus(String bonusStatus) {
        this.bonusStatus = bonusStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNodeCityName(String nodeCityName) {
        this.nodeCityName = nodeCityName;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    /**
     * Stores the value unchecked; a value other than the two listed on the field is kept as is.
     */
    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }
}
