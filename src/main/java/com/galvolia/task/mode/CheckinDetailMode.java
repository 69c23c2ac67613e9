/*
 * Holds a three-level response: an outer object with an int code, a String msg and a DataDTO; a
 * DataDTO with its own total, code, msg and list of RowsDTO; and rows of eleven String fields.
 * Every type is a plain mutable bean with no declared constructor, so instances start empty and
 * are filled through setters, and nothing here validates, parses or copies the values it is given.
 */
package com.galvolia.task.mode;

import java.util.List;

public class CheckinDetailMode {

    /**
     * A primitive int, so it reads 0 until setCode is called, while data and msg stay null until
     * set; a caller cannot tell a stored 0 from a code that was never assigned.
     */
    private int code;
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
     * Static nested, so it can be created without a CheckinDetailMode instance. Its code and msg
     * are separate from the outer pair, and nothing here keeps the two pairs in step.
     */
    public static class DataDTO {

        /**
         * Stored independently of rows and never compared with rows.size(), so the two can
         * disagree.
         */
        private int total;
        private int code;
        private String msg;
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
         * Returns the stored list reference itself, so changes made through it show up in this
         * object; it is null until setRows is called.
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

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * Every field is a String, including the date-like and count-like ones, so callers must
         * parse values themselves and must handle null for any field that was never set.
         */
        public static class RowsDTO {

            private String id;
            private String userId;
            private String finishDate;
            private String createTime;
            private String userTaskId;
            private String clocked;
            private String taskAddSweetDate;
            private String status;
            private String sweetOutput;
            private String textColor;
            private String expectClockInDate;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getFinishDate() {
                return finishDate;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUserTaskId() {
                return userTaskId;
            }

            public String getClocked() {
                return clocked;
            }

            public String getTaskAddSweetDate() {
                return taskAddSweetDate;
            }

            public String getStatus() {
                return status;
            }

            public String getSweetOutput() {
                return sweetOutput;
            }

            public String getTextColor() {
                return textColor;
            }

            public String getExpectClockInDate() {
                return expectClockInDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setFinishDate(String finishDate) {
                this.finishDate = finishDate;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUserTaskId(String userTaskId) {
                this.userTaskId = userTaskId;
            }

            public void setClocked(String clocked) {
                this.clocked = clocked;
            }

            public void setTaskAddSweetDate(String taskAddSweetDate) {
                this.taskAddSweetDate = taskAddSweetDate;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSweetOutput(String sweetOutput) {
                this.sweetOutput = sweetOutput;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public void setExpectClockInDate(String expectClockInDate) {
                this.expectClockInDate = expectClockInDate;
            }
        }
    }
}
