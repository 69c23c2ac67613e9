/*
 * Holds a list result: an int code, a String msg and a list of DataDTO records. Each record names
 * a sending user and a receiving user by id, mobile and real name, together with a count and a
 * pack id.
 */
package com.galvolia.user.mode;

import java.util.List;

public class GetAppointPackGiveInfoPagesModel {

    private int code;
    private String msg;
    /**
     * Unlike the other models in this package, data is a list of records rather than one object.
     * It stays null until setData runs.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Has getters only, so these nine fields cannot be filled through methods. On an instance
     * built with new, they all read null.
     */
    public static class DataDTO {

        private String createTime;
        private String fromMobile;
        private String fromRealName;
        private String fromUserId;
        private String nodeAppointPackId;
        private String num;
        private String toMobile;
        private String toRealName;
        private String toUserId;

        public String getCreateTime() {
            return createTime;
        }

        public String getFromMobile() {
            return fromMobile;
        }

        public String getFromRealName() {
            return fromRealName;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getNodeAppointPackId() {
            return nodeAppointPackId;
        }

        public String getNum() {
            return num;
        }

        public String getToMobile() {
            return toMobile;
        }

        public String getToRealName() {
            return toRealName;
        }

        public String getToUserId() {
            return toUserId;
        }
    }
}
