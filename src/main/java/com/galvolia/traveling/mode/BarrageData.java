package com.galvolia.traveling.mode;

/**
 * One decoration shown in the barrage of a travel home: its title and picture.
 */
public class BarrageData {

    private String content;
    private int type;
    private int pos;
    private String imgUrl;

    public BarrageData(String content, int type, int pos, String imgUrl) {
        this.content = content;
        this.type = type;
        this.pos = pos;
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
