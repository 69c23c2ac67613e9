// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): called when loading more starts.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Implementers write either onLoadMore or its minified name s; each form calls the other. */
public interface OnLoadMoreListener {

    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        s(refreshLayout);
    }

    default void s(@NonNull RefreshLayout refreshLayout) {
        onLoadMore(refreshLayout);
    }
}
