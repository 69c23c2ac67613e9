package com.galvolia.traveling.mode;

/**
 * One row of the drafts list: how many drafts, the newest cover and the kind (游记 / 攻略).
 */
public class ItemDraftMode {

    public String draftNum;
    public String pic;
    public String name;

    public ItemDraftMode(String draftNum, String pic, String name) {
        this.draftNum = draftNum;
        this.pic = pic;
        this.name = name;
    }
}
