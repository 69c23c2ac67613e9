/*
 * Parsed form of the classroom reply: the code and msg envelope wraps a DataDTO that joins the
 * viewer's marks with three parts, the author in MyInfoDTO, the head and its counts in
 * ClassRoomDetailNewDomainDTO, and the body in ClassRoomDetailInfoNewDomainDTO. Nothing is
 * computed here. Only isCollect and isThumbsUp have setters, so they are the only values a screen
 * can change after parsing; the rest keep what the reply held.
 */
package com.galvolia.traveling.mode;

import java.util.List;

/**
 * A classroom strategy (/classRoomNew/queryClassRoomNewContext): its head, body and the viewer's marks.
 */
public class ClassRoomTravelMode {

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

        /**
         * "1" = the viewer has collected / liked / written it, "0" = not.
         */
        private String isCollect;
        /**
         * Has a setter like isCollect, so the like mark can be changed in place without parsing
         * the reply again.
         */
        private String isThumbsUp;
        /**
         * Unlike the two marks above it has no setter, so it keeps the value the reply carried.
         */
        private String isMyself;
        /**
         * Picture URLs in the order the reply lists them; the list is null when the reply has no
         * such field.
         */
        private List<String> picsList;
        private String lablePicUrl;
        private MyInfoDTO myInfo;
        private ClassRoomDetailNewDomainDTO classRoomDetailNewDomain;
        private ClassRoomDetailInfoNewDomainDTO classRoomDetailInfoNewDomain;

        public String getIsCollect() {
            return isCollect;
        }

        /**
         * Stores the text as given, so callers must pass "1" or "0" to keep the reply's
         * convention.
         */
        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getIsThumbsUp() {
            return isThumbsUp;
        }

        public void setIsThumbsUp(String isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public String getIsMyself() {
            return isMyself;
        }

        public List<String> getPicsList() {
            return picsList;
        }

        public String getLablePicUrl() {
            return lablePicUrl;
        }

        public MyInfoDTO getMyInfo() {
            return myInfo;
        }

        public ClassRoomDetailNewDomainDTO getClassRoomDetailNewDomain() {
            return classRoomDetailNewDomain;
        }

        public ClassRoomDetailInfoNewDomainDTO getClassRoomDetailInfoNewDomain() {
            return classRoomDetailInfoNewDomain;
        }
    }

    /**
     * The author.
     */
    public static class MyInfoDTO {

        private String headPic;
        private String nickName;

        public String getHeadPic() {
            return headPic;
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * The head of the strategy; counts are Strings that the screens parse.
     */
    public static class ClassRoomDetailNewDomainDTO {

        private String createUserId;
        private String subject;
        private String country;
        private String city;
        private String synopsis;
        private String isPass;
        /**
         * Both times are kept as raw text; no format or time zone is applied here.
         */
        private String releaseTime;
        private String updateTime;
        /**
         * thumbsUp, collect and browse are passed on exactly as received, so any parsing must cope
         * with null or non-numeric text.
         */
        private String thumbsUp;
        private String collect;
        private String browse;

        public String getCreateUserId() {
            return createUserId;
        }

        public String getSubject() {
            return subject;
        }

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getIsPass() {
            return isPass;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getThumbsUp() {
            return thumbsUp;
        }

        public String getCollect() {
            return collect;
        }

        public String getBrowse() {
            return browse;
        }
    }

    /**
     * The body text (HTML for a platform strategy).
     */
    public static class ClassRoomDetailInfoNewDomainDTO {

        /**
         * The body stays one String with any HTML markup intact, for whatever view renders it.
         */
        private String context;

        public String getContext() {
            return context;
        }
    }
}
