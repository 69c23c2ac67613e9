/*
 * Carries one page of followed-user entries in the same three-level layout as MyFriendsMode: outer
 * code, msg and DataDTO, then a DataDTO with its own code, msg, rows and total, then a RowsDTO of
 * twelve fields per entry. Four row fields, sex, status, isAttention and authType, are ints, which
 * read 0 when unset. The ouserId field is reached only through getoUserId and setoUserId.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 关注的人条目菜单
 */
public class MyPageAttentionList {


    /**
     * Reads 0 until set, just like the inner DataDTO code, which is a separate value.
     */
    private int code;
    /**
     * Null until setData is called, so callers need a null check before reading rows.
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

    public static class DataDTO {

        private int code;
        private String msg;
        /**
         * Returned and stored by reference. Changes through the list from getRows affect this
         * object.
         */
        private List<RowsDTO> rows;
        /**
         * Independent of rows. For instance, total 40 with 12 rows is kept exactly as set.
         */
        private int total;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<RowsDTO> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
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

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Twelve fields: eight Strings and four ints, each with a getter and setter that pass
         * values through unchanged.
         */
        public static class RowsDTO {

            /**
             * myMessageId, ouserId, id and userId are four separate identifier fields. Nothing
             * here links or checks them against each other.
             */
            private String myMessageId;
            private String ouserId;
            private String nickName;
            /**
             * The int fields sex, status, isAttention and authType cannot hold null. An unset
             * value and an explicit 0 read the same.
             */
            private int sex;
            private int status;
            private String id;
            private String headPic;
            private String footprintCity;
            private String footprintCountries;
            private int isAttention;
            private String userId;
            private int authType;

            public int getAuthType() {
                return authType;
            }

            public String getFootprintCity() {
                return footprintCity;
            }

            public String getFootprintCountries() {
                return footprintCountries;
            }

            public String getHeadPic() {
                return headPic;
            }

            public String getId() {
                return id;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public String getMyMessageId() {
                return myMessageId;
            }

            public String getNickName() {
                return nickName;
            }

            public int getSex() {
                return sex;
            }

            public int getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Bean introspection derives the property name oUserId from this getter and from
             * setoUserId, while the field is spelled ouserId. Binding by accessors and binding by
             * field name therefore see different names, and renaming either side changes which one
             * matches.
             */
            public String getoUserId() {
                return ouserId;
            }

            public void setAuthType(int authType) {
                this.authType = authType;
            }

            public void setFootprintCity(String footprintCity) {
                this.footprintCity = footprintCity;
            }

            public void setFootprintCountries(String footprintCountries) {
                this.footprintCountries = footprintCountries;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsAttention(int isAttention) {
                this.isAttention = isAttention;
            }

            public void setMyMessageId(String myMessageId) {
                this.myMessageId = myMessageId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Writes to the ouserId field, so getoUserId returns this value.
             */
            public void setoUserId(String oUserId) {
                this.ouserId = oUserId;
            }
        }
    }

}
