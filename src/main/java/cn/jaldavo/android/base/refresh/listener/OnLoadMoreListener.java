package cn.jaldavo.android.base.refresh.listener;

import cn.jaldavo.android.base.refresh.api.RefreshLayout;

/**
 * Called when the user pulls up past the footer at the end of the content. End it with
 * {@link RefreshLayout#finishLoadMore()} or {@link RefreshLayout#finishLoadMoreWithNoMoreData()}.
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
