/*
 * Lists the router's port mapping rules, and routes throttled taps on edit, add and delete to
 * PortMappingResultHandler instances tagged with different codes. Loading and deleting both show a
 * loading dialog and observe the view model's result on the main thread. Edit mode is shared
 * between the activity and the adapter, and the launcher opens PortMappingEdit and hands its reply
 * to a PortMappingListener.
 */
package com.welmerex.terminal.product.overseas.view.portmapping

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.PortMapping.PortMappingItem
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import media.image.MultiModeImageHandler
import overseas.portmapping.PortMappingErrorIgnorer
import overseas.portmapping.PortMappingFactory
import com.welmerex.terminal.product.overseas.viewmodel.PortMappingViewModel
import overseas.portmapping.PortMappingListener
import overseas.portmapping.PortMappingResultHandler
import java.util.concurrent.TimeUnit

class PortMapping : BaseWelmeRexActivity() {

    companion object {
        /**
         * Entering edit mode clears every row's selection, so each edit starts with nothing
         * chosen; leaving it keeps the flags but hides the checkboxes. The adapter's flag is
         * synced last, and a full refresh follows because every row's checkbox visibility changes.
         */
        fun toggleEditMode(it: PortMapping) {
            it.editMode = !it.editMode
            if (it.editMode) {
                it.adapter.data.forEach { item ->
                    item.isChoose = false
                }
            }
            if (it.editMode) {
                it.mViewEdit.text = CommonUtils.getString(it, R.string.overseas_words_done)
                it.mViewAdd.isVisible = false
                it.mViewDelete.isVisible = true
            } else {
                it.mViewEdit.text = CommonUtils.getString(it, R.string.product_router_bar_edit)
                it.mViewAdd.isVisible = true
                it.mViewDelete.isVisible = false
            }
            it.adapter.editMode = it.editMode
            it.adapter.notifyDataSetChanged()
        }
    }

    lateinit var mViewCount: TextView
    lateinit var mViewEdit: TextView
    lateinit var mViewRv: RecyclerView
    lateinit var mViewAdd: View
    lateinit var mViewDelete: View

    var loadingDialog: LoadingDialog? = null
    var editMode = false
    /**
     * Used only as the denominator of the count label, as in "5/32".
     */
    val maxCount = 32

    private val viewModel by lazy { PortMappingFactory.createViewModel() as PortMappingViewModel }
    val adapter by lazy { PortMappingFactory.createAdapter() as ItemRecyclerAdapter }
    /**
     * Registered during construction, because result launchers must be registered before the
     * activity is started.
     */
    val launcher =
        registerForActivityResult(PortMappingContract(), PortMappingListener(this))

    override fun getLayoutId() = R.layout.overseas_port_mapping

    override fun initView() {
        super.initView()
        mViewCount = findViewById(R.id.count_view)
        mViewEdit = findViewById(R.id.edit)
        mViewRv = findViewById(R.id.recycler_view)
        mViewAdd = findViewById(R.id.add)
        mViewDelete = findViewById(R.id.delete)
        // Each button accepts the first tap in any 500 ms window and drops the rest, so a double
        // tap fires its handler once.
        mViewEdit.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
                PortMappingResultHandler(this, 3),
                PortMappingErrorIgnorer.ignoreError0
            ).addTo(disposables)
        mViewAdd.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
                PortMappingResultHandler(this, 4),
                PortMappingErrorIgnorer.ignoreError1
            ).addTo(disposables)
        mViewDelete.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
                PortMappingResultHandler(this, 5),
                PortMappingErrorIgnorer.ignoreError2
            ).addTo(disposables)
    }

    /**
     * Relies on mViewRv having been assigned in initView; item clicks and child clicks each get
     * their own PortMappingListener.
     */
    override fun initData() {
        mViewRv.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemClickListener(PortMappingListener(this))
        adapter.setOnItemChildClickListener(PortMappingListener(this))
        mViewRv.adapter = adapter
        loadPortMappings()
    }

    /**
     * Stores the dialog in loadingDialog, replacing any earlier reference. Success goes to the
     * handler with code 0 and errors to the one with code 1.
     */
    fun loadPortMappings() {
        loadingDialog = RxUtils.showLoading(
            CommonUtils.getString(this, R.string.product_router_loading)
        )
        val disposable = viewModel.getPortMapping()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PortMappingResultHandler(this, 0),
                PortMappingResultHandler(this, 1)
            )
        disposables.add(disposable)
    }

    /**
     * Sends the wrapped entries of the given beans together with the token. On success
     * MultiModeImageHandler receives the original beans and runUi; on error the code 2 handler
     * runs.
     */
    fun deletePortMappings(
        token: String,
        selectedItems: List<ItemViewBean>,
        runUi: kotlin.Function0<Unit>
    ) {
        loadingDialog = RxUtils.showLoading(
            CommonUtils.getString(this, R.string.product_router_loading_deleting)
        )
        val result = ArrayList<PortMappingItem>()
        selectedItems.forEach {
            result.add(it.portMappingItem)
        }
        val disposable = viewModel.setPortMapping(token, result)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MultiModeImageHandler(this, selectedItems, 5, runUi),
                PortMappingResultHandler(this, 2)
            )
        disposables.add(disposable)
    }

    /**
     * Builds a new list on each read from every row's entry, chosen or not, since isChoose is not
     * checked.
     */
    val selectedItems: ArrayList<PortMappingItem> get() {
        val result = ArrayList<PortMappingItem>()
        adapter.data.forEach {
            result.add(it.portMappingItem)
        }
        return result
    }

    fun updateCountView() {
        // A null data list counts as zero; with 5 rules the label gets "5/32".
        val dataSize = adapter.data?.size ?: 0
        mViewCount.text = CommonUtils.getString(this, R.string.overseas_port_mapping_rule_count, "$dataSize/$maxCount")
    }
}
