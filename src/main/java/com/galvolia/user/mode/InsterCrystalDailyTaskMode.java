/*
 * Models a reply that carries an int code, a msg string and a list of daily task entries, each
 * entry a flat holder of task, reward and status values. Neither class holds logic: every setter
 * stores its argument as given and every getter returns the stored value, so any checking of code
 * or parsing of the text fields falls to the caller. Unset String fields read as null and unset
 * int fields as 0.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 获取水晶每日任务
 * */
public class InsterCrystalDailyTaskMode {

    /**
     * Defaults to 0 until setCode runs, so an unset code cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; setData keeps the passed list reference and getData hands that same
     * reference back, so changes made through either side show in both.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns null, not an empty list, when data was never set, so a loop over it needs a null
     * check first.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so entries can be built without an outer instance; the outer class uses it
     * only as the element type of data.
     */
    public static class DataDTO {

        private String activityCondition;//场景说明
        private String activityName;//活动名称
        private String activityType;//活动类型
        private String archive;//档位
        /**
         * createTime and updateTime are kept as raw Strings; no format is parsed or checked here.
         */
        private String createTime;
        private String crystalManageId;//管理id
        private String crystalType;//活动类型
        private String finishCondition;//完成条件
        /**
         * Counts such as finishedNumber, fixNumber and receiveNumber are Strings, so comparing
         * them as numbers needs a parse by the caller, and that parse fails on null or non-numeric
         * text.
         */
        private String finishedNumber;//完成次数
        private String fixNumber;//条件
        /**
         * This reward amount and the crystal fields below are ints, so a value that was never set
         * reads as 0.
         */
        private int giveContribute;//赠送贡献值
        private String hqb;
        /**
         * Held as an int; when unset it reads as 0.
         */
        private int icon;
        private String id;
        private String jumpUrl;
        private int purpleCrystal;
        private String receiveNumber;
        /**
         * receiveStatus and status are Strings whose values are not interpreted anywhere in this
         * class.
         */
        private String receiveStatus;//是否领取
        private String status;//是否完成
        private String updateTime;
        private String userId;
        private int whiteCrystal;
        private int yellowCrystal;
        private int yellowCrystalChips;

        public String getActivityCondition() {
            return activityCondition;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getArchive() {
            return archive;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCrystalManageId() {
            return crystalManageId;
        }

        public String getCrystalType() {
            return crystalType;
        }

        public String getFinishCondition() {
            return finishCondition;
        }

        public String getFinishedNumber() {
            return finishedNumber;
        }

        public String getFixNumber() {
            return fixNumber;
        }

        public int getGiveContribute() {
            return giveContribute;
        }

        public String getHqb() {
            return hqb;
        }

        public int getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getPurpleCrystal() {
            return purpleCrystal;
        }

        public String getReceiveNumber() {
            return receiveNumber;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public int getWhiteCrystal() {
            return whiteCrystal;
        }

        public int getYellowCrystal() {
            return yellowCrystal;
        }

        public int getYellowCrystalChips() {
            return yellowCrystalChips;
        }

        /**
         * Setters only assign: none trims, validates or rejects null, so each getter returns
         * exactly what its setter last received.
         */
        public void setActivityCondition(String activityCondition) {
            this.activityCondition = activityCondition;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCrystalManageId(String crystalManageId) {
            this.crystalManageId = crystalManageId;
        }

        public void setCrystalType(String crystalType) {
            this.crystalType = crystalType;
        }

        public void setFinishCondition(String finishCondition) {
            this.finishCondition = finishCondition;
        }

        public void setFinishedNumber(String finishedNumber) {
            this.finishedNumber = finishedNumber;
        }

        public void setFixNumber(String fixNumber) {
            this.fixNumber = fixNumber;
        }

        public void setGiveContribute(int giveContribute) {
            this.giveContribute = giveContribute;
        }

        public void setHqb(String hqb) {
            this.hqb = hqb;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setPurpleCrystal(int purpleCrystal) {
            this.purpleCrystal = purpleCrystal;
        }

        public void setReceiveNumber(String receiveNumber) {
            this.receiveNumber = receiveNumber;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWhiteCrystal(int whiteCrystal) {
            this.whiteCrystal = whiteCrystal;
        }

        public void setYellowCrystal(int yellowCrystal) {
            this.yellowCrystal = yellowCrystal;
        }

        /**
         * Like the other int setters it stores any int, negative included, with no bound check.
         */
        public void setYellowCrystalChips(int yellowCrystalChips) {
            this.yellowCrystalChips = yellowCrystalChips;
        }
    }
}
