/*
 * Loads the next page of speed test records when scrolling stops on the last row, using the
 * activity's shared paging fields.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.recyclerview.widget.RecyclerView
import app.about.Helpers

class SpeedTestRecordScrollListener(private val activity: SpeedTestRecordActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Load the next page once scrolling stops at the end of the list
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // && binds before ||: e.g. with 10 items, last visible position 9 triggers when not
            // loading more; while loading more the position must be two below the count.
            if(!activity.adapter!!.isLoadingMore && activity.lastVisiblePosition+1 == activity.adapter!!.getItemCount() || activity.adapter!!.isLoadingMore && activity.lastVisiblePosition+2 == activity.adapter!!.getItemCount()) {
                activity.currentPage++;
                // On error the page is decremented back so the next idle scroll retries the same
                // page.
                activity.disposables.add(
                    Helpers.composeWithOne(
                        Helpers.composeWithZero(activity.viewModel.querySpeedTestRecordList(activity.viewModel.getProductMac(), activity.currentPage, 10))
                    ).subscribe(SpeedTestRecordConsumer(activity, 1), { activity.currentPage-- })
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        activity.lastVisiblePosition = activity.layoutManager!!.findLastVisibleItemPosition()
    }
}
