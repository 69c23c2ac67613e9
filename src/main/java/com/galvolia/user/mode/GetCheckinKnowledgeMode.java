/*
 * Response for one check-in knowledge item. The title and content sit two levels down, under data
 * and then graphicDisplayConfigDomain, so a reader calls getData() and then
 * getGraphicDisplayConfigDomain() to reach them.
 */
package com.galvolia.user.mode;

/**
 * 打卡知识点
 */
public class GetCheckinKnowledgeMode {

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
         * This is the only field of data. If it is absent, both the title and the content are
         * unavailable.
         */
        private GraphicDisplayConfigDomainDTO graphicDisplayConfigDomain;

        public GraphicDisplayConfigDomainDTO getGraphicDisplayConfigDomain() {
            return graphicDisplayConfigDomain;
        }
    }

    public static class GraphicDisplayConfigDomainDTO {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
