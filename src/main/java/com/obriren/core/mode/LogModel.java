package com.obriren.core.mode;

import java.util.List;

/**
 * 日志列表，以 JSON 存于 SP 的 LOG_TEMP
 */
public class LogModel {
    private List<LogBean> list;

    public LogModel(List<LogBean> list) {
        this.list = list;
    }

    public List<LogBean> getList() {
        return list;
    }
}
