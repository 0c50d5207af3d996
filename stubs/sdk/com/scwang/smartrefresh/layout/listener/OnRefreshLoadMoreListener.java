// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener: both callbacks in one.
package com.scwang.smartrefresh.layout.listener;

/**
 * Refresh and load-more callbacks together, set with {@code setOnRefreshLoadMoreListener}.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
