/*
 * Holds one activity entry as six strings. The constructor fills them all, and each setter
 * replaces one field with no checks, so any field may be null.
 */
package com.galvolia.user.mode;

public class ActivityMode {

    private String id;//活动id
    private String name;//活动名称
    private String coverImg;//活动封面地址
    private String status;//活动状态
    private String jumpUrl;//跳转链接地址
    private String jumpType;//跳转方式

    /**
     * Arguments are stored in parameter order with no validation. All six are Strings, so two
     * swapped arguments still compile and end up in the wrong fields.
     */
    public ActivityMode(String id, String name, String coverImg, String status, String jumpUrl, String jumpType) {
        this.id = id;
        this.name = name;
        this.coverImg = coverImg;
        this.status = status;
        this.jumpUrl = jumpUrl;
        this.jumpType = jumpType;
    }

    /**
     * Each getter returns the stored reference, which is null if it was never set.
     */
    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters accept null and overwrite the value passed to the constructor.
     */
    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
