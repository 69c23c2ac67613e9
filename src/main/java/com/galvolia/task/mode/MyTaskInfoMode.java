/*
 * Holds a single-record response: an outer int code and String msg wrap one DataDTO of thirty-one
 * String fields. That field set matches MyTaskListMode.DataDTO.RowsDTO except that it has no
 * active field, so this data object and one row of that list share their String fields. All types
 * are plain mutable beans with implicit no-argument constructors, no validation and no conversion,
 * and each getter returns exactly what its matching setter last stored.
 */
package com.galvolia.task.mode;

public class MyTaskInfoMode {

    /**
     * A primitive int, so it reads 0 until setCode is called; a stored 0 and an unset code look
     * the same to callers.
     */
    private int code;
    /**
     * Held by reference and null until setData is called, so a chained call such as
     * getData().getName() throws NullPointerException on an unpopulated envelope.
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it needs no MyTaskInfoMode instance to exist. Every field is a String, so
     * counts, amounts and dates arrive as raw text and no field has a default other than null.
     */
    public static class DataDTO {

        private String cardColor;
        private String cardMissingTimes;
        private String color;
        private String createTime;
        /**
         * Output and count fields such as this one, dailyOutput, totalOutput and finishNum are
         * text; any arithmetic needs parsing first, and parsing fails on null or on text that is
         * not a number.
         */
        private String currentOutput;
        private String currentTaskNum;
        private String currentUserId;
        private String dailyOutput;
        /**
         * endDate and endDateDateType are stored separately, as are startDate and
         * startDateDateType; no code here ties a date to its type field or checks start against
         * end.
         */
        private String endDate;
        private String endDateDateType;
        private String endDescription;
        private String exchange;
        private String finishNum;
        private String hashrate;
        private String holdTaskNum;
        /**
         * id, taskId, userId and currentUserId are four independent fields; no setter relates one
         * to another, so all four must be set explicitly.
         */
        private String id;
        private String imgSortNo;
        private String name;
        private String nearOverStatus;
        private String period;
        private String startDate;
        private String startDateDateType;
        private String status;
        private String sweetUseNum;
        private String taskCode;
        private String taskEndedNum;
        private String taskId;
        private String totalOutput;
        private String type;
        private String updateTime;
        private String userId;

        /**
         * Getters in this block have no side effects and may be called in any order or before any
         * setter, returning null for a field never set.
         */
        public String getCardColor() {
            return cardColor;
        }

        public String getCardMissingTimes() {
            return cardMissingTimes;
        }

        public String getColor() {
            return color;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentOutput() {
            return currentOutput;
        }

        public String getCurrentTaskNum() {
            return currentTaskNum;
        }

        public String getCurrentUserId() {
            return currentUserId;
        }

        public String getDailyOutput() {
            return dailyOutput;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndDateDateType() {
            return endDateDateType;
        }

        public String getEndDescription() {
            return endDescription;
        }

        public String getExchange() {
            return exchange;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getHashrate() {
            return hashrate;
        }

        public String getHoldTaskNum() {
            return holdTaskNum;
        }

        public String getId() {
            return id;
        }

        public String getImgSortNo() {
            return imgSortNo;
        }

        public String getName() {
            return name;
        }

        public String getNearOverStatus() {
            return nearOverStatus;
        }

        public String getPeriod() {
            return period;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartDateDateType() {
            return startDateDateType;
        }

        public String getStatus() {
            return status;
        }

        public String getSweetUseNum() {
            return sweetUseNum;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getTaskEndedNum() {
            return taskEndedNum;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTotalOutput() {
            return totalOutput;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Setters accept any value, including null and empty text, and overwrite the field without
         * checks; since no setter reads another field, the order of setter calls does not affect
         * the result.
         */
        public void setCardColor(String cardColor) {
            this.cardColor = cardColor;
        }

        public void setCardMissingTimes(String cardMissingTimes) {
            this.cardMissingTimes = cardMissingTimes;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentOutput(String currentOutput) {
            this.currentOutput = currentOutput;
        }

        public void setCurrentTaskNum(String currentTaskNum) {
            this.currentTaskNum = currentTaskNum;
        }

        public void setCurrentUserId(String currentUserId) {
            this.currentUserId = currentUserId;
        }

        public void setDailyOutput(String dailyOutput) {
            this.dailyOutput = dailyOutput;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndDateDateType(String endDateDateType) {
            this.endDateDateType = endDateDateType;
        }

        public void setEndDescription(String endDescription) {
            this.endDescription = endDescription;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public void setFinishNum(String finishNum) {
            this.finishNum = finishNum;
        }

        public void setHashrate(String hashrate) {
            this.hashrate = hashrate;
        }

        public void setHoldTaskNum(String holdTaskNum) {
            this.holdTaskNum = holdTaskNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgSortNo(String imgSortNo) {
            this.imgSortNo = imgSortNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNearOverStatus(String nearOverStatus) {
            this.nearOverStatus = nearOverStatus;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartDateDateType(String startDateDateType) {
            this.startDateDateType = startDateDateType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSweetUseNum(String sweetUseNum) {
            this.sweetUseNum = sweetUseNum;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public void setTaskEndedNum(String taskEndedNum) {
            this.taskEndedNum = taskEndedNum;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTotalOutput(String totalOutput) {
            this.totalOutput = totalOutput;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Last setter of the block; like the others it only stores its argument, so userId and
         * currentUserId can hold different values.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
