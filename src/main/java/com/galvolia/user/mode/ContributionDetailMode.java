/*
 * Response of a contribution-detail request, with the data nested one level deeper than in the
 * activity detail: DataDTO wraps the rows list. Only getters exist and no field is assigned in the
 * class, so code reading the rows must allow null at both getData and getRows.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 贡献值明细
 */
public class ContributionDetailMode {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<RowsDTO> rows;

        public List<RowsDTO> getRows() {
            return rows;
        }

        public static class RowsDTO {
            private String createTime;
            private String description;
            /**
             * Unlike the int in AliveDetailMode, the changed amount here is a String, so it needs
             * parsing before any arithmetic.
             */
            private String num;
            private String type;

            public String getCreateTime() {
                return createTime;
            }

            public String getDescription() {
                return description;
            }

            public String getNum() {
                return num;
            }

            public String getType() {
                return type;
            }
        }
    }
}
