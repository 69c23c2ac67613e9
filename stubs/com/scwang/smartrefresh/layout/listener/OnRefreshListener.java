// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): called when a refresh starts.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Implementers write either onRefresh or its minified name v; each form calls the other. */
public interface OnRefreshListener {

    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        v(refreshLayout);
    }

    default void v(@NonNull RefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }
}
