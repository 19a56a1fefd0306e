/*
 * Shows the user's message list with pull-to-refresh, load-more and an edit mode for selecting and
 * deleting messages. initView binds the views and wires the listeners. initData starts loading and
 * observes the view model's list LiveData. The editMode flag is the state they share: setEditMode
 * flips it, and applyEditMode pushes it into the refresh layout, the load-more listener and every
 * item bean. onBackPressed leaves edit mode before it closes the screen. The lateinit views must
 * be assigned by initView before updateContentVisibility or applyEditMode runs.
 */
package com.welmerex.terminal.user.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchLambda
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ActivityStateLambda
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.MessageCenterViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

class MessageCenterActivity : BaseWelmeRexActivity() {

    val viewModel by viewModels<MessageCenterViewModel>()
    /**
     * Built on first access, which happens in initView; the result of invoke is cast to
     * MessageCenterAdapter.
     */
    val adapter: MessageCenterAdapter by lazy { MessageCenterLambda(this, 0).invoke() as MessageCenterAdapter }
    /**
     * Kept as a field so applyEditMode can reattach this same instance to load-more each time edit
     * mode ends; the refresh listener in initView is a separate instance.
     */
    private val loadMoreListener = MessageCenterRefreshListener(this)

    lateinit var mRefreshContainer: SmartRefreshLayout
    private lateinit var mMessageListContainer: ViewGroup
    private lateinit var mEmptyContainer: ViewGroup
    lateinit var mDeleteView: Button
    /**
     * Java callers set the flag through updateEditModeFlag, which changes only the field and skips
     * the view updates that setEditMode performs.
     */
    @set:JvmName("updateEditModeFlag")
    var editMode = false

    /**
     * Shows either the list or the empty view, then reapplies the title bar's right view and the
     * current edit mode; the right view is visible only while content is shown.
     */
    fun updateContentVisibility(visible: Boolean) {
        if (visible) {
            mMessageListContainer.visibility = View.VISIBLE
            mEmptyContainer.visibility = View.GONE
        } else {
            mMessageListContainer.visibility = View.GONE
            mEmptyContainer.visibility = View.VISIBLE
        }
        updateRightView(visible, editMode)
        applyEditMode(editMode)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

    fun onBackClick() {
        onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_message_center_activity
    }

    override fun initData() {
        // loadMessages first switches to the empty view, so the empty view stays up until the list
        // LiveData is observed with data.
        loadMessages()

        viewModel.messageListLiveData.observe(this, ViewObserver(RouterViewSwitchLambda(this, 28), 15))
    }

    override fun initView() {
        super.initView()
        mDeleteView = findViewById(R.id.btn_delete)
        mEmptyContainer = findViewById(R.id.ll_message_empty)
        mMessageListContainer = findViewById(R.id.ll_message_list)
        mRefreshContainer = findViewById(R.id.sr_message_list)
        mRefreshContainer.setRefreshHeader(MessageCenterRefreshHeader(this))
        mRefreshContainer.setOnRefreshListener(MessageCenterRefreshListener(this))
        adapter.loadMoreModule.loadMoreView = UserLoadMoreView()
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_message_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // throttleFirst drops taps within 500 ms of an accepted one: taps at 0, 200 and 600 ms
        // emit at 0 and 600. The subscription joins disposables so it is disposed along with them.
        mDeleteView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ActionDispatcher(this, 26), IgnoreErrorConsumer.ignoreErrorTwentySeven).also {
            disposables.add(it)
        }

        // One callback instance is shared by both the item listener and the child-view listener.
        val callback = ActivityStateLambda(this, 5)
        adapter.setOnItemClickListener(MessageCenterItemClickListener(this, callback))
        adapter.setOnItemChildClickListener(MessageCenterItemClickListener(this, callback))
    }

    override fun onBackPressed() {
        // While editing, Back only leaves edit mode; a second Back closes the screen.
        if (editMode) {
            setEditMode(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onTitleBarLeftTitleClick(v: View) {
        super.onTitleBarLeftTitleClick(v)
        // Toggles select-all. With three items of which two are checked, isAllSelect is false, so
        // all three become checked, the label switches to unselect-all and delete is enabled. On
        // an empty list all returns true, so select is false.
        val isAllSelect = adapter.data.all { it.isChecked }
        val select = !isAllSelect
        for (bean in adapter.data) {
            bean.isChecked = select
        }
        adapter.setList(adapter.data)
        if (isAllSelect) {
            setLeftTitle(CommonUtils.getString(this, R.string.product_router_bar_select_all))
        } else {
            setLeftTitle(CommonUtils.getString(this, R.string.product_router_bar_unselect_all))
        }
        mDeleteView.isEnabled = select
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        setEditMode(!editMode)
    }

    private fun loadMessages() {
        updateContentVisibility(false)
        // One mutable holder is passed to all three callbacks so they share a single slot.
        val ref = Ref.ObjectRef<Any?>()
        viewModel.getMessageList(DispatchLambda(ref, this, 17), ActivityActionLambda(ref, 23), { com.welmerex.terminal.user.view.DispatchLambda(this, ref, 0)(it) }, disposables)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Always passes visible true, so toggling edit mode shows the right view even if an empty
        // list had hidden it.
        updateRightView(true, editMode)
        applyEditMode(this.editMode)
    }

    private fun updateRightView(visible: Boolean, editMode: Boolean) {
        val view = findViewById<TextView>(R.id.title_bar_right_view)
        view.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.text = if (editMode) {
            CommonUtils.getString(this, R.string.user_message_center_cancel)
        } else {
            CommonUtils.getString(this, R.string.user_message_center_manager)
        }
    }

    private fun applyEditMode(editMode: Boolean) {
        // In edit mode any running refresh is finished, pull-to-refresh is disabled and load-more
        // is detached, so neither runs while items are being selected.
        if (editMode) {
            showLeftTitle()
            mRefreshContainer.finishRefresh()
            mRefreshContainer.setEnableRefresh(false)
            adapter.loadMoreModule.setOnLoadMoreListener(null)
        } else {
            showBackButton()
            mRefreshContainer.setEnableRefresh(true)
            adapter.loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        }
        val data = adapter.data
        for (bean in data) {
            bean.isEditMode = editMode
            // Leaving edit mode clears every check, so the next edit session starts with nothing
            // selected.
            if (!editMode) {
                bean.isChecked = false
            }
        }
        adapter.setList(data)
        mDeleteView.visibility = if (editMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Delete is enabled only if some item is checked; after leaving edit mode none are, so it
        // ends up disabled.
        val isAnyMessageChecked = adapter.data.any { it.isChecked }
        mDeleteView.isEnabled = isAnyMessageChecked
    }
}
