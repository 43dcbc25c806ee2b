package cn.jaldavo.android.base.refresh.api;

import cn.jaldavo.android.base.refresh.listener.OnLoadMoreListener;
import cn.jaldavo.android.base.refresh.listener.OnRefreshListener;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;

/**
 * The pull-to-refresh container as seen by its listeners and callers.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** With no more data, pulling up shows the "no more" footer and does not call the listener. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Ends the refresh started by a pull-down or {@link #autoRefresh()}. */
    RefreshLayout finishRefresh();

    /** Ends the load started by a pull-up. */
    RefreshLayout finishLoadMore();

    /** Ends the load and marks that there is no more data. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Opens the header and calls the refresh listener; false if busy or refresh is disabled. */
    boolean autoRefresh();
}
