package com.galvolia.shop.mode;

/**
 * 行业
 */
public class IndustryMode {
    private String industryName;

    /**
     * 行业名称
     */
    public String getIndustryName() {
        return industryName;
    }
}
