/*
 * Shows the SMS session list, swapping between the list and an empty-state view, and adds a
 * manager mode in which sessions can be checked, deleted or all marked read. It shares one
 * SmsMessageViewModel with the hosting activity: message-list updates reach the adapter through
 * the list observer, network-type changes re-run updateListState, and the new-message button moves
 * the view model to the session page. Manager mode is the managerMode flag plus title-bar and
 * bottom-bar state, and setManagerMode keeps the two in step. updateListState reads the lateinit
 * views, so initViews must run before initData or any list or network update.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.device.view.ActivityStateLambda
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageAction
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.SmsMessageViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class SmsMessageListFragment : BaseWelmeRexFragment() {

    /**
     * Lazy, so the adapter first reads viewModel when the RecyclerView is set up in initViews, not
     * during construction.
     */
    private val adapterLazy = lazy {
        SmsMessageAdapter(viewModel)
    }
    /**
     * Scoped to the hosting activity, so this is the same instance the activity gets from
     * viewModels().
     */
    private val viewModelLazy = activityViewModels<SmsMessageViewModel>()
    lateinit var enterManagerView: ImageView
    lateinit var editMessageView: ImageView
    private lateinit var exitManagerView: TextView
    private lateinit var messageListContainer: ViewGroup
    private lateinit var emptyContainer: ViewGroup
    lateinit var deleteView: Button
    private lateinit var readAllView: Button
    private lateinit var bottomActionContainer: ViewGroup

    /**
     * The setter is renamed on the JVM because its default name, setManagerMode(Boolean), clashes
     * with the function below. Assigning the property alone does not update the UI; setManagerMode
     * does both.
     */
    @set:JvmName("assignManagerMode")
    var managerMode: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_sms_message_list_fragment
    }

    override fun initData() {
        // Starts on the empty view with manager mode off until the list observer delivers data.
        updateListState(false)
        viewModel.messageListLiveData.observe(this, Observer(SmsMessageListObserver(this, 0)))
        // A wired connection disables the manager entry, so the list state is worked out again
        // from the adapter's current data on every network-type change.
        viewModel.networkConnectTypeLiveDate.observe(this) {
            updateListState(getAdapter().data.isNotEmpty())
        }
    }

    override fun initViews(rootView: View) {
        enterManagerView = rootView.findViewById(R.id.title_bar_right_enter_mgr_view)
        editMessageView = rootView.findViewById(R.id.title_bar_right_view)
        exitManagerView = rootView.findViewById(R.id.title_bar_right_exit_mgr_view)
        messageListContainer = rootView.findViewById(R.id.ll_message_list)
        emptyContainer = rootView.findViewById(R.id.ll_message_empty)
        deleteView = rootView.findViewById(R.id.btn_delete)
        readAllView = rootView.findViewById(R.id.btn_read_all)
        bottomActionContainer = rootView.findViewById(R.id.ll_bottom_action)
        rootView.findViewById<RecyclerView>(R.id.recycler_view_sms_list).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterLazy.value
        }
        // throttleFirst keeps the first click and drops any others within 500 ms, and the empty
        // error handler swallows stream errors.
        enterManagerView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                setManagerMode(true)
            }, {})
            .also { disposables.add(it) }
        exitManagerView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                setManagerMode(false)
            }, {})
            .also { disposables.add(it) }
        deleteView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            // Confirms first; the confirmed delete removes every message of the checked sessions.
            .subscribe(SmsMessageListAction(this, 2), {})
            .also { disposables.add(it) }
        readAllView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            // Marks every session read, then leaves manager mode.
            .subscribe(SmsMessageListAction(this, 3), {})
            .also { disposables.add(it) }
        // In manager mode a tap or a tap on the check box toggles the session's check mark; otherwise
        // a tap opens the session page and the swipe button deletes the session.
        val itemClickListener = SmsMessageItemClickListener(this) { index, item ->
            ActivityStateLambda(this, 2)(index, item)
        }
        // Rows and their child views share one listener, so both kinds of tap go through the same
        // manager-mode check.
        getAdapter().setOnItemClickListener(itemClickListener)
        getAdapter().setOnItemChildClickListener(itemClickListener)
    }

    override fun interceptBackPressed(): Boolean {
        // In manager mode, Back only leaves manager mode and is reported as handled.
        if (managerMode) {
            setManagerMode(false)
            return true
        }
        return false
    }

    override fun finishHost() {
        // Closing the host while in manager mode only leaves manager mode; a second call then
        // finishes the host.
        if (!interceptBackPressed()) {
            super.finishHost()
        }
    }

    override fun onLeftTitleClick(v: View) {
        // Toggles between all checked and none checked. With 3 sessions and 2 checked, old is
        // false, so all 3 become checked, the label switches to unselect-all and delete is
        // enabled. An empty list counts as all checked, so the result is none checked with delete
        // disabled.
        val oldIsAllChecked = getAdapter().data.all {
            it.isChecked
        }
        val newIsAllChecked = !oldIsAllChecked
        getAdapter().data.forEach {
            it.isChecked = newIsAllChecked
        }
        // Resubmits the same list so the rows rebind with the changed check marks.
        getAdapter().setList(getAdapter().data)
        if (oldIsAllChecked) {
            setLeftTitle(CommonUtils.getString(this, R.string.product_router_bar_select_all))
        } else {
            setLeftTitle(CommonUtils.getString(this, R.string.product_router_bar_unselect_all))
        }
        deleteView.isEnabled = newIsAllChecked
    }

    override fun onRightViewClick(v: View) {
        // On a wired network no new message can be started; a toast is shown and the page is not
        // changed.
        if (viewModel.isWiredNetwork()) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    this,
                    R.string.product_router_sms_wired_dont_send_sms
                )
            )
            return
        }
        viewModel.switchPage.value = SmsMessageViewPageType.SESSION
        viewModel.sessionViewBeanLiveData.value = SmsMessageSessionViewBean(
            action = SmsMessageAction.NEW
        )
    }

    private fun getAdapter() = adapterLazy.value

    val viewModel by viewModelLazy

    fun setManagerMode(enable: Boolean) {
        // Sets the flag before updating the UI, so code reached from updateManagerUi sees the new
        // mode.
        managerMode = enable
        updateManagerUi(enable)
    }

    private fun updateManagerUi(enable: Boolean) {
        if (enable) {
            view?.findViewById<View>(com.welmerex.terminal.base.R.id.title_bar_back)?.visibility = View.GONE
            view?.findViewById<View>(com.welmerex.terminal.base.R.id.title_bar_left_title)?.visibility = View.VISIBLE
            setLeftTitle(CommonUtils.getString(this, R.string.product_router_bar_select_all))
            enterManagerView.visibility = View.GONE
            editMessageView.visibility = View.GONE
            exitManagerView.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(com.welmerex.terminal.base.R.id.title_bar_back)?.visibility = View.VISIBLE
            view?.findViewById<View>(com.welmerex.terminal.base.R.id.title_bar_left_title)?.visibility = View.GONE
            // Title bar right text; only enabled when it has text
            val rightTitle = CommonUtils.getString(this, R.string.product_router_bar_edit)
            val rightView = view?.findViewById<View>(com.welmerex.terminal.base.R.id.title_bar_right_view)
            if (rightView is TextView) {
                rightView.text = rightTitle
                rightView.isEnabled = rightTitle.isNotEmpty()
            }
            enterManagerView.visibility = View.VISIBLE
            editMessageView.visibility = View.VISIBLE
            exitManagerView.visibility = View.GONE
        }
        // Every item gets the new edit mode, and leaving manager mode clears all check marks, so a
        // later entry starts with nothing checked.
        getAdapter().data.forEach {
            it.isEditMode = enable
            if (!enable) {
                it.isChecked = false
            }
        }
        getAdapter().setList(getAdapter().data)
        bottomActionContainer.visibility = if (enable) View.VISIBLE else View.GONE
        // Delete is enabled only while at least one session is checked, which is always false
        // right after leaving manager mode.
        deleteView.isEnabled = getAdapter().data.any { it.isChecked }
    }

    /**
     * A true argument shows the list and enables the manager entry only when the network is not
     * wired. A false argument shows the empty view, disables the entry and leaves manager mode.
     * The manager UI is then refreshed from the current flag either way.
     */
    fun updateListState(listEmpty: Boolean) {
        if (listEmpty) {
            messageListContainer.visibility = View.VISIBLE
            emptyContainer.visibility = View.GONE
            if (viewModel.isWiredNetwork().not()) {
                enterManagerView.setEnabledWithAlpha(true)
            } else {
                enterManagerView.setEnabledWithAlpha(false)
            }
        } else {
            messageListContainer.visibility = View.GONE
            emptyContainer.visibility = View.VISIBLE
            enterManagerView.setEnabledWithAlpha(false)
            setManagerMode(false)
        }
        updateManagerUi(managerMode)
    }

    /**
     * A disabled view is dimmed to 30% alpha as well as disabled, so it looks inactive.
     */
    private fun View.setEnabledWithAlpha(enable: Boolean) {
        if (enable) {
            this.apply {
                alpha = 1.0f
                isEnabled = true
            }
        } else {
            this.apply {
                alpha = 0.3f
                isEnabled = false
            }
        }
    }

    /** The session list adapter, for the split-out click and list handlers of this page. */
    internal val adapter: SmsMessageAdapter
        /**
         * The getter is renamed on the JVM because its default name, getAdapter(), clashes with
         * the private function above.
         */
        @JvmName("sessionListAdapter") get() = adapterLazy.value

    companion object {
        /** setEnabledWithAlpha for the split-out list observer: a disabled view shows at 30%. */
        fun setEnabledWithAlpha(view: View, enable: Boolean) {
            view.alpha = if (enable) 1.0f else 0.3f
            view.isEnabled = enable
        }
    }
}
