/*
 * Shows the child-protection device list, switching between an empty placeholder and a content
 * list with a select-and-delete edit mode. initData gets the shared ChildProtectionViewModel,
 * observes its green-net device LiveData and subscribes on the main thread to its device-list
 * observable, keeping the subscription in disposables. initView wires the adapter and the
 * throttled button clicks, each handing ChildProtectionClickHandler its own code. Edit state lives
 * in mAdapter.editMode and each item's isChecked, and the title-bar handlers, setEditMode,
 * toggleItemChecked and updateSelectAllTitle keep the titles and delete controls in step with that
 * state.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import androidx.lifecycle.Observer
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ChildProtectionActivity : BaseWelmeRexActivity() {

    lateinit var mViewModel: ChildProtectionViewModel
    lateinit var mAdapter: ChildProtectionAdapter
    lateinit var mContentView: ViewGroup
    lateinit var mEmptyView: ViewGroup
    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int {
        return R.layout.sr120c_child_protection_activity
    }

    override fun initData() {
        mViewModel = ChildProtectionViewModel.get()
        // Starts in the empty layout until a load reports devices; this reads the lateinit
        // mEmptyView, so initView must already have run.
        updateEmptyState(true)
        mViewModel.greenNetDevicesLiveData.observe(
            this,
            Observer(GreenNetDeviceMatchHandler(this))
        )
        // The dialog is kept in loadingDialog so it can be dismissed from outside this method.
        loadingDialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))

        // Errors from the device-list stream go to ChildProtectionClickHandler with code 0; the
        // subscription is held in disposables.
        disposables.add(
            mViewModel.getGreenNetDeviceListObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GreenNetDeviceLoadConsumer(this),
                    ChildProtectionClickHandler(this, 0)
                )
        )
    }

    override fun initView() {
        super.initView()
        mContentView = findViewById(R.id.ll_child_protection_content)
        mEmptyView = findViewById(R.id.ll_child_protection_empty)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_child_protection)
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ChildProtectionAdapter(arrayListOf())
        mAdapter.setOnItemClickListener(ChildProtectionClickListener(this))
        mAdapter.setOnItemChildClickListener(ChildProtectionClickListener(this))
        recyclerView.adapter = mAdapter
        // The empty view and the content view each hold a button with the same id, told apart by
        // codes 1 and 2; throttleFirst drops further taps for 500 ms after the one that passes.
        disposables.add(
            mEmptyView.findViewById<View>(R.id.btn_add_child_protection)
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ChildProtectionClickHandler(this, 1))
        )
        disposables.add(mContentView.findViewById<View>(R.id.btn_add_child_protection)
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ChildProtectionClickHandler(this, 2)))

        // Re-enabled only when toggleItemChecked or the select-all title leaves at least one item
        // checked.
        mContentView.findViewById<ImageView>(R.id.iv_delete_child_protection).isEnabled = false // 灰色不可点击
        disposables.add(mContentView.findViewById<View>(R.id.btn_delete_child_protection)
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ChildProtectionClickHandler(this, 3)))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Timers are stored by key, so the loop walks indexes and reads each key with keyAt before
        // cancelling.
        for (i in 0 until mAdapter.countDownTimers.size()) {
            mAdapter.countDownTimers[mAdapter.countDownTimers.keyAt(i)]?.cancel()
        }
    }

    //title bar callback
    override fun onTitleBarLeftTitleClick(view: View) {
        super.onTitleBarLeftTitleClick(view)
        // Holds the new check state, the inverse of isAllChecked: with 2 of 3 items checked it is
        // true, so all three become checked and the title turns to unselect-all.
        val oldState = !ChildProtectionUtils.isAllChecked(mAdapter)
        mAdapter.data.forEach {
            it.isChecked = oldState
        }
        mAdapter.notifyDataSetChanged()
        updateSelectAllTitle(oldState)
        // The delete controls follow the new state, since after this every item is either checked
        // or unchecked.
        mContentView.findViewById<Button>(R.id.btn_delete_child_protection).isEnabled = oldState
        mContentView.findViewById<ImageView>(R.id.iv_delete_child_protection).isEnabled = oldState
    }

    override fun onTitleBarRightViewClick(view: View) {
        super.onTitleBarRightViewClick(view)
        // notifyDataSetChanged is needed so that convert re-applies the margins and check-icon
        // visibility for the new editMode.
        if (mAdapter.editMode) {
            setEditMode(false)
            mAdapter.editMode = false
            mAdapter.notifyDataSetChanged()
        } else {
            setEditMode(true)
            mAdapter.editMode = true
            mAdapter.notifyDataSetChanged()
        }
    }

    fun setEditMode(editMode: Boolean) {
        if (editMode) {
            showLeftTitle()
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_select_all))
            setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_done))
            mContentView.findViewById<Button>(R.id.btn_add_child_protection).visibility = View.GONE
            mContentView.findViewById<View>(R.id.recycler_view_child_protection_mask).visibility =
                View.VISIBLE
            mContentView.findViewById<View>(R.id.fl_delete_child_protection).visibility =
                View.VISIBLE
            // Syncs the left title with the current selection when entering edit mode.
            updateSelectAllTitle(ChildProtectionUtils.isAllChecked(mAdapter))
        } else {
            // Leaving edit mode swaps the select-all title back to the back button.
            showBackButton()
            setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_edit))
            mContentView.findViewById<Button>(R.id.btn_add_child_protection).visibility = View.VISIBLE
            mContentView.findViewById<View>(R.id.recycler_view_child_protection_mask).visibility =
                View.GONE
            mContentView.findViewById<View>(R.id.fl_delete_child_protection).visibility = View.GONE
        }
    }

    fun toggleItemChecked(position: Int) {
        //checked
        val dataBean = mAdapter.data[position]
        dataBean.isChecked = dataBean.isChecked.not()
        // Only the tapped row is rebound; the scan below then recomputes the delete button state
        // across all items.
        mAdapter.notifyItemChanged(position)
        //judge any checked
        var anyChecked = false
        // The labelled run stops the scan at the first checked item.
        run boolean@{
            mAdapter.data.forEach {
                if (it.isChecked) {
                    anyChecked = true
                    return@boolean
                }
            }
        }
        mContentView.findViewById<Button>(R.id.btn_delete_child_protection).isEnabled = anyChecked
        mContentView.findViewById<ImageView>(R.id.iv_delete_child_protection).isEnabled = anyChecked
        updateSelectAllTitle(ChildProtectionUtils.isAllChecked(mAdapter))
    }

    fun updateSelectAllTitle(allChecked: Boolean) {
        if (allChecked) {
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_unselect_all))
        } else {
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_select_all))
        }
    }

    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            setTitle("")
            setRightTitle("")
            showBackButton()
            mEmptyView.visibility = View.VISIBLE
            mContentView.visibility = View.GONE
        } else {
            setTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_child_protection))
            // Re-applies edit-mode chrome from mAdapter.editMode, so coming back from empty
            // restores the titles and panels that mode needs.
            setEditMode(mAdapter.editMode)
            mEmptyView.visibility = View.GONE
            mContentView.visibility = View.VISIBLE
        }
    }
}
