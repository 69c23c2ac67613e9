/*
 * Parsed page of collected strategies: the code and msg envelope wraps data, whose rows each
 * describe one strategy plus three int flags. Only status can change after parsing, so a list can
 * mark a row as uncollected while keeping it in place.
 */
package com.galvolia.traveling.mode;

import java.util.List;

/**
 * A page of collected strategies (/my/pageCollecStrategy): data.rows.
 */
public class MyPageCollecStrategyMode {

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

            /**
             * 1 = collected, 0 = collect cancelled (flipped locally by the list).
             */
            private int status;
            /**
             * 0 = a user's strategy, otherwise a platform strategy.
             */
            private int terraceType;
            /**
             * 1 = written by the viewer.
             */
            private int isSelf;
            /**
             * Held as a String and never parsed or checked here.
             */
            private String strategyId;
            private String title;
            private String picUrl;
            /**
             * synopsis and country are plain text from the reply and stay null when the reply
             * omits them.
             */
            private String synopsis;
            private String country;

            public int getStatus() {
                return status;
            }

            /**
             * Changing status does not remove the row, so the row keeps its position in rows.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public int getTerraceType() {
                return terraceType;
            }

            public int getIsSelf() {
                return isSelf;
            }

            public String getStrategyId() {
                return strategyId;
            }

            public String getTitle() {
                return title;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getSynopsis() {
                return synopsis;
            }

            public String getCountry() {
                return country;
            }
        }
    }
}
