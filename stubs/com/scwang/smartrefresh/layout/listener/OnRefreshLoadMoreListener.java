// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): one listener for refresh and load-more.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
