/*
 * Holds one response whose payload is a list of records, alongside a text message and an int code.
 * Each list element is a DataDTO of String fields, so counts and times inside it stay as text
 * until a caller parses them. Accessors only store and return references, with no validation,
 * copying or required call order.
 */
package com.galvolia.user.mode;

import java.util.List;

public class GetNodeAppointPackPagesMode {

    private String msg;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int code;
    /**
     * Null until setData is called; a set but empty list and a missing list are different states
     * that readers should handle separately.
     */
    private List<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same list object that was stored, so adding or removing elements through the
     * result changes this instance's data.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here too.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested, so elements can be built without an outer instance when filling the list.
     */
    public static class DataDTO {

        private String effectiveDayNum;
        /**
         * Used and total counts are separate strings; nothing here checks that the used count
         * stays at or below the pack count.
         */
        private String usedNum;
        private String rewardReason;
        private String packNum;
        private String allowance;
        private String status;
        /**
         * Times kept as raw text; no parsing or ordering between the start and the end value is
         * enforced.
         */
        private String effectiveStartTime;
        private String realName;
        private String createTime;
        private String id;
        private String userId;
        private String effectiveTime;
        private String portionNum;
        private String mobile;

        public String getEffectiveDayNum() {
            return effectiveDayNum;
        }

        public void setEffectiveDayNum(String effectiveDayNum) {
            this.effectiveDayNum = effectiveDayNum;
        }

        public String getUsedNum() {
            return usedNum;
        }

        public void setUsedNum(String usedNum) {
            this.usedNum = usedNum;
        }

        public String getRewardReason() {
            return rewardReason;
        }

        public void setRewardReason(String rewardReason) {
            this.rewardReason = rewardReason;
        }

        public String getPackNum() {
            return packNum;
        }

        public void setPackNum(String packNum) {
            this.packNum = packNum;
        }

        public String getAllowance() {
            return allowance;
        }

        public void setAllowance(String allowance) {
            this.allowance = allowance;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEffectiveStartTime() {
            return effectiveStartTime;
        }

        public void setEffectiveStartTime(String effectiveStartTime) {
            this.effectiveStartTime = effectiveStartTime;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getPortionNum() {
            return portionNum;
        }

        public void setPortionNum(String portionNum) {
            this.portionNum = portionNum;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Final field of the element; like the rest it is stored and returned unchanged, with null
         * possible if never set.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
