/*
 * Holds a list response: an outer code, msg and DataDTO, where the DataDTO carries a total, its
 * own code and msg, and a list of RowsDTO. Each row has thirty-one String fields plus an int
 * active, the same set of fields as TaskInfoMode.DataDTO and a superset of MyTaskInfoMode.DataDTO.
 * Everything is a plain mutable bean with implicit no-argument constructors and no validation, and
 * each getter returns the stored reference unchanged.
 */
package com.galvolia.task.mode;

import java.util.List;

public class MyTaskListMode {

    /**
     * A primitive int, so it reads 0 until setCode is called; data and msg remain null until their
     * setters run.
     */
    private int code;
    /**
     * Held by reference; callers reaching rows must check both this and getData().getRows() for
     * null.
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
     * Static nested, so it can be built without a MyTaskListMode instance. Its code and msg are
     * independent of the outer code and msg, and no code here copies one pair to the other.
     */
    public static class DataDTO {

        /**
         * Kept separately from rows and never recomputed from it, so after setRows with three rows
         * total still holds whatever setTotal last stored, or 0 if it was never called.
         */
        private int total;
        private int code;
        private String msg;
        /**
         * Stays null until setRows is called; an empty list and a null list are distinct states,
         * and only the empty list is safe to iterate.
         */
        private List<RowsDTO> rows;

        public int getTotal() {
            return total;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns the list held in the field rather than a copy, so adding or removing rows
         * through the result changes this DataDTO.
         */
        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Stores the given reference as-is, including null; later changes the caller makes to that
         * list are visible here.
         */
        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * Static nested inside DataDTO, so rows can be created on their own. All fields except
         * active are Strings, so numbers, dates and flags in a row stay as unparsed text.
         */
        public static class RowsDTO {

            private String cardColor;
            private String cardMissingTimes;
            private String color;
            private String createTime;
            /**
             * currentOutput, dailyOutput and totalOutput are text, so summing them across rows
             * means parsing each one, which fails on null or non-numeric values.
             */
            private String currentOutput;
            private String currentTaskNum;
            private String currentUserId;
            private String dailyOutput;
            private String endDate;
            /**
             * endDate and endDateDateType, like startDate and startDateDateType, are separate
             * fields; nothing here checks that a date and its type field agree or that start
             * precedes end.
             */
            private String endDateDateType;
            private String endDescription;
            private String exchange;
            private String finishNum;
            private String hashrate;
            private String holdTaskNum;
            /**
             * id, taskId, userId and currentUserId are independent; rows in one list are not
             * checked for duplicate ids.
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
             * The only primitive in the row: it reads 0 rather than null when no value has been
             * assigned, unlike every other field here.
             */
            private int active;

            /**
             * Returns the int value directly, so it can never be null, unlike the String getters
             * below.
             */
            public int getActive() {
                return active;
            }

            /**
             * Getters in this block have no side effects and can be called in any order, returning
             * null for any String field that was never set.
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
             * Setters store their argument without checking or trimming it; none reads another
             * field, so the order in which a row is filled does not matter.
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
             * Last setter of the row; like the others it simply overwrites the field, so userId
             * and currentUserId may end up with different values.
             */
            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
