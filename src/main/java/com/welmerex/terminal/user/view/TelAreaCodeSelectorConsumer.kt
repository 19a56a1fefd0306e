/*
 * Handles search events for the area-code selector, chosen by branch. Branch 1 enters search mode
 * by hiding the title bar and showing the search content. After a 200 ms timer on the main thread,
 * it uses a branch 0 instance to focus the search field and open the keyboard. Branch 2 resets the
 * search, and any other branch passes the typed text to the list's applySearch.
 */
package com.welmerex.terminal.user.view

import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class TelAreaCodeSelectorConsumer(
    val activity: TelAreaCodeSelectorActivity,
    val branch: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                t as Long
                activity.inputSearchView.getInputView().requestFocus()
                CommonUtils.showSoftKeyboard(activity, activity.inputSearchView.getInputView())
            }
            1 -> {
                // isSearching is set before the views change, so the activity can tell it is in
                // search mode.
                activity.isSearching = true
                activity.titleBarViewGroup.visibility = View.GONE
                // INVISIBLE, unlike GONE, keeps the tips' space in the layout.
                activity.searchTipsViewGroup.visibility = View.INVISIBLE
                activity.searchContentViewGroup.visibility = View.VISIBLE
                // The timer joins activity.disposables, so disposing them cancels a focus request
                // that is still pending.
                Observable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        TelAreaCodeSelectorConsumer(
                            activity,
                            0
                        )
                    )
                    .addTo(activity.disposables)
            }
            2 -> {
                TelAreaCodeSelectorActivity.initialValue
                activity.resetSearch()
            }
            else -> {
                t as CharSequence
                activity.telAreaCodeSelectorView.applySearch(t.toString())
            }
        }
    }
}
