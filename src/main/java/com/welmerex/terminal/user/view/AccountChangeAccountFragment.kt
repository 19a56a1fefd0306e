/*
 * Screen where the user enters a new email or phone number and a verification code to change the
 * account. initViews binds the views and turns the area code, get-code and commit clicks, plus
 * edits to both text fields, into Rx streams that AccountChangeAccountCallback handles, picking
 * the action by an integer. Login type and area code come from a view model shared with the host
 * activity. initData and onResume read lateinit views, so they must run after initViews.
 */
package com.welmerex.terminal.user.view

import android.view.View
import android.widget.Button

import androidx.fragment.app.activityViewModels

import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountChangeViewModel
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonVerificationCodeView
import com.welmerex.terminal.widget.widget.TelAreaCodeView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo

import java.util.concurrent.TimeUnit

class AccountChangeAccountFragment : BaseWelmeRexFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity sees the same instance and
     * state.
     */
    val viewModel: AccountChangeViewModel by activityViewModels()

    lateinit var mAccountView: InputAccountView

    lateinit var mTelAreaCodeView: TelAreaCodeView

    lateinit var mVerificationCodeView: MFCommonVerificationCodeView

    lateinit var mCommitButton: Button

    val countdownSeconds = 60L

    var loadingDialog: LoadingDialog? = null

    /**
     * Single subscription kept apart from the disposables container and released in onDestroy;
     * null until assigned.
     */
    var disposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.user_account_change_account_fragment
    }

    override fun initData() {
        // Email and phone logins get different title and hint text, while the code field's hint
        // and button text are the same for both.
        if (viewModel.isEmailLogin()) {
            setTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.user_account_change_your_email))
            mAccountView.setHint(com.bumptech.glide.CommonUtils.getString(this, R.string.user_account_change_input_your_new_email))
        } else {
            setTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.user_account_change_your_phone))
            mAccountView.setHint(com.bumptech.glide.CommonUtils.getString(this, R.string.user_account_change_input_your_new_phone))
        }
        mVerificationCodeView.codeEditView.hint =
            com.bumptech.glide.CommonUtils.getString(this, R.string.user_account_change_phone_enter_verification_code)
        mVerificationCodeView.codeTextView.text =
            com.bumptech.glide.CommonUtils.getString(this, R.string.user_account_change_phone_get_verification_code)
    }

    override fun initViews(root: View) {
        mAccountView = root.findViewById(R.id.input_account_view)
        mTelAreaCodeView = root.findViewById(R.id.tel_area_code)
        mVerificationCodeView =
            root.findViewById(R.id.mf_verification_code_view)
        mCommitButton = root.findViewById(R.id.btn_commit)

        // Each click stream keeps only the first click in any 500 ms window, so a double tap runs
        // one action; the integer selects the action in AccountChangeAccountCallback and each
        // subscription is collected in disposables.
        mTelAreaCodeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            AccountChangeAccountCallback(this, 5),
            AccountRxFunctions.ERROR_HANDLER_0
        ).addTo(disposables)
        mVerificationCodeView.codeTextView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AccountChangeAccountCallback(this, 6), AccountRxFunctions.ERROR_HANDLER_1)
            .addTo(disposables)
        mCommitButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            AccountChangeAccountCallback(this, 7),
            AccountRxFunctions.ERROR_HANDLER_2
        ).addTo(disposables)
        // combineLatest emits only once both fields have given text; textChanges emits the current
        // text on subscription, so it fires at once and again on every edit, with callback 8
        // combining the pair and callback 9 consuming the result.
        Observable.combineLatest(
            mAccountView.getInputView().textChanges(),
            mVerificationCodeView.codeEditView.textChanges(),
            AccountChangeAccountCallback(this, 8)
        ).subscribe(AccountChangeAccountCallback(this, 9)).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the standalone disposable is released here; the safe call covers the case where it
        // was never assigned.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = this.viewModel

        // Refreshed on every resume so values written to the shared view model while this fragment
        // was in the background show when it returns.
        mTelAreaCodeView.setAreaInfo(viewModel.telAreaName, viewModel.telAreaCode)
    }
}
