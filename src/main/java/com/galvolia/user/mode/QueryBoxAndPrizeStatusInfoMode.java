/*
 * Maps the blind box status response as an envelope with code, data and msg. Inside data are open
 * flags, a receive status, the box id, a status code and two prize lists. Both lists use the same
 * item type, BlindBoxPrizeListDTO, which holds mobile, picUrl, prizeName and prizeNum as text.
 * DataDTO has getters for all its fields but setters only for the two lists, so its other values
 * can only be filled by writing the fields directly.
 */
package com.galvolia.user.mode;

import java.util.List;

public class QueryBoxAndPrizeStatusInfoMode {

    /**
     * code : 200
     * data : {"openOne":1,"openTen":1,"receiveStatus":0,"blindBoxId":"1671021154195505154","blindBoxAwardList":[{"prizeName":"282872999252","mobile":"","prizeNum":"1"},{"prizeName":"63入门版拉链包","mobile":"","prizeNum":"2"}],"blindBoxPrizeList":[{"mobile":"","picUrl":"aaa","prizeName":"282872999252","prizeNum":"1"},{"mobile":"","picUrl":"bbb","prizeName":"63入门版拉链包","prizeNum":"2"}]}
     * msg : null
     */

    private int code;
    /**
     * data stays null until set; check it before calling any DataDTO getter.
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
        /**
         * openOne : 1
         * openTen : 1
         * receiveStatus : 0
         * blindBoxId : 1671021154195505154
         * blindBoxAwardList : [{"prizeName":"282872999252","mobile":"","prizeNum":"1"},{"prizeName":"63入门版拉链包","mobile":"","prizeNum":"2"}]
         * blindBoxPrizeList : [{"mobile":"","picUrl":"aaa","prizeName":"282872999252","prizeNum":"1"},{"mobile":"","picUrl":"bbb","prizeName":"63入门版拉链包","prizeNum":"2"}]
         */

        private int openOne;
        /**
         * openOne, openTen, receiveStatus and blindBoxStatus are primitive ints, so a value that
         * is never set reads as 0, the same as the explicit receiveStatus 0 in the sample.
         */
        private int openTen;
        private int receiveStatus;
        private String blindBoxId;
        /**
         * blindBoxAwardList reuses the prize item type; in the sample its items carry no picUrl,
         * so getPicUrl() on them returns null.
         */
        private List<BlindBoxPrizeListDTO> blindBoxAwardList;
        private List<BlindBoxPrizeListDTO> blindBoxPrizeList;
        private int blindBoxStatus;//1开和记录，2未开和记录

        public List<BlindBoxPrizeListDTO> getBlindBoxAwardList() {
            return blindBoxAwardList;
        }

        public String getBlindBoxId() {
            return blindBoxId;
        }

        public List<BlindBoxPrizeListDTO> getBlindBoxPrizeList() {
            return blindBoxPrizeList;
        }

        public int getBlindBoxStatus() {
            return blindBoxStatus;
        }

        public int getOpenOne() {
            return openOne;
        }

        public int getOpenTen() {
            return openTen;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public void setBlindBoxAwardList(List<BlindBoxPrizeListDTO> blindBoxAwardList) {
            this.blindBoxAwardList = blindBoxAwardList;
        }

        public void setBlindBoxPrizeList(List<BlindBoxPrizeListDTO> blindBoxPrizeList) {
            this.blindBoxPrizeList = blindBoxPrizeList;
        }

        public static class BlindBoxPrizeListDTO {
            /**
             * mobile :
             * picUrl : aaa
             * prizeName : 282872999252
             * prizeNum : 1
             */

            private String mobile;
            /**
             * picUrl is returned as given; no URL check happens here.
             */
            private String picUrl;
            private String prizeName;
            /**
             * prizeNum is text, so a value such as "2" must be parsed before it is used as a
             * count; mobile is an empty string in every sample item.
             */
            private String prizeNum;

            public String getMobile() {
                return mobile;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public String getPrizeNum() {
                return prizeNum;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public void setPrizeNum(String prizeNum) {
                this.prizeNum = prizeNum;
            }
        }
    }
}
