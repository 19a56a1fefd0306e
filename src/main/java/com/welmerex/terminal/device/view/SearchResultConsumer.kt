package com.welmerex.terminal.device.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.device.model.UserDeviceSearchState
import io.reactivex.rxjava3.functions.Consumer

class SearchResultConsumer(
    val activity: UserDeviceSearchActivity,
    val kind: Int,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (this.kind) {
            // Returns to History, then shows the keyboard on the search field after 200 ms.
            0 -> {
                // 页面切换成最近搜索状态
                this.activity.setState(UserDeviceSearchState.History)
                // 延迟200ms执行
                com.bumptech.glide.CommonUtils.postDelayedAction(200L) { this.activity.searchEditText?.let { CommonUtils.showSoftKeyboard(this.activity, it) } }
            }
            else -> {
                // 页面切换成普通状态，清空搜索框
                this.activity.setState(UserDeviceSearchState.Normal)
                // The state is set to Normal before clearing, so the watcher skips its empty-text
                // switch to History.
                this.activity.searchEditText?.setText("")
                // Hidden through the search field: Normal hid it, so no view has focus. Any failure is swallowed.
                runCatching {
                    this.activity.searchEditText?.let { CommonUtils.hideSoftKeyboard(this.activity, it) }
                }
            }
        }
    }
}
