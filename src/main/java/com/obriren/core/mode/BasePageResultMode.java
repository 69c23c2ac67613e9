/*
 * Two-level paged response; both levels have no setters, so getData and then getRows stay null
 * unless a reflective parser fills them.
 */
package com.obriren.core.mode;

import java.util.List;

/**
 * 分页返回：data.rows 为当页数据
 */
public class BasePageResultMode<T> {
    private PageData<T> data;

    public PageData<T> getData() {
        return data;
    }

    public static class PageData<T> {
        private List<T> rows;

        public List<T> getRows() {
            return rows;
        }
    }
}
