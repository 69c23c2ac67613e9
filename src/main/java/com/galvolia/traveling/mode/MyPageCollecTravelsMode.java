/*
 * Parsed page of collected travel notes: an envelope of code and msg wraps data.rows. Each row
 * carries the note, its author's picture and name, and its cover picture with its size. Only
 * status has a setter, so a list can mark a row as uncollected in place while every other field
 * stays as parsed.
 */
package com.galvolia.traveling.mode;

import java.util.List;

/**
 * A page of collected travel notes (/my/pageCollecTravels): data.rows.
 */
public class MyPageCollecTravelsMode {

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
             * 1 = written by the viewer.
             */
            private int isSelf;
            private String travelsId;
            /**
             * headPic and nickName describe the author whose id is ouserId, and they are carried
             * in every row next to it.
             */
            private String headPic;
            private String nickName;
            /**
             * The author's user id.
             */
            private String ouserId;
            private String country;
            private String title;
            /**
             * picWidth and picHeight arrive as text next to picUrl. They must be parsed before any
             * sizing, and a null or non-numeric value is left for the caller to handle.
             */
            private String picWidth;
            private String picHeight;
            private String picUrl;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                // Changing status leaves the row where it is in rows.
                this.status = status;
            }

            public int getIsSelf() {
                return isSelf;
            }

            public String getTravelsId() {
                return travelsId;
            }

            public String getHeadPic() {
                return headPic;
            }

            public String getNickName() {
                return nickName;
            }

            public String getOuserId() {
                return ouserId;
            }

            public String getCountry() {
                return country;
            }

            public String getTitle() {
                return title;
            }

            public String getPicWidth() {
                return picWidth;
            }

            public String getPicHeight() {
                return picHeight;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
