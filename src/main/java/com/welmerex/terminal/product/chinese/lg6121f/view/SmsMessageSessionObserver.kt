/*
 * Drives the SMS conversation screen from view-model callbacks, with kind choosing the branch.
 * Kind 0 lays out the screen for a new message or an existing session and rebuilds the list. Kind
 * 1 refetches the session after a successful result. Kind 2 masks the send box on wired networks.
 * Other kinds fold a sent message into the session. Kind 1 and the sent-message branch read
 * sessionViewBeanLiveData.value with !!, so it must already be set when they run.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.bumptech.glide.CommonUtils
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageAction
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionItemViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionViewBean
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import app.device.PhoneNumberUtils
import app.dispatch.SwitchLambda
import kotlin.jvm.internal.Lambda

// kind 0 renders a session, 1 reloads it, 2 reacts to the network type, any other kind handles a sent message
class SmsMessageSessionObserver(
    val fragment: SmsMessageSessionFragment,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // A NEW session hides the list and the manage controls, showing only the receiver and
            // send containers. INVISIBLE keeps the list's layout space, while GONE on the others
            // removes theirs.
            0 -> (p1 as SmsMessageSessionViewBean).apply {
                if (action == SmsMessageAction.NEW) {
                    fragment.mBackPressView.visibility = View.VISIBLE
                    fragment.mExitManagerView.visibility = View.GONE
                    fragment.setTitle(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_sms_send_sms))
                    fragment.mEnterManagerView.visibility = View.GONE
                    fragment.mSmsRecyclerView.visibility = View.INVISIBLE
                    fragment.mDeleteView.visibility = View.GONE
                    fragment.mSmsReceiverContainer.visibility = View.VISIBLE
                    fragment.mSmsSendContainer.visibility = View.VISIBLE
                } else {
                    // For an existing session, edit mode shows exit-manage and delete in place of
                    // back, enter-manage and the send box. Outside edit mode it is the reverse.
                    fragment.mSmsReceiverContainer.visibility = View.GONE
                    fragment.mSmsRecyclerView.visibility = View.VISIBLE
                    if (fragment.editMode) {
                        fragment.mBackPressView.visibility = View.GONE
                        fragment.mExitManagerView.visibility = View.VISIBLE
                        fragment.mEnterManagerView.visibility = View.GONE
                        fragment.mDeleteView.visibility = View.VISIBLE
                        fragment.mSmsSendContainer.visibility = View.GONE
                    } else {
                        fragment.mBackPressView.visibility = View.VISIBLE
                        fragment.mExitManagerView.visibility = View.GONE
                        fragment.mEnterManagerView.visibility = View.VISIBLE
                        fragment.mDeleteView.visibility = View.GONE
                        fragment.mSmsSendContainer.visibility = View.VISIBLE
                    }
                    // keep the checked state of messages already shown
                    val old = fragment.adapter.data
                    // Items are matched by elementIndex. For example, if old items 3 and 5 are
                    // checked and the new body holds 3, 4 and 5, then 3 and 5 stay checked, 4
                    // starts unchecked, and every item takes the current editMode.
                    val new = session.body.map { temp ->
                        val item = old.firstOrNull { temp.elementIndex == it.bean.elementIndex }
                        if (item == null) SmsMessageSessionItemViewBean(fragment.editMode, false, temp)
                        else SmsMessageSessionItemViewBean(fragment.editMode, item.isChecked, temp)
                    }
                    fragment.adapter.setList(new)
                    // Scrolls to the last item, so the newest message is in view after the list is
                    // replaced.
                    fragment.mSmsRecyclerView.scrollToPosition(fragment.adapter.itemCount - 1)
                    // When the session has a newest message, its account becomes inputText, and
                    // the title shows that account with the country code stripped.
                    session.newestMsg?.apply {
                        fragment.inputText = account
                        fragment.setTitle(PhoneNumberUtils.stripCountryCode(fragment.inputText))
                    }
                }
            }
            1 -> {
                // The refetch runs only on a successful result with a non-empty stripped number,
                // and only when the current bean is not NEW. The fetched messages are handed to
                // SwitchLambda of kind 7 together with the current bean.
                if ((p1 as Result<*>)!!.isSuccess
                    && PhoneNumberUtils.stripCountryCode(fragment.inputText).isNotEmpty()
                ) fragment.viewModel.sessionViewBeanLiveData.value!!.let {
                    if (it.action!=SmsMessageAction.NEW) fragment.viewModel.getSmsMessageSession(
                        fragment.disposables,
                        PhoneNumberUtils.stripCountryCode(fragment.inputText),
                        { messages -> SwitchLambda(it, fragment, 7)(messages) }
                    )
                }
            }
            2 -> {
                // The string is only cast. The branch depends on isWiredNetwork, not on the value
                // received.
                p1 as String
                // On a wired network the send box is masked with a notice, sending is disabled and
                // the soft keyboard is hidden. Otherwise the mask is removed and sending is
                // enabled.
                val isWired = fragment.viewModel.isWiredNetwork()
                if (!isWired) fragment.mSmsSendContentView.apply {
                    setContentMask(false)
                    setSendViewEnable(true)
                } else fragment.mSmsSendContentView.apply {
                    setContentMask(true)
                    setContentMaskContent(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_sms_wired_dont_send_sms))
                    setSendViewEnable(false)
                    CommonUtils.hideSoftKeyboard(fragment.requireActivity())
                }
            }
            else -> (p1 as SmsMessageEntity).apply {
                // In a NEW session, the sent message's account is used to fetch the whole session,
                // which goes to MixedActionLambda along with the message. Otherwise the message is
                // merged into the current body in place.
                fragment.viewModel.sessionViewBeanLiveData.value!!.let {
                    if (it.action == SmsMessageAction.NEW)
                        fragment.viewModel.getSmsMessageSession(
                            fragment.disposables,
                            account,
                            MixedActionLambda(it,fragment,0,p1)
                        ) else {
                        // The bean is changed in place to READ with the merged body and newest
                        // message, then assigned back so its observers are notified.
                        it.action = SmsMessageAction.READ
                        it.session.apply {
                            this.account = p1.account
                            fragment.viewModel.mergeSmsMessageSession(body, com.bumptech.glide.ProjectHelpers.singleMessageList(p1))
                            newestMsg = p1
                            msgRead = true
                        }
                        fragment.viewModel.sessionViewBeanLiveData.value = it
                    }
                    // The input box is cleared in both cases once the sent message is handled.
                    fragment.mSmsSendContentView.apply { setContent("") }
                }
            }
        }
    }
}
