package com.galvolia.shop.mode;

/**
 * 行业
 */
public class IndustryMode {
    private String id;
    private String industryName;
    /**
     * Set on the client by the choose dialog; not part of the server's JSON.
     */
    private boolean selected;

    /**
     * 行业id
     */
    public String getId() {
        return id;
    }

    /**
     * 行业名称
     */
    public String getIndustryName() {
        return industryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
