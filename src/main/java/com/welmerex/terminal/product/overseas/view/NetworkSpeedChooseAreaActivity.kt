/*
 * Lets the user pick one diagnosis area from the shared SingletonAreas list and returns the choice
 * to the caller. The index starts from SingletonAreas.areaIndex, and item clicks change it. The
 * system back button and the title bar's back button both end in finishWithResult. That method
 * writes the new index back to the singleton and sets a result only when the index differs from
 * where it started.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.model.DiagnosisAreaBean
import com.welmerex.terminal.product.overseas.view.model.SingletonAreas
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import java.util.ArrayList

/**
 * Activity that allows users to choose the diagnosis area.
 */
class NetworkSpeedChooseAreaActivity : BaseWelmeRexActivity() {

    lateinit var adapter: NetworkSpeedChooseAreaListAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var titleBar: MFCommonTitleBarWidget

    /**
     * -1 matches no list position, so no row is selected until the singleton or a click provides
     * one.
     */
    var selectedAreaIndex = -1
    private var initialAreaIndex = -1

    override fun getLayoutId(): Int = R.layout.overseas_network_speed_choose_area_activity

    override fun initView() {
        super.initView()

        titleBar = findViewById(R.id.title_bar)
        recyclerView = findViewById(R.id.speed_test_choose_area)

        recyclerView.setLayoutManager(LinearLayoutManager(this))

        initialAreaIndex = SingletonAreas.areaIndex
        selectedAreaIndex = initialAreaIndex

        // The adapter starts on an empty list and receives the real areas through setList once it
        // is attached to the RecyclerView.
        val initialAreas = ArrayList<DiagnosisAreaBean>()
        adapter = NetworkSpeedChooseAreaListAdapter(
            R.layout.overseas_network_speed_choose_area_list_recycler_item,
            initialAreas
        ).apply {
            this.areas = initialAreas
            this.selectedIndex = initialAreaIndex
            this.pendingIndex = initialAreaIndex
        }
        // A click updates both the pending and the selected index, and the list is redrawn so the
        // check icon follows the choice.
        adapter.setOnItemClickListener { _, _, position ->
            selectedAreaIndex = position
            adapter.pendingIndex = selectedAreaIndex
            adapter.selectedIndex = selectedAreaIndex
            adapter.notifyDataSetChanged()
        }
        recyclerView.setAdapter(adapter)

        adapter.setList(SingletonAreas.INSTANCE.areas)

        titleBar.setTitleBarBackClick {
            finishWithResult()
        }
    }

    /**
     * This does not call super, because finishWithResult calls finish itself; the result is
     * therefore set before the activity closes.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * Leaving without a change sets no result, so the caller receives the activity's default
     * RESULT_CANCELED. A change returns result code 1 with the index under KEY_RESULT.
     */
    fun finishWithResult() {
        if (selectedAreaIndex != initialAreaIndex) {
            SingletonAreas.areaIndex = selectedAreaIndex
            val intent = Intent()
            intent.putExtra("KEY_RESULT", selectedAreaIndex)
            setResult(1, intent)
        }
        finish()
    }
}
