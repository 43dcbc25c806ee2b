package cn.jaldavo.android.base.refresh.listener;

import cn.jaldavo.android.base.refresh.api.RefreshLayout;

/**
 * Called when the user pulls the content down past the header, or on autoRefresh(). End the
 * refresh with {@link RefreshLayout#finishRefresh()}.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
