/*
 * Holds the route and its parameters read from a task's jump JSON. Each ParamsDTO pairs one
 * parameter name with its value, and params keeps their order.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 水晶任务跳转（jumpUrl 中的 JSON：路由与参数）
 */
public class CrystalTaskUrl {

    private String url;
    /**
     * Each entry gives one name/value pair for the route in url. The list is null until it is set.
     */
    private List<ParamsDTO> params;

    public String getUrl() {
        return url;
    }

    public List<ParamsDTO> getParams() {
        return params;
    }

    public static class ParamsDTO {
        private String param;
        private String value;

        public String getParam() {
            return param;
        }

        public String getValue() {
            return value;
        }
    }
}
