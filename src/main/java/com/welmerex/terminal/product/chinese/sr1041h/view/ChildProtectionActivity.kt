/*
 * Shows the devices that have child protection, switching between an empty layout and a list
 * layout, with an edit mode for selecting and deleting devices. initData first forces the empty
 * state, observes devicesData on the view model, and then queries the devices behind a loading
 * dialog; the success callback writes the result to devicesData, and the registered observer
 * reacts to it. initData touches the lateinit views through updateEmptyState, so it depends on
 * initView having set them first. The editMode flag is the one piece of edit state: setEditMode
 * copies it onto the title bar, the buttons, the mask and every adapter item, and onBackPressed
 * leaves edit mode before it closes the screen.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.dialog.RxUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomDeleteView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ChildProtectionActivity : BaseWelmeRexActivity() {

    /**
     * Obtained from ChildProtectionViewModel.get() rather than from a ViewModelProvider, the same
     * call every screen in this package makes; values such as deviceData are set on it before
     * another screen is started.
     */
    val viewModel: ChildProtectionViewModel by lazy {
        ChildProtectionViewModel.get()
    }
    val adapter: ChildProtectionDeviceAdapter by lazy {
        ChildProtectionDeviceAdapter(R.layout.sr1041h_child_protection_recycler_item, ArrayList())
    }
    lateinit var emptyView: ViewGroup
    lateinit var dataView: ViewGroup
    lateinit var deleteDeviceView: MFCommonBottomDeleteView
    lateinit var addDeviceButton1: Button
    lateinit var addDeviceButton2: Button
    lateinit var itemMaskView: View//item遮罩
    /**
     * The JVM name is needed because the property's generated setter would otherwise have the same
     * signature, setEditMode(boolean), as the setEditMode function below.
     */
    @set:JvmName("assignEditMode")
    var editMode = false//是否处于编辑状态

    companion object {
        const val requestCode = 0
    }

    fun onTitleBarBackClick() {
        onBackPressed()
    }

    override fun getLayoutId() = R.layout.sr1041h_child_protection_activity

    override fun initData() {
        // The screen starts in the empty state until the device list arrives, which also clears
        // the title and the right title.
        updateEmptyState(false)
        // Registered before the request so that the value set in the success callback below
        // reaches the list.
        viewModel.devicesData.observe(this, Observer(ChildProtectionDevicesObserver(this)))
        // the loading dialog is shared by the request callbacks
        var loadingDialog: LoadingDialog? = null
        // The first callback opens the dialog. The other two dismiss it, so it closes whichever
        // way the request ends; on success the devices go to the list.
        viewModel.getGreenDevices({
            loadingDialog = RxUtils.showLoading(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_querying)
            )
        }, {
            loadingDialog?.dismiss()
            // A null device list is stored as an empty list, so the observer still gets a value.
            viewModel.devicesData.value = it.greenNetDevices ?: ArrayList()
        }, {
            loadingDialog?.dismiss()
        }, disposables)
    }

    public override fun initView() {
        super.initView()
        emptyView = findViewById(R.id.ll_child_protection_empty)
        dataView = findViewById(R.id.ll_child_protection_content)
        itemMaskView = findViewById(R.id.recycler_view_child_protection_mask)
        // Both layouts use the same button id, so each button is looked up inside its own
        // container rather than on the activity.
        addDeviceButton1 = emptyView.findViewById(R.id.btn_add_child_protection)
        addDeviceButton2 = dataView.findViewById(R.id.btn_add_child_protection)
        deleteDeviceView = findViewById(R.id.mf_delete_view)
        findViewById<RecyclerView>(R.id.recycler_view_child_protection).apply {
            layoutManager = LinearLayoutManager(this@ChildProtectionActivity)
            adapter = this@ChildProtectionActivity.adapter
        }
        // throttleFirst lets one tap through per 500 ms window and drops the rest. The empty error
        // consumer swallows stream errors, and the subscription goes into disposables so it ends
        // with the activity's other subscriptions. The second argument 0, 1 or 2 tells the shared
        // handler class which view was tapped.
        addDeviceButton1.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            ChildProtectionActionHandler(this, 0), { }
        ).apply {
            disposables.add(this)
        }
        addDeviceButton2.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            ChildProtectionActionHandler(this, 1), { }
        ).apply {
            disposables.add(this)
        }
        deleteDeviceView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            ChildProtectionActionHandler(this, 2), { }
        ).apply {
            disposables.add(this)
        }
        adapter.setOnItemClickListener(ChildProtectionItemListener(this))
        adapter.setOnItemChildClickListener(ChildProtectionItemListener(this))
    }

    override fun onBackPressed() {
        // Back first leaves edit mode, which also clears every selection; only outside edit mode
        // does it close the screen.
        if (editMode) {
            editMode = false
            setEditMode(editMode)
        } else {
            super.onBackPressed()
        }
    }

    override fun onTitleBarLeftTitleClick(v: View) {
        super.onTitleBarLeftTitleClick(v)
        // This is true when at least one item is unchecked, so a tap checks everything. Otherwise
        // it unchecks everything. With 3 items of which 2 are checked, it is true: all 3 become
        // checked, the title reads unselect-all and delete is enabled. A second tap finds none
        // unchecked, so all 3 are cleared and delete is disabled. With an empty list, any() is
        // false, so delete stays disabled.
        val empty = adapter.data.any { !it.isChecked }
        adapter.data.forEach {
            it.isChecked = empty
        }
        adapter.setList(adapter.data)//全选、全不选
        if (empty) {
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_unselect_all))
        } else {
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_select_all))
        }
        deleteDeviceView.setViewEnable(empty)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // The right title works as an Edit/Done toggle.
        editMode = !editMode
        setEditMode(editMode)
    }

    fun setEditMode(edit: Boolean) {
        if (edit) {
            showLeftTitle()
            setLeftTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_select_all))
            setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_done))
            addDeviceButton2.visibility = View.GONE
            itemMaskView.visibility = View.VISIBLE
            deleteDeviceView.visibility = View.VISIBLE
        } else {
            showBackButton()
            setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_edit))
            addDeviceButton2.visibility = View.VISIBLE
            itemMaskView.visibility = View.GONE
            deleteDeviceView.visibility = View.GONE
        }
        // Leaving edit mode unchecks every item, so re-entering edit mode starts with nothing
        // selected, and delete is then disabled by hasCheckedItem().
        adapter.data.forEach {
            it.isEditMode = edit
            if (!edit) {
                it.isChecked = false//取消编辑，清除选中
            }
        }
        adapter.setList(adapter.data)
        deleteDeviceView.setViewEnable(adapter.hasCheckedItem())
    }

    fun updateEmptyState(hasData: Boolean) {
        if (hasData) {
            setTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_child_protection))
            emptyView.visibility = View.GONE
            dataView.visibility = View.VISIBLE
            // The current edit mode is applied again so the title bar and the buttons match it
            // once the list is shown.
            setEditMode(editMode)
        } else {
            // The edit controls are not shown in the empty state, but the editMode flag itself is
            // left unchanged.
            setTitle("")
            setRightTitle("")
            showBackButton()
            emptyView.visibility = View.VISIBLE
            dataView.visibility = View.GONE
        }
    }
}
