/*
 * Shows the speed test history in pages of ten: initData requests page 1, and its public fields
 * hold paging state that the scroll listener reads and updates.
 */
package com.welmerex.terminal.product.overseas.view

import app.speedtest.result.SpeedResultSection
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.SegmentSpeedTestViewModel
import app.about.Helpers

class SpeedTestRecordActivity : BaseWelmeRexActivity() {
    lateinit var recordRecyclerView: RecyclerView
    val viewModel: SegmentSpeedTestViewModel by viewModels()
    /**
     * Page last requested, from 1; the scroll listener raises it for each next page.
     */
    var currentPage : Int = 1

    var records: MutableList<List<SpeedResultSection>>? = null
    var layoutManager: LinearLayoutManager?= null
    var adapter:RecordAdapter?=null
    /**
     * Last visible adapter position, kept current by the scroll listener and compared with the
     * item count.
     */
    var lastVisiblePosition:Int=0

    override fun initData() {
        // Errors on page 1 are only printed; the subscription joins disposables.
        disposables.add(
            Helpers.composeWithOne(
                Helpers.composeWithZero(viewModel.querySpeedTestRecordList(viewModel.getProductMac(), currentPage, 10))
            ).subscribe(SpeedTestRecordConsumer(this, 0), { it.printStackTrace() })
        )
    }

    override fun initView() {
        super.initView()
        recordRecyclerView = findViewById(R.id.recycler_view_record)
    }

    override fun getLayoutId(): Int {
        return R.layout.overseas_segment_speed_test_record_activity
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
