/*
 * Collects a password in the account change flow and passes both typing and next-step clicks to
 * ChangePasswordConsumer instances. Views are bound in initViews and the hint is set in initData,
 * which relies on mPasswordView already being assigned.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountChangeViewModel
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit

class AccountChangePasswordFragment : BaseWelmeRexFragment() {
    val viewModel by activityViewModels<AccountChangeViewModel>()
    lateinit var mPasswordView: InputPasswordView
    lateinit var mNextStepButton: Button

    override fun getLayoutId(): Int {
        return R.layout.user_account_change_password_fragment
    }

    override fun initData() {
        mPasswordView.setHint(R.string.user_account_change_password_input_hint)
    }

    override fun initViews(root: View) {
        mPasswordView = root.findViewById(R.id.input_password_view)
        mNextStepButton = root.findViewById(R.id.btn_next_step)

        // textChanges emits the current text on subscription and again on each edit, each going to
        // a consumer built with 1. No error handler is passed for this stream.
        mPasswordView.inputView.textChanges()
            .subscribe(
                ChangePasswordConsumer(
                    this,
                    1
                )
            )
            .addTo(disposables)

        // Clicks are throttled to one per 500 ms and go to a separate consumer built with 0, with
        // ERROR_HANDLER_4 for errors. Both subscriptions are held in disposables.
        mNextStepButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ChangePasswordConsumer(
                    this,
                    0
                ),
                AccountRxFunctions.ERROR_HANDLER_4
            )
            .addTo(disposables)
    }
}
