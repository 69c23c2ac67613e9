/*
 * Wraps a response whose payload holds a draft value and a picture value for each of two kinds,
 * travels and strategy. Four String fields, no logic, and each stays null until set.
 */
package com.galvolia.traveling.mode;

public class QueryDraftMode {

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Pairs with travelsPic, as strategyDraft pairs with strategyPic. The class does not
         * require both halves of a pair to be present, so either may be null alone.
         */
        private String travelsDraft;
        private String travelsPic;
        private String strategyDraft;
        private String strategyPic;

        public String getTravelsDraft() {
            return travelsDraft;
        }

        public String getTravelsPic() {
            return travelsPic;
        }

        public String getStrategyDraft() {
            return strategyDraft;
        }

        public String getStrategyPic() {
            return strategyPic;
        }

        public void setTravelsDraft(String travelsDraft) {
            this.travelsDraft = travelsDraft;
        }

        public void setTravelsPic(String travelsPic) {
            this.travelsPic = travelsPic;
        }

        public void setStrategyDraft(String strategyDraft) {
            this.strategyDraft = strategyDraft;
        }

        public void setStrategyPic(String strategyPic) {
            this.strategyPic = strategyPic;
        }
    }
}
