/*
 * Receives pages of segmented speed test records for SpeedTestRecordActivity. Type 0 builds the
 * record list from the first response and wires up the RecyclerView: layout manager, adapter, item
 * animator, and a scroll listener for paging. Other types append later pages to the same adapter
 * and update its isLoading flag. The activity's records, adapter and currentPage are the state
 * shared with the paging code.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.speedtest.result.QuerySegmentSpeedTestResponse
import io.reactivex.rxjava3.functions.Consumer

class SpeedTestRecordConsumer(
    val activity: SpeedTestRecordActivity,
    val type: Int,
) : Consumer<QuerySegmentSpeedTestResponse> {

    // type 0 shows the first page of records, any other type appends the next page.
    override fun accept(t: QuerySegmentSpeedTestResponse) {
        when (type) {
            0 -> {
                // If msg or resultList is null, records becomes null and the !! on the next line
                // throws.
                activity.records = t.msg?.resultList?.toMutableList()
                // The hasInternet flag passed to the adapter only reflects whether the first page
                // has any records.
                val hasInternet = activity.records!!.isNotEmpty()
                activity.adapter = RecordAdapter(
                    activity.records!!,
                    activity,
                    hasInternet,
                )
                val layoutManager = LinearLayoutManager(activity)
                activity.layoutManager = layoutManager
                activity.recordRecyclerView.layoutManager = layoutManager
                activity.recordRecyclerView.adapter = activity.adapter
                activity.recordRecyclerView.itemAnimator = DefaultItemAnimator()
                activity.recordRecyclerView.addOnScrollListener(
                    SpeedTestRecordScrollListener(activity),
                )
            }

            else -> {
                // The !! throws if a later page arrives with no msg or no resultList.
                t.msg?.resultList!!.also {
                    if (it.isNotEmpty()) {
                        // isLoading is set to true after a non-empty page and to false after an
                        // empty one.
                        activity.adapter!!.records?.addAll(it)
                        activity.adapter!!.isLoading = true
                        activity.adapter!!.notifyDataSetChanged()
                    } else {
                        activity.adapter!!.isLoading = false
                        activity.adapter!!.notifyDataSetChanged()
                        // An empty page steps currentPage back by one. For example, 3 becomes 2.
                        activity.currentPage--
                    }
                }
            }
        }
    }
}
