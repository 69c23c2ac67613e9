/*
 * Describes one prize with twenty-five String fields and one int field. The class has getters
 * only, with no setters and no constructor, so its fields can be filled only by something that
 * writes private fields directly, such as reflection. Otherwise every getter returns null, or 0
 * for prizeType. Counts, probabilities and ranges are all kept as text for callers to parse.
 */
package com.galvolia.user.mode;

/**
 * 盲盒奖品
 */
public class BlindBoxPrizeMode {

    // 剩余量
    private String allowance;
    /**
     * None of these fields is written anywhere in this class, so each stays null unless filled
     * from outside by direct field access.
     */
    private String archive;
    private String circulation;
    // 创建时间
    private String createTime;
    // 创建人
    private String createUserId;
    private String exportCode;
    private String exportRange;
    // 字段排序
    private String fieldSort;
    // 算力范围
    private String hashrateRange;
    // 算力值
    private String hashrateVal;
    // 主键id
    private String id;
    // 图片 URL
    private String picUrl;
    // 最高获奖
    private String prizeHighest;
    // 保底奖励
    private String prizeMinimum;
    // 奖品名称
    private String prizeName;
    // 奖品数量
    private String prizeNum;
    // 奖品类型
    private int prizeType;
    // 概率
    private String probability;
    // 排名编码
    private String rankCode;
    // 排名范围
    private String rankRange;
    /**
     * relationId and status are plain strings, and nothing here checks their values.
     */
    private String relationId;
    private String status;
    // 修改时间
    private String updateTime;
    // 修改人
    private String updateUserId;

    /**
     * allowance is text, so comparing it with prizeNum needs both values parsed first.
     */
    public String getAllowance() {
        return allowance;
    }


    public String getArchive() {
        return archive;
    }


    /**
     * blindBoxId is declared at the end of the class. Java allows a field to be used before its
     * declaration line, so the placement has no effect.
     */
    public String getBlindBoxId() {
        return blindBoxId;
    }


    public String getCirculation() {
        return circulation;
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getCreateUserId() {
        return createUserId;
    }


    public String getExportCode() {
        return exportCode;
    }


    public String getExportRange() {
        return exportRange;
    }


    public String getFieldSort() {
        return fieldSort;
    }


    public String getHashrateRange() {
        return hashrateRange;
    }


    public String getHashrateVal() {
        return hashrateVal;
    }


    public String getId() {
        return id;
    }


    public String getPicUrl() {
        return picUrl;
    }


    public String getPrizeHighest() {
        return prizeHighest;
    }


    public String getPrizeMinimum() {
        return prizeMinimum;
    }


    public String getPrizeName() {
        return prizeName;
    }


    public String getPrizeNum() {
        return prizeNum;
    }


    /**
     * prizeType is the only int field and defaults to 0 when unset, so a missing value cannot be
     * told apart from a real 0.
     */
    public int getPrizeType() {
        return prizeType;
    }


    /**
     * probability is returned as raw text, so its format is whatever was stored.
     */
    public String getProbability() {
        return probability;
    }


    public String getRankCode() {
        return rankCode;
    }


    public String getRankRange() {
        return rankRange;
    }


    public String getRelationId() {
        return relationId;
    }


    public String getStatus() {
        return status;
    }


    public String getUpdateTime() {
        return updateTime;
    }


    public String getUpdateUserId() {
        return updateUserId;
    }

    // 盲盒id
    private String blindBoxId;
}
