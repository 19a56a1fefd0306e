/*
 * Lists DMZ rules, lets the user add, open or delete them, and shows how many rules there are.
 * initView looks up the views and wires throttled clicks for edit, add and delete. initData then
 * attaches the adapter with its click listeners and starts the first load. Loads and deletes go
 * through DmzViewModel, show a loading dialog, and deliver their results on the main thread to
 * consumer objects that hold this activity. Edit mode is kept in editing and mirrored into the
 * adapter, and it swaps the bottom button between add and delete. Every Rx subscription is added
 * to disposables.
 */
package com.welmerex.terminal.product.overseas.view.dmz

import androidx.activity.viewModels
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.Dmz
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DmzViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import app.dialog.RxUtils
import app.overseas.dmz.DmzClickListener
import app.overseas.dmz.DmzFactory
import dmz.DmzEditInput
import app.overseas.dmz.DmzResultConsumer
import app.overseas.dmz.ErrorIgnoreConsumer
import media.image.MultiModeImageHandler
import java.util.concurrent.TimeUnit

class DMZ : BaseWelmeRexActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * These views are assigned in initView, and reading any of them before that throws.
     */
    lateinit var mViewCount: TextView
    lateinit var mViewEdit: TextView
    lateinit var mViewRv: RecyclerView
    lateinit var mViewAdd: View
    lateinit var mViewDelete: View

    var editing: Boolean = false

    var loadingDialog: LoadingDialog? = null

    /**
     * The factory's adapter is cast to ItemRecyclerAdapter, so any other type fails with a
     * ClassCastException on first access.
     */
    val adapter = lazy { DmzFactory.adapterFactory() as ItemRecyclerAdapter }

    val viewModel = viewModels<DmzViewModel>()

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, which the result API requires.
     */
    val editLauncher: ActivityResultLauncher<DmzEditInput> = registerForActivityResult(
        DmzEditContract(), DmzClickListener(this)
    )
    override fun getLayoutId(): Int {
        return R.layout.overseas_dmz
    }

    override fun initData() {
        // Relies on initView having already assigned mViewRv.
        mViewRv.layoutManager = LinearLayoutManager(this)
        adapter.value.apply {
            setOnItemClickListener(DmzClickListener(this@DMZ))
            setOnItemChildClickListener(DmzClickListener(this@DMZ))
        }
        mViewRv.adapter = adapter.value

        loadDmzList()
    }

    override fun initView() {
        super.initView()

        mViewCount = findViewById(R.id.count_view)
        mViewEdit = findViewById(R.id.edit)
        mViewRv = findViewById(R.id.recycler_view)
        mViewAdd = findViewById(R.id.add)
        mViewDelete = findViewById(R.id.delete)

        // throttleFirst keeps the first click in each 500 ms window and drops the rest, so a
        // double tap fires only once.
        mViewEdit.clicks().throttleFirst(
            500L, TimeUnit.MILLISECONDS
        ).subscribe(DmzResultConsumer(this, 3), ErrorIgnoreConsumer.errorHandler0)
            .addTo(disposables)

        mViewAdd.clicks().throttleFirst(
            500L, TimeUnit.MILLISECONDS
        ).subscribe(DmzResultConsumer(this, 4), ErrorIgnoreConsumer.errorHandler1)
            .addTo(disposables)

        mViewDelete.clicks().throttleFirst(
            500L, TimeUnit.MILLISECONDS
        ).subscribe(DmzResultConsumer(this, 5), ErrorIgnoreConsumer.errorHandler2)
            .addTo(disposables)
    }

    /**
     * Flips edit mode and updates the button label, the add/delete swap and the adapter.
     * Selections are cleared only when entering edit mode, so each edit session starts with
     * nothing chosen.
     */
    fun toggleEditMode() {
        editing = !editing

        if (editing) {
            // entering edit mode, clear all selections
            adapter.value.data.forEach { it.isChoose = false }
        }

        if (editing) {
            mViewEdit.text = CommonUtils.getString(this, R.string.overseas_words_done)
            mViewAdd.visibility = View.GONE
            mViewDelete.visibility = View.VISIBLE
        } else {
            mViewEdit.text = CommonUtils.getString(this, R.string.product_router_bar_edit)
            mViewAdd.visibility = View.VISIBLE
            mViewDelete.visibility = View.GONE
        }

        adapter.value.editMode = editing
        // The whole list is redrawn because every row's appearance depends on editMode.
        adapter.value.notifyDataSetChanged()
    }

    /**
     * Returns a new list, so callers can change it without touching the adapter's data.
     */
    fun getDmzItems(): ArrayList<Dmz.DmzItem> {
        val items = ArrayList<Dmz.DmzItem>()
        adapter.value.data.forEach {
            items.add(it.dmzItem)
        }
        return items
    }

    fun loadDmzList() {
        loadingDialog = RxUtils.showLoading(
            CommonUtils.getString(this, R.string.product_router_loading)
        )
        // observeOn moves the result to the main thread before the consumers touch any views.
        viewModel.value.getDmz().observeOn(AndroidSchedulers.mainThread()).subscribe(
            DmzResultConsumer(this, 0), DmzResultConsumer(this, 1)
        ).addTo(disposables)
    }

    /**
     * action is passed unchanged to setDmz, together with the rules taken from the chosen rows.
     * The rows and the success callback are both handed to the result handler.
     */
    fun deleteDmzItems(action: String, items: List<ItemViewBean>, success: () -> Unit) {
        loadingDialog = RxUtils.showLoading(
            CommonUtils.getString(this, R.string.product_router_loading_deleting)
        )
        val dmzItems = ArrayList<Dmz.DmzItem>()
        items.forEach {
            dmzItems.add(it.dmzItem)
        }
        viewModel.value.setDmz(action, dmzItems)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                MultiModeImageHandler(this@DMZ, items, 4, success),
                DmzResultConsumer(this@DMZ, 2)
            ).addTo(disposables)
    }

    fun updateCountText() {
        val data = adapter.value.data
        // A missing list counts as 0. For example, three rules put 3 into the count string.
        val count = data?.size ?: 0
        mViewCount.text = CommonUtils.getString(
            this@DMZ, R.string.overseas_dmz_rule_count, count
        )
    }
}
