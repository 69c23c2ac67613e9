/*
 * Holds one result object: an int code, a String msg and a DataDTO with clock counts, a medal
 * total, a sweet count and one nested medal configuration. The configuration is a flat set of
 * string fields covering images, colour, points, status, and create and update audit data. Every
 * accessor is a plain get or set with no checks, so values come back exactly as assigned. Nested
 * objects are shared by reference between the holder and its callers.
 */
package com.galvolia.user.mode;

public class GetCheckinBgMode {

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
     * clockTimes, medalSum and sweetNum are counts held as Strings, so any arithmetic on them
     * needs parsing by the caller.
     */
    public static class DataDTO {

        /**
         * Typed Object, not String, so its runtime type depends on whatever was passed to
         * setClockInDetailId. Callers must check the type before casting.
         */
        private Object clockInDetailId;
        private String clockTimes;
        /**
         * A single medal configuration, not a list. It is null until setMedalConfigDomain is
         * called.
         */
        private MedalConfigDomainDTO medalConfigDomain;
        private String medalSum;
        private String sweetNum;

        /**
         * Returns the value without conversion. A caller expecting text calls toString or checks
         * the type first.
         */
        public Object getClockInDetailId() {
            return clockInDetailId;
        }

        public String getClockTimes() {
            return clockTimes;
        }

        public MedalConfigDomainDTO getMedalConfigDomain() {
            return medalConfigDomain;
        }

        public String getMedalSum() {
            return medalSum;
        }

        public String getSweetNum() {
            return sweetNum;
        }

        public void setClockInDetailId(Object clockInDetailId) {
            this.clockInDetailId = clockInDetailId;
        }

        public void setClockTimes(String clockTimes) {
            this.clockTimes = clockTimes;
        }

        public void setMedalConfigDomain(MedalConfigDomainDTO medalConfigDomain) {
            this.medalConfigDomain = medalConfigDomain;
        }

        public void setMedalSum(String medalSum) {
            this.medalSum = medalSum;
        }

        public void setSweetNum(String sweetNum) {
            this.sweetNum = sweetNum;
        }

        /**
         * Fifteen String fields with plain accessors. The create and update triples of time, user
         * id and user name are kept separately, and nothing here sets one from the other.
         */
        public static class MedalConfigDomainDTO {

            /**
             * achievementPoints and points are two distinct fields, and neither is derived from
             * the other here.
             */
            private String achievementPoints;
            private String bgmColor;
            private String createTime;
            private String createUserId;
            private String createUserName;
            private String graphicType;
            private String id;
            /**
             * imageUrl and medalUrl are stored as plain text with no format check.
             */
            private String imageUrl;
            private String medalUrl;
            private String name;
            /**
             * openStatus is a String rather than a boolean or enum, so callers compare its text
             * and must handle null.
             */
            private String openStatus;
            private String points;
            private String updateTime;
            private String updateUserId;
            private String updateUserName;

            public String getAchievementPoints() {
                return achievementPoints;
            }

            public String getBgmColor() {
                return bgmColor;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public String getGraphicType() {
                return graphicType;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMedalUrl() {
                return medalUrl;
            }

            public String getName() {
                return name;
            }

            public String getOpenStatus() {
                return openStatus;
            }

            public String getPoints() {
                return points;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            public String getUpdateUserName() {
                return updateUserName;
            }

            public void setAchievementPoints(String achievementPoints) {
                this.achievementPoints = achievementPoints;
            }

            public void setBgmColor(String bgmColor) {
                this.bgmColor = bgmColor;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public void setGraphicType(String graphicType) {
                this.graphicType = graphicType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMedalUrl(String medalUrl) {
                this.medalUrl = medalUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpenStatus(String openStatus) {
                this.openStatus = openStatus;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            /**
             * Like the other setters, it assigns the argument as given, null included.
             */
            public void setUpdateUserName(String updateUserName) {
                this.updateUserName = updateUserName;
            }
        }
    }
}
