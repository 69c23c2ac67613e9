/*
 * Holds a single-record response whose DataDTO has the same thirty-two fields as
 * MyTaskListMode.DataDTO.RowsDTO: thirty-one Strings and an int active. The outer code, msg and
 * data reference form the same envelope as the other response types in this package. All classes
 * are plain mutable beans with implicit no-argument constructors; nothing validates, converts or
 * copies the values they hold.
 */
package com.galvolia.task.mode;

public class TaskInfoMode {

    /**
     * A primitive int, so it reads 0 until setCode is called, and a stored 0 cannot be told apart
     * from an unset code.
     */
    private int code;
    /**
     * Null until setData is called, so reading a field through getData() needs a null check first.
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
     * Static nested, so it is created without a TaskInfoMode instance. Apart from active, every
     * field is a String, so counts, amounts and dates are held as raw text.
     */
    public static class DataDTO {

        /**
         * The only primitive field: it holds 0 until assigned, while every String field defaults
         * to null.
         */
        private int active;
        private String cardColor;
        private String cardMissingTimes;
        private String color;
        private String createTime;
        private String currentOutput;
        private String currentTaskNum;
        private String currentUserId;
        private String dailyOutput;
        private String endDate;
        private String endDateDateType;
        private String endDescription;
        private String exchange;
        private String finishNum;
        private String hashrate;
        private String holdTaskNum;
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
         * Returns the int value directly, so callers need no null check, unlike the String getters
         * that follow.
         */
        public int getActive() {
            return active;
        }

        /**
         * String getters in this block have no side effects and may be called before any setter,
         * returning null for fields never set.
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

        /**
         * Returns the stored text unchanged; its pairing with endDateDateType is not checked
         * anywhere here.
         */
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

        /**
         * id, taskId, userId and currentUserId are separate fields with no link between them in
         * this class.
         */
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
         * Setters accept any value, including null and empty text, and overwrite the field; since
         * none reads another field, the order of setter calls does not change the result.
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

        /**
         * Stores the date text as given; no format is enforced and nothing compares it with
         * startDate.
         */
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

        /**
         * Stored independently of startDateDateType, so setting one does not update the other.
         */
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

        /**
         * Kept as text like currentOutput and dailyOutput, so any total built from these needs
         * parsing, which fails on null or non-numeric values.
         */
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
         * Last setter of the block; it only stores its argument, so userId and currentUserId may
         * hold different values.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
