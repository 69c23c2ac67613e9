/*
 * Holds one response made of a text message, an int code and a single nested record with many
 * String values describing one task entry. All nested values stay as text, so numeric fields such
 * as amounts or outputs must be parsed by the caller before any arithmetic. The nested record has
 * its own String field named code, which is separate from the outer int code. Accessors only store
 * and return values, with no checks and no call order.
 */
package com.galvolia.user.mode;

public class GetPTaskMode {

    /**
     * Free text returned alongside the numeric code; the two are set independently.
     */
    private String msg;
    private DataDTO data;
    /**
     * Primitive int defaulting to 0; this is not the same field as DataDTO.code, which is a
     * String.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested holder, so it can be built on its own and passed to setData.
     */
    public static class DataDTO {

        /**
         * Amount-like values are strings; to add two of them a caller must parse each first, for
         * example new BigDecimal("1.5").add(new BigDecimal("2")) gives 3.5, whereas "1.5" + "2"
         * gives "1.52".
         */
        private String sweetAmount;
        private String hashrateCycle;
        private String taskAmount;
        private String period;
        /**
         * Daily and total output are stored separately; nothing derives one from the other or
         * checks that they agree.
         */
        private String dailyOutput;
        private String hashrate;
        private String createUserId;
        private String exchange;
        private String imgSortNo;
        /**
         * Start and end dates are independent strings with no check on their order or format.
         */
        private String effectiveEndDate;
        private String updateTime;
        private String id;
        private String createTime;
        private String taskTemplateId;
        private String taskCycle;
        private String gainCodeSumNum;
        /**
         * This String code lives inside the payload and is unrelated to the outer int code;
         * getData().getCode() and getCode() on the outer object return different fields.
         */
        private String code;
        private String gainRankDesc;
        private String taskUseNum;
        private String name;
        private String gainExpertDesc;
        private String gainExpert;
        private String sweetPoolId;
        private String totalOutput;
        private String status;
        private String type;
        private String gainRank;
        /**
         * Held as text even if it only ever carries a flag, so a caller must compare it with
         * equals against the expected string.
         */
        private String archive;
        private String sweetUseNum;
        private String effectiveDay;
        private String gainSumNum;
        private String updateUserId;
        private String active;
        /**
         * The two hold limits are kept as separate strings; nothing ensures one is within the
         * other.
         */
        private String meanwhileHold;
        private String mostHold;
        private String effectiveStartDate;
        private String nameCode;
        /**
         * A String, so sorting records by it with String comparison puts "10" before "2"; parse it
         * to a number before ordering.
         */
        private String sort;
        private String serialNumber;

        public String getSweetAmount() {
            return sweetAmount;
        }

        public void setSweetAmount(String sweetAmount) {
            this.sweetAmount = sweetAmount;
        }

        public String getHashrateCycle() {
            return hashrateCycle;
        }

        public void setHashrateCycle(String hashrateCycle) {
            this.hashrateCycle = hashrateCycle;
        }

        public String getTaskAmount() {
            return taskAmount;
        }

        public void setTaskAmount(String taskAmount) {
            this.taskAmount = taskAmount;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getDailyOutput() {
            return dailyOutput;
        }

        public void setDailyOutput(String dailyOutput) {
            this.dailyOutput = dailyOutput;
        }

        public String getHashrate() {
            return hashrate;
        }

        public void setHashrate(String hashrate) {
            this.hashrate = hashrate;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getImgSortNo() {
            return imgSortNo;
        }

        public void setImgSortNo(String imgSortNo) {
            this.imgSortNo = imgSortNo;
        }

        public String getEffectiveEndDate() {
            return effectiveEndDate;
        }

        public void setEffectiveEndDate(String effectiveEndDate) {
            this.effectiveEndDate = effectiveEndDate;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTaskTemplateId() {
            return taskTemplateId;
        }

        public void setTaskTemplateId(String taskTemplateId) {
            this.taskTemplateId = taskTemplateId;
        }

        public String getTaskCycle() {
            return taskCycle;
        }

        public void setTaskCycle(String taskCycle) {
            this.taskCycle = taskCycle;
        }

        public String getGainCodeSumNum() {
            return gainCodeSumNum;
        }

        public void setGainCodeSumNum(String gainCodeSumNum) {
            this.gainCodeSumNum = gainCodeSumNum;
        }

        /**
         * Getter for the inner String code, distinct from the outer getCode, which returns an int.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGainRankDesc() {
            return gainRankDesc;
        }

        public void setGainRankDesc(String gainRankDesc) {
            this.gainRankDesc = gainRankDesc;
        }

        public String getTaskUseNum() {
            return taskUseNum;
        }

        public void setTaskUseNum(String taskUseNum) {
            this.taskUseNum = taskUseNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGainExpertDesc() {
            return gainExpertDesc;
        }

        public void setGainExpertDesc(String gainExpertDesc) {
            this.gainExpertDesc = gainExpertDesc;
        }

        public String getGainExpert() {
            return gainExpert;
        }

        public void setGainExpert(String gainExpert) {
            this.gainExpert = gainExpert;
        }

        public String getSweetPoolId() {
            return sweetPoolId;
        }

        public void setSweetPoolId(String sweetPoolId) {
            this.sweetPoolId = sweetPoolId;
        }

        public String getTotalOutput() {
            return totalOutput;
        }

        public void setTotalOutput(String totalOutput) {
            this.totalOutput = totalOutput;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGainRank() {
            return gainRank;
        }

        public void setGainRank(String gainRank) {
            this.gainRank = gainRank;
        }

        public String getArchive() {
            return archive;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public String getSweetUseNum() {
            return sweetUseNum;
        }

        public void setSweetUseNum(String sweetUseNum) {
            this.sweetUseNum = sweetUseNum;
        }

        public String getEffectiveDay() {
            return effectiveDay;
        }

        public void setEffectiveDay(String effectiveDay) {
            this.effectiveDay = effectiveDay;
        }

        public String getGainSumNum() {
            return gainSumNum;
        }

        public void setGainSumNum(String gainSumNum) {
            this.gainSumNum = gainSumNum;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getMeanwhileHold() {
            return meanwhileHold;
        }

        public void setMeanwhileHold(String meanwhileHold) {
            this.meanwhileHold = meanwhileHold;
        }

        public String getMostHold() {
            return mostHold;
        }

        public void setMostHold(String mostHold) {
            this.mostHold = mostHold;
        }

        public String getEffectiveStartDate() {
            return effectiveStartDate;
        }

        public void setEffectiveStartDate(String effectiveStartDate) {
            this.effectiveStartDate = effectiveStartDate;
        }

        public String getNameCode() {
            return nameCode;
        }

        public void setNameCode(String nameCode) {
            this.nameCode = nameCode;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        /**
         * Last accessor pair; it stores and returns the value without any check, and null if never
         * set.
         */
        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }
}
