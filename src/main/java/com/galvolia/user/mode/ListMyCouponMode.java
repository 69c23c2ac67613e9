package com.galvolia.user.mode;

import java.util.List;

/**
 * Paged list of my coupons. rows sits at the top level, with no data wrapper.
 */
public class ListMyCouponMode {
    private int code;
    private String msg;
    private int total;
    private List<RowsDTO> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * One coupon. expireTime is "yyyy-MM-dd HH:mm:ss" text; couponval and couponKind are text.
     */
    public static class RowsDTO {
        private String id;
        private String name;
        private String activityExplain;
        private String couponval;
        private String couponKind;
        private String expireTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getActivityExplain() {
            return activityExplain;
        }

        public String getCouponval() {
            return couponval;
        }

        public String getCouponKind() {
            return couponKind;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }
}
