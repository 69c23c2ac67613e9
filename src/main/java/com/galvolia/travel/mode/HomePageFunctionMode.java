/*
 * Plain mutable holder for one home-page entry: a label, an image resource id, a jump type and a
 * jump URL. All four are set by the constructor and can be replaced through setters without any
 * checks.
 */
package com.galvolia.travel.mode;

/**
 * 首页功能入口
 */
public class HomePageFunctionMode {


    private String name;
    private int imgRes;
    /**
     * Stored as given; nothing here restricts its values or ties it to jumpUrl.
     */
    private int jumpType;
    private String  jumpUrl;

    public HomePageFunctionMode(String name, int imgRes, int jumpType, String jumpUrl) {
        this.name = name;
        this.imgRes = imgRes;
        this.jumpType = jumpType;
        this.jumpUrl = jumpUrl;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getName() {
        return name;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
