/*
 * Shows the router's child-protection device list, switching between an empty placeholder and a
 * RecyclerView, and manages an edit mode in which rows are ticked and deleted in bulk. initData
 * binds the view model's device LiveData and subscribes to its topology stream on the main thread,
 * passing emissions and errors to ChildProtectionActionHandler. initView wires up the list and the
 * add and delete buttons. The title bar doubles as the edit control: the right title toggles edit
 * mode and the left title selects or clears all rows. The adapter's isEditMode and each item's
 * isChecked are the shared state from which the titles, the delete button's enabled state and the
 * row layout are derived.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RxUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ChildProtectionActivity : BaseWelmeRexActivity() {
    private lateinit var emptyView: ViewGroup
    private lateinit var contentView: ViewGroup
    /**
     * Public so the handlers and listeners built with this activity can reach them; adapter is
     * assigned in initView, viewModel and loadingDialog in initData.
     */
    lateinit var adapter: ChildProtectionAdapter
    lateinit var viewModel: ChildProtectionViewModel
    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int = R.layout.overseas_child_protection_activity

    override fun initData() {
        viewModel = ChildProtectionViewModel.get(this)
        // Starts in the empty layout until device data arrives; this touches emptyView and
        // contentView, so initView must already have run or the lateinit access throws.
        updateContentVisibility(true)
        viewModel.greenNetDevicesLiveData.observe(this, ViewObserver(this, 6))

        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        // The subscription is collected in the base activity's disposables. Each emission shows
        // the loading dialog before handler type 1 processes it, and errors go to handler type 2.
        disposables.add(
            viewModel.getTopologyObservable()
                .timeInterval(TimeUnit.MICROSECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog.show(supportFragmentManager, "loadingDialog")
                        ChildProtectionActionHandler(this, 1).accept(it)
                    },
                    ChildProtectionActionHandler(this, 2)
                )
        )
    }

    override fun initView() {
        super.initView()
        emptyView = findViewById(R.id.ll_child_protection_empty)
        contentView = findViewById(R.id.ll_child_protection_content)
        adapter = ChildProtectionAdapter(arrayListOf())
        // A row tap ticks the row in edit mode and otherwise opens the device's periods; the
        // temporary label asks the router for temporary access, the check icon ticks.
        adapter.setOnItemClickListener(ChildProtectionClickListener(this))
        adapter.setOnItemChildClickListener(ChildProtectionClickListener(this))

        // Inside run the receiver is the RecyclerView, so the activity's adapter must be
        // qualified; a bare adapter would refer to the RecyclerView's own property.
        findViewById<RecyclerView>(R.id.recycler_view_child_protection).run {
            layoutManager = LinearLayoutManager(this@ChildProtectionActivity)
            adapter = this@ChildProtectionActivity.adapter
        }

        // The empty and content layouts each hold a button with the same id, so each is looked up
        // within its own parent and both go to the same handler; throttleFirst drops repeat taps
        // within 500 ms.
        disposables.add(
            emptyView.findViewById<View>(R.id.btn_add_child_protection)
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ChildProtectionActionHandler(this@ChildProtectionActivity, 3))
        )
        disposables.add(
            contentView.findViewById<View>(R.id.btn_add_child_protection)
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ChildProtectionActionHandler(this@ChildProtectionActivity, 3))
        )
        // Delete starts disabled because no row is ticked yet; toggleItemChecked and the
        // left-title handler keep it in step afterwards.
        contentView.findViewById<ImageView>(R.id.iv_delete_child_protection).isEnabled = false
        disposables.add(
            contentView.findViewById<View>(R.id.btn_delete_child_protection)
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Only ticked rows are passed on, as a list built at click time.
                    val selectedItems = adapter.data.filter { it.isChecked }
                    ChildProtectionActionHandler(this@ChildProtectionActivity, 5).accept(selectedItems)
                }
        )
    }

    /**
     * In edit mode the left title works as select all or unselect all: if every row is ticked, all
     * are cleared, otherwise all are ticked. Example: with 2 of 3 rows ticked, allChecked is
     * false, so selectAll is true, all 3 rows become ticked and delete is enabled.
     */
    override fun onTitleBarLeftTitleClick(v: View) {
        super.onTitleBarLeftTitleClick(v)
        val allChecked = ChildProtectionUtils.allChecked(adapter)
        val selectAll = !allChecked
        adapter.data.forEach { item -> item.isChecked = selectAll }
        adapter.notifyDataSetChanged()
        updateSelectAllTitle(selectAll)
        contentView.findViewById<Button>(R.id.btn_delete_child_protection).isEnabled = selectAll
        contentView.findViewById<ImageView>(R.id.iv_delete_child_protection).isEnabled = selectAll
    }

    /**
     * The title bar is switched through setEditMode, then the adapter flag is set, and
     * notifyDataSetChanged rebinds every row so convert applies the new margins and check icons.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        if (adapter.isEditMode) {
            setEditMode(false)
            adapter.isEditMode = false
            adapter.notifyDataSetChanged()
        } else {
            setEditMode(true)
            adapter.isEditMode = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Cancels each timer the adapter still holds, walking by index with keyAt because SparseArray
     * keys need not be contiguous.
     */
    override fun onDestroy() {
        super.onDestroy()
        (0 until adapter.countDownTimers.size()).forEach { index ->
            adapter.countDownTimers.get(adapter.countDownTimers.keyAt(index))?.cancel()
        }
    }

    /**
     * Entering edit mode swaps the back button for a select-all left title, hides the add button
     * and shows the list mask and delete bar; leaving reverses this. It does not touch
     * adapter.isEditMode, so callers set that separately.
     */
    fun setEditMode(editMode: Boolean) {
        if (editMode) {
            showLeftTitle()
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_select_all))
            setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_done))
            contentView.findViewById<Button>(R.id.btn_add_child_protection).visibility = View.GONE
            contentView.findViewById<View>(R.id.recycler_view_child_protection_mask).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.fl_delete_child_protection).visibility = View.VISIBLE
            updateSelectAllTitle(ChildProtectionUtils.allChecked(adapter))
        } else {
            showBackButton()
            setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_edit))
            contentView.findViewById<Button>(R.id.btn_add_child_protection).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.recycler_view_child_protection_mask).visibility = View.GONE
            contentView.findViewById<View>(R.id.fl_delete_child_protection).visibility = View.GONE
        }
    }

    /**
     * Flips one row and rebinds only that row; the left title is recomputed so it reads unselect
     * all once the last unticked row is ticked.
     */
    fun toggleItemChecked(position: Int) {
        val item = adapter.data[position]
        item.isChecked = !item.isChecked
        adapter.notifyItemChanged(position)
        // The delete actions are enabled as long as at least one item is checked
        val anyChecked = adapter.data.any { it.isChecked }
        contentView.findViewById<Button>(R.id.btn_delete_child_protection).isEnabled = anyChecked
        contentView.findViewById<ImageView>(R.id.iv_delete_child_protection).isEnabled = anyChecked
        updateSelectAllTitle(ChildProtectionUtils.allChecked(adapter))
    }

    fun updateSelectAllTitle(allChecked: Boolean) {
        if (allChecked) {
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_unselect_all))
        } else {
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_select_all))
        }
    }

    /**
     * The empty state clears both titles so no edit control is offered. The non-empty state
     * reapplies the title bar for the adapter's current edit mode, so that mode survives a list
     * refresh.
     */
    fun updateContentVisibility(isEmpty: Boolean) {
        if (isEmpty) {
            setTitle("")
            setRightTitle("")
            showBackButton()
            emptyView.visibility = View.VISIBLE
            contentView.visibility = View.GONE
        } else {
            setTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_child_protection))
            setEditMode(adapter.isEditMode)
            emptyView.visibility = View.GONE
            contentView.visibility = View.VISIBLE
        }
    }
}
