/*
 * Shows one SMS conversation with a message list, a hidden receiver field, a send widget and a
 * manage mode for selecting and deleting messages. initViews binds the views and routes text
 * changes, throttled clicks and adapter clicks into handler objects. initData then observes three
 * LiveData streams of the activity-scoped SmsMessageViewModel. The private isEditMode flag is
 * shared state: setEditMode switches the title-bar, delete and send views and copies the flag onto
 * every adapter item. Back handling reads the same flag, so a back press leaves manage mode before
 * it leaves the page.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.bumptech.glide.CommonUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.SmsMessageViewModel
import com.welmerex.terminal.product.lib.widget.ProductSmsSendWidget
import com.welmerex.terminal.widget.widget.ClearEditText
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class SmsMessageSessionFragment : BaseWelmeRexFragment() {

    override fun getLayoutId(): Int =
        R.layout.lg6121f_sms_message_session_fragment

    /**
     * Always returns true, so back is never passed on. In manage mode one press only exits that
     * mode. Otherwise it sets the shared page to LIST, hides the keyboard from both input views
     * and posts the unread state.
     */
    override fun interceptBackPressed(): Boolean {
        return if (isEditMode) {
            setEditMode(false)
            true
        } else {
            viewModel.switchPage.value = SmsMessageViewPageType.LIST
            CommonUtils.hideSoftKeyboard(requireActivity(), mSmsReceiverView)
            CommonUtils.hideSoftKeyboard(requireActivity(), mSmsSendContentView)
            viewModel.postSmsMessageUnreadState()
            true
        }
    }

    /**
     * Sends host finishing through the back logic, so the fragment returns to the list page and
     * its host is not closed.
     */
    override fun finishHost() {
        interceptBackPressed()
    }

    /**
     * Scoped to the activity, so the page switch written in interceptBackPressed reaches any other
     * fragment that uses the same view model.
     */
    val viewModel by activityViewModels<SmsMessageViewModel>()
    lateinit var mBackPressView: ImageView
    lateinit var mEnterManagerView: ImageView
    lateinit var mExitManagerView: TextView
    lateinit var mSmsRecyclerView: RecyclerView
    lateinit var mSmsSendContainer: ViewGroup
    lateinit var mDeleteView: Button
    lateinit var mSmsReceiverContainer: ViewGroup
    private lateinit var mSmsReceiverView: ClearEditText
    lateinit var mSmsSendContentView: ProductSmsSendWidget

    /**
     * Built on first access, which is the assignment in initViews. The cast throws
     * ClassCastException if the action's result is not a SmsMessageSessionAdapter.
     */
    val adapter: SmsMessageSessionAdapter by lazy {
        SmsMessageSessionAction<Any>(this, 0).invoke() as SmsMessageSessionAdapter
    }

    private var isEditMode: Boolean = false
    /** Whether the session list is in manage (multi-select) mode. */
    val editMode: Boolean get() = isEditMode
    var inputText: String = ""

    override fun initViews(root: View) {
        mBackPressView = root.findViewById(R.id.title_bar_back)
        mExitManagerView = root.findViewById(R.id.title_bar_right_exit_mgr_view)
        mEnterManagerView = root.findViewById(R.id.title_bar_right_enter_mgr_view)
        mSmsRecyclerView = root.findViewById(R.id.recycler_view_sms_list)
        mSmsReceiverContainer = root.findViewById(R.id.ll_sms_receiver)
        mSmsReceiverView = root.findViewById(R.id.et_sms_receiver)
        mSmsSendContainer = root.findViewById(R.id.fl_sms_send_content)
        mSmsSendContentView = root.findViewById(R.id.mf_sms_send_content)
        mDeleteView = root.findViewById(R.id.btn_delete)
        mSmsReceiverView.setRequestFocus(false)
        mSmsSendContentView.setContentRequestFocus(false)
        mSmsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mSmsRecyclerView.adapter = adapter
        // The limit is applied to the widget before initData sets its hint.
        mSmsSendContentView.setMaxContentLength(256)


        // skipInitialValue drops the text present at subscription, so only later edits reach the
        // consumer. The subscription is added to disposables.
        mSmsReceiverView.textChanges()
            .skipInitialValue()
            .subscribe(SmsMessageSessionConsumer(this, 3))
            .addTo(disposables)

        mSmsSendContentView.setSendClick(SmsMessageSessionAction(this, 1))

        // throttleFirst lets the first click through and drops others within 500 ms. For example,
        // taps at 0, 200 and 600 ms deliver only those at 0 and 600. Errors go to the paired error
        // consumer.
        mEnterManagerView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(SmsMessageSessionConsumer(this, 0), ErrorConsumer.errorConsumer16)
            .addTo(disposables)
        mExitManagerView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(SmsMessageSessionConsumer(this, 1), ErrorConsumer.errorConsumer17)
            .addTo(disposables)
        mDeleteView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(SmsMessageSessionConsumer(this, 2), ErrorConsumer.errorConsumer18)
            .addTo(disposables)
        // One listener class handles both whole-row clicks and clicks on child views.
        adapter.setOnItemClickListener(SmsMessageSessionClickListener(this))
        adapter.setOnItemChildClickListener(SmsMessageSessionClickListener(this))

    }

    override fun initData() {

        // Needs initViews to have run first, or the lateinit access throws
        // UninitializedPropertyAccessException.
        mSmsSendContentView.setHint(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sms_input_msg))
        // With the fragment as owner, LiveData delivers values only while it is at least STARTED
        // and removes the observer when it is destroyed.
        viewModel.sessionViewBeanLiveData.observe(
            this,
            ObserverFunctionAdapter(SmsMessageSessionObserver(this, 0), 5)
        )
        viewModel.messageListLiveData.observe(
            this,
            ObserverFunctionAdapter(SmsMessageSessionObserver(this, 1), 5)
        )

        viewModel.networkConnectTypeLiveDate.observe(
            this,
            ObserverFunctionAdapter(SmsMessageSessionObserver(this, 2), 5)
        )
    }

    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
        // 0 is the value of View.VISIBLE.
        val visibleFlag = 0
        // In both modes the receiver row is hidden and the list is shown.
        mSmsReceiverContainer.visibility = View.GONE
        mSmsRecyclerView.visibility = View.VISIBLE
        if (isEditMode) {
            mBackPressView.visibility = View.GONE
            mExitManagerView.visibility = View.VISIBLE
            mEnterManagerView.visibility = View.GONE
            mDeleteView.visibility = View.VISIBLE
            mSmsSendContainer.visibility = View.GONE
        } else {
            mBackPressView.visibility = View.VISIBLE
            mExitManagerView.visibility = View.GONE
            mEnterManagerView.visibility = View.VISIBLE
            mDeleteView.visibility = View.GONE
            mSmsSendContainer.visibility = View.VISIBLE
        }
        // Each item gets the new flag. Leaving manage mode also clears every check, so the next
        // entry starts with nothing selected. setList then re-submits the same list so the rows
        // redraw.
        val data = adapter.data
        for (smsMessageSessionItemViewBean in data) {
            smsMessageSessionItemViewBean.isEditMode = isEditMode
            if (!isEditMode) {
                smsMessageSessionItemViewBean.isChecked = false
            }
        }
        adapter.setList(data)
        mDeleteView.visibility = if (isEditMode) visibleFlag else View.GONE
        // The delete button's enabled state is read from the adapter after the checks have been
        // updated above.
        mDeleteView.isEnabled = adapter.hasCheckedItem()
    }
}
