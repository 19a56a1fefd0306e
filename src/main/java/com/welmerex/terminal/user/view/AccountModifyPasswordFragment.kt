/*
 * Collects a new password twice and reacts to the commit button and to edits of both fields. One
 * handler class serves three roles, chosen by an integer argument. Views are bound in initViews
 * and their texts are set in initData. The Rx subscriptions are added to the base class's
 * disposables. Back presses and host finishing send the shared view model back to the account page
 * instead of leaving it.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountModifyPageType
import com.welmerex.terminal.user.viewmodel.AccountModifyViewModel
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFDisorderTextView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class AccountModifyPasswordFragment : BaseWelmeRexFragment() {
    lateinit var mPasswordView: InputPasswordView
    lateinit var mPasswordSureView: InputPasswordView
    lateinit var mPasswordLetterRulerView: MFDisorderTextView
    lateinit var mPasswordCountRulerView: MFDisorderTextView
    lateinit var mCommitButton: Button
    lateinit var loadingDialog: LoadingDialog
    val viewModel: AccountModifyViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.user_account_modify_password_fragment
    }

    /**
     * Uses the lateinit views bound in initViews, so it must run after that method, or the first
     * access throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        mPasswordView.setHint(CommonUtils.getString(this, R.string.user_account_modify_pwd_enter_pwd))
        mPasswordSureView.setHint(CommonUtils.getString(this, R.string.user_account_modify_pwd_re_enter_pwd))
        // Only the first field keeps its show-password toggle; the confirmation field's eye icon
        // is removed.
        mPasswordSureView.eyeView.setVisibility(View.GONE)

        mPasswordLetterRulerView.textView.text = CommonUtils.getString(this, R.string.user_account_pwd_enter_limit_1)
        mPasswordCountRulerView.textView.text = CommonUtils.getString(this, R.string.user_account_pwd_enter_limit_2)
    }

    override fun initViews(root: View) {
        mPasswordView = root.findViewById<InputPasswordView>(R.id.input_password_view)
        mPasswordSureView = root.findViewById<InputPasswordView>(R.id.input_password_sure_view)
        mPasswordLetterRulerView = root.findViewById<MFDisorderTextView>(R.id.mf_disorder_1)
        mPasswordCountRulerView = root.findViewById<MFDisorderTextView>(R.id.mf_disorder_2)
        mCommitButton = root.findViewById<Button>(R.id.btn_commit)


        // Clearing the first field also clears the confirmation field, passing on the listener's
        // argument.
        mPasswordView.setOnClearTextListener { mPasswordSureView.setClearText(it) }

        // throttleFirst lets the first click through and drops further clicks in the next 500 ms,
        // so a quick double tap starts one commit.
        mCommitButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(ModifyPasswordHandler(this, 1), AccountRxFunctions.ERROR_HANDLER_15)
            .addTo(disposables)

        // textChanges emits each field's current text on subscribe, so combineLatest yields a
        // first pair at once and a new pair whenever either field changes. Role 2 combines each
        // pair and role 3 consumes the result.
        Observable.combineLatest(mPasswordView.inputView.textChanges(), mPasswordSureView.inputView.textChanges(),
                ModifyPasswordHandler(this, 2))
                .subscribe(ModifyPasswordHandler(this, 3))
                .addTo(disposables)
    }

    override fun interceptBackPressed(): Boolean {
        // A hidden fragment leaves the back press unhandled; a visible one consumes it by
        // switching to the account page, so back returns there instead of closing the activity.
        return if (isHidden) {
            false
        } else {
            viewModel.switchPage.value = AccountModifyPageType.Account
            true
        }
    }

    /**
     * Instead of finishing the host, this switches back to the account page.
     */
    override fun finishHost() {
        viewModel.switchPage.value = AccountModifyPageType.Account
    }

}
