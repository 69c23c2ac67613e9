/*
 * Holds a task list response as three nested, mutable levels. The outer object carries an int
 * code, a message and a DataDTO. DataDTO carries its own code and message, a total count and a
 * list of RowsDTO. Each RowsDTO describes one task entry through one int field and many string
 * fields. No method checks, converts or links values, so every getter returns whatever was last
 * set, or the Java default (0 for ints, null for references) when nothing was set. Because both
 * the outer and inner levels have code and msg, a caller must choose which level it reads.
 */
package com.galvolia.task.mode;

import java.util.List;

/**
 * 任务列表Mode
 */
public class TaskListMode {
    /**
     * Null until setData is called, so callers must check it before reaching into rows or total.
     */
    private DataDTO data;
    /**
     * Outer status code. It stays 0 when never set, so a 0 cannot tell a set value from a missing
     * one.
     */
    private int code;
    private String msg;

    /**
     * Returns only the outer code. DataDTO.getCode is a separate value that can differ from it.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by this object too.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode ( int code ) {
        this.code = code;
    }

    public void setData ( DataDTO data ) {
        this.data = data;
    }

    public void setMsg ( String msg ) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it can be created without an outer TaskListMode instance. It is
     * the payload that holds the row list and its count.
     */
    public static class DataDTO {
        /**
         * The inner code and message are independent of the outer ones, and nothing keeps the two
         * levels equal.
         */
        private int code;
        private String msg;
        /**
         * Null when unset. A null list and an empty list are different states for any caller that
         * tests size.
         */
        private List<RowsDTO> rows;
        /**
         * Kept apart from rows, and nothing ties it to rows.size(). A response could hold total 25
         * with only 10 rows in the list.
         */
        private int total;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns the list held by this object, not a copy, so adding to or removing from it
         * changes these rows.
         */
        public List<RowsDTO> getRows() {
            return rows;
        }

        /**
         * Returns the stored count as set, never a count computed from the list.
         */
        public int getTotal() {
            return total;
        }

        public void setCode ( int code ) {
            this.code = code;
        }

        public void setMsg ( String msg ) {
            this.msg = msg;
        }

        /**
         * Stores the caller's list as is, so later changes to that list show through getRows.
         */
        public void setRows ( List<RowsDTO> rows ) {
            this.rows = rows;
        }

        public void setTotal ( int total ) {
            this.total = total;
        }

        /**
         * One task entry. Every field except active is a string, so numbers and dates arrive as
         * text, and any arithmetic, comparison or date handling must parse them first.
         */
        public static class RowsDTO {
            /**
             * The only int field of a row, reading 0 when never filled.
             */
            private int active;
            private String archive;
            private String code;
            /**
             * The time and date fields hold raw strings with no format check. Comparing them as
             * text follows time order only if their format is fixed.
             */
            private String createTime;
            private String createUserId;
            private String dailyOutput;
            private String effectiveDay;
            private String effectiveEndDate;
            private String effectiveStartDate;
            private String exchange;
            private String gainCodeSumNum;
            private String gainExpert;
            private String gainExpertDesc;  //专家描述
            private String gainRank;
            private String gainRankDesc;    //排名描述
            private String gainSumNum;  //累计(累计获取)
            private String hashrate;
            private String hashrateCycle;
            /**
             * Row identifier kept as a string. Nothing here stops two rows from sharing the same
             * id.
             */
            private String id;
            private String imgSortNo;
            private String meanwhileHold;
            private String mostHold;
            private String name;
            private String nameCode;
            private String period;
            private String serialNumber;
            private String sort;
            private String status;
            private String sweetAmount;
            private String sweetPoolId;
            private String sweetUseNum;
            private String taskAmount;
            private String taskCycle;
            private String taskTemplateId;
            private String taskUseNum;
            private String totalOutput;
            private String type;
            private String updateTime;
            private String updateUserId;

            /**
             * This class declares no setter for active, so code outside it can only read the
             * field.
             */
            public int getActive() {
                return active;
            }

            public String getArchive() {
                return archive;
            }

            public String getCode() {
                return code;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public String getDailyOutput() {
                return dailyOutput;
            }

            public String getEffectiveDay() {
                return effectiveDay;
            }

            public String getEffectiveEndDate() {
                return effectiveEndDate;
            }

            public String getEffectiveStartDate() {
                return effectiveStartDate;
            }

            public String getExchange() {
                return exchange;
            }

            public String getGainCodeSumNum() {
                return gainCodeSumNum;
            }

            public String getGainExpert() {
                return gainExpert;
            }

            public String getGainExpertDesc() {
                return gainExpertDesc;
            }

            public String getGainRank() {
                return gainRank;
            }

            public String getGainRankDesc() {
                return gainRankDesc;
            }

            public String getGainSumNum() {
                return gainSumNum;
            }

            public String getHashrate() {
                return hashrate;
            }

            public String getHashrateCycle() {
                return hashrateCycle;
            }

            public String getId() {
                return id;
            }

            public String getImgSortNo() {
                return imgSortNo;
            }

            public String getMeanwhileHold() {
                return meanwhileHold;
            }

            public String getMostHold() {
                return mostHold;
            }

            public String getName() {
                return name;
            }

            public String getNameCode() {
                return nameCode;
            }

            public String getPeriod() {
                return period;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getSort() {
                return sort;
            }

            /**
             * Returned as text, so callers must compare it with equals rather than ==.
             */
            public String getStatus() {
                return status;
            }

            public String getSweetAmount() {
                return sweetAmount;
            }

            public String getSweetPoolId() {
                return sweetPoolId;
            }

            public String getSweetUseNum() {
                return sweetUseNum;
            }

            public String getTaskAmount() {
                return taskAmount;
            }

            public String getTaskCycle() {
                return taskCycle;
            }

            public String getTaskTemplateId() {
                return taskTemplateId;
            }

            public String getTaskUseNum() {
                return taskUseNum;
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

            public String getUpdateUserId() {
                return updateUserId;
            }

            /**
             * Each setter stores its string unchanged, with no trimming or null check. Passing
             * null clears the field.
             */
            public void setArchive ( String archive ) {
                this.archive = archive;
            }

            public void setCode ( String code ) {
                this.code = code;
            }

            public void setCreateTime ( String createTime ) {
                this.createTime = createTime;
            }

            public void setCreateUserId ( String createUserId ) {
                this.createUserId = createUserId;
            }

            public void setDailyOutput ( String dailyOutput ) {
                this.dailyOutput = dailyOutput;
            }

            public void setEffectiveDay ( String effectiveDay ) {
                this.effectiveDay = effectiveDay;
            }

            public void setEffectiveEndDate ( String effectiveEndDate ) {
                this.effectiveEndDate = effectiveEndDate;
            }

            public void setEffectiveStartDate ( String effectiveStartDate ) {
                this.effectiveStartDate = effectiveStartDate;
            }

            public void setExchange ( String exchange ) {
                this.exchange = exchange;
            }

            public void setGainCodeSumNum ( String gainCodeSumNum ) {
                this.gainCodeSumNum = gainCodeSumNum;
            }

            public void setGainExpert ( String gainExpert ) {
                this.gainExpert = gainExpert;
            }

            public void setGainExpertDesc ( String gainExpertDesc ) {
                this.gainExpertDesc = gainExpertDesc;
            }

            public void setGainRank ( String gainRank ) {
                this.gainRank = gainRank;
            }

            public void setGainRankDesc ( String gainRankDesc ) {
                this.gainRankDesc = gainRankDesc;
            }

            public void setGainSumNum ( String gainSumNum ) {
                this.gainSumNum = gainSumNum;
            }

            public void setHashrate ( String hashrate ) {
                this.hashrate = hashrate;
            }

            public void setHashrateCycle ( String hashrateCycle ) {
                this.hashrateCycle = hashrateCycle;
            }

            public void setId ( String id ) {
                this.id = id;
            }

            public void setImgSortNo ( String imgSortNo ) {
                this.imgSortNo = imgSortNo;
            }

            public void setMeanwhileHold ( String meanwhileHold ) {
                this.meanwhileHold = meanwhileHold;
            }

            public void setMostHold ( String mostHold ) {
                this.mostHold = mostHold;
            }

            public void setName ( String name ) {
                this.name = name;
            }

            public void setNameCode ( String nameCode ) {
                this.nameCode = nameCode;
            }

            public void setPeriod ( String period ) {
                this.period = period;
            }

            public void setSerialNumber ( String serialNumber ) {
                this.serialNumber = serialNumber;
            }

            public void setSort ( String sort ) {
                this.sort = sort;
            }

            public void setStatus ( String status ) {
                this.status = status;
            }

            public void setSweetAmount ( String sweetAmount ) {
                this.sweetAmount = sweetAmount;
            }

            public void setSweetPoolId ( String sweetPoolId ) {
                this.sweetPoolId = sweetPoolId;
            }

            public void setSweetUseNum ( String sweetUseNum ) {
                this.sweetUseNum = sweetUseNum;
            }

            public void setTaskAmount ( String taskAmount ) {
                this.taskAmount = taskAmount;
            }

            public void setTaskCycle ( String taskCycle ) {
                this.taskCycle = taskCycle;
            }

            public void setTaskTemplateId ( String taskTemplateId ) {
                this.taskTemplateId = taskTemplateId;
            }

            public void setTaskUseNum ( String taskUseNum ) {
                this.taskUseNum = taskUseNum;
            }

            public void setTotalOutput ( String totalOutput ) {
                this.totalOutput = totalOutput;
            }

            public void setType ( String type ) {
                this.type = type;
            }

            public void setUpdateTime ( String updateTime ) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId ( String updateUserId ) {
                this.updateUserId = updateUserId;
            }
        }
    }
}
