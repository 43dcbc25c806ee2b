package cn.jaldavo.android.base.refresh.listener;

/**
 * Both refresh and load-more callbacks in one object.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
