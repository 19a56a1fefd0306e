/*
 * Implements an RxJava Action whose run dispatches on actionType. Branches 0 and 4 set a router
 * search screen's state, and 1 and 3 post a mesh search result and close the screen. Branch 2
 * disposes a Disposable held in an ObjectRef, and 5 sets a countdown value to 0. Branches 6 to 9
 * and the else branch stop an account screen's subscription and re-enable its resend label. Every
 * branch casts target without checking, so the caller must pair each actionType with an object of
 * that branch's type.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.sr4201sa.model.R3MeshSearchEvent
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshSearchActivity
import com.welmerex.terminal.product.cross.xr2142t.model.X1MeshSearchEvent
import com.welmerex.terminal.product.overseas.viewmodel.IotAssistantViewModel
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.view.AccountChangeAccountFragment
import com.welmerex.terminal.user.view.AccountModifyAccountFragment
import com.welmerex.terminal.user.view.AccountRegisterAccountFragment
import com.welmerex.terminal.user.view.AccountResetAccountFragment
import com.welmerex.terminal.user.view.AccountWrittenOffActivity
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Runs one of several UI callbacks on [target], chosen by [actionType].
 */
class ViewActionTask(@JvmField val target: Any, @JvmField val actionType: Int) : Action {

    /**
     * A mismatched target fails its cast with ClassCastException, because nothing checks the type
     * before casting.
     */
    override fun run() {
        when (actionType) {
            0 -> {
                val activity = this.target as SearchChildRouterActivity
                // canFinishDirectly is set once a router was found; the found list stays shown.
                if (activity.canFinishDirectly) {
                    activity.setSearchState(2)
                } else {
                    activity.setSearchState(3)
                }
            }
            1 -> {
                val activity = this.target as MeshSearchActivity
                // Skipping an activity that is already finishing means a second run on the same
                // target neither posts another event nor calls finish again.
                if (!activity.isFinishing) {
                    TaskExecutorHolder.executor.post(R3MeshSearchEvent(activity.searchResult))
                    activity.finish()
                }
            }
            2 -> {
                // target is the Kotlin holder for a var captured by a lambda. Its element may
                // still be null if no Disposable was stored, and then nothing happens.
                val ref = this.target as ObjectRef<*>
                val disposable = ref.element as Disposable?
                disposable?.dispose()
            }
            3 -> {
                // Same flow as branch 1, but for the MeshSearchActivity in the xr2142t package,
                // and it posts an X1MeshSearchEvent instead.
                val activity = this.target as com.welmerex.terminal.product.cross.xr2142t.view.MeshSearchActivity
                if (!activity.isFinishing) {
                    TaskExecutorHolder.executor.post(X1MeshSearchEvent(activity.searchResult))
                    activity.finish()
                }
            }
            4 -> {
                // Uses the same 2/3 state mapping as branch 0, but reads this activity's
                // searchFinished flag.
                val activity = this.target as com.welmerex.terminal.product.overseas.view.SearchChildRouterActivity
                // searchFinished is set once a new router was found; the found list stays shown.
                if (activity.searchFinished) {
                    activity.setSearchState(2)
                } else {
                    activity.setSearchState(3)
                }
            }
            5 -> (this.target as IotAssistantViewModel).countDownState.value = 0
            6 -> {
                // Branches 6 to 9 and the else branch share one pattern and differ only in the
                // screen type and the string resource.
                val fragment = this.target as AccountChangeAccountFragment
                // Disposing first means that subscription's observer receives nothing after the
                // label is reset, and a null disposable is skipped.
                fragment.disposable?.dispose()
                fragment.mVerificationCodeView.codeTextView.text =
                    CommonUtils.getString(fragment, R.string.user_account_change_phone_get_verification_code_again)
                fragment.mVerificationCodeView.codeTextView.isClickable = true
            }
            7 -> {
                val fragment = this.target as AccountModifyAccountFragment
                fragment.disposable?.dispose()
                fragment.mVerificationCodeView.codeTextView.text =
                    CommonUtils.getString(fragment, R.string.user_account_modify_get_verification_code_again)
                fragment.mVerificationCodeView.codeTextView.isClickable = true
            }
            8 -> {
                val fragment = this.target as AccountRegisterAccountFragment
                fragment.disposable?.dispose()
                fragment.mVerificationCodeView.codeTextView.text =
                    CommonUtils.getString(fragment, R.string.user_account_register_get_verification_code_again)
                fragment.mVerificationCodeView.codeTextView.isClickable = true
            }
            9 -> {
                val fragment = this.target as AccountResetAccountFragment
                fragment.disposable?.dispose()
                // This fragment names its view verificationCodeView, without the m prefix used by
                // the other screens.
                fragment.verificationCodeView.codeTextView.text =
                    CommonUtils.getString(fragment, R.string.user_account_reset_get_verification_code_again)
                fragment.verificationCodeView.codeTextView.isClickable = true
            }
            else -> {
                // Every actionType outside 0 to 9, negatives included, lands here.
                val activity = this.target as AccountWrittenOffActivity
                activity.disposable?.dispose()
                activity.mVerificationCodeView.codeTextView.text =
                    CommonUtils.getString(activity, R.string.user_account_written_off_get_verification_code_again)
                activity.mVerificationCodeView.codeTextView.isClickable = true
            }
        }
    }
}
