/*
 * Drives message list paging. Pull-to-refresh resets the view model's pageIndex to 1 before
 * fetching. Load-more fetches with whatever pageIndex the view model holds, after finishing any
 * refresh still in progress on the container.
 */
package com.welmerex.terminal.user.view

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * <pre>
 * desc   : 消息中心刷新监听器
 * </pre>
 */
class MessageCenterRefreshListener(val activity: MessageCenterActivity) : OnRefreshListener,
    OnLoadMoreListener {

    override fun onRefresh(it: RefreshLayout) {
        activity.viewModel.pageIndex = 1
        activity.viewModel.getMessageList(disposables = activity.disposables)
    }

    override fun onLoadMore() {
        activity.mRefreshContainer.finishRefresh()
        activity.viewModel.getMessageList(disposables = activity.disposables)
    }
}
