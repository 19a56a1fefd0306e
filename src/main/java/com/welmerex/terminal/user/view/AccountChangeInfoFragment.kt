/*
 * Shows the signed-in account on the account change screen and lets the user move on to the
 * password step. Views are looked up in initViews and filled in initData, so initViews must run
 * first or the lateinit fields throw. A click writes Password to switchPage, which the host
 * activity observes to add the password fragment.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.user.model.AccountChangePageType
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountChangeViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class AccountChangeInfoFragment : BaseWelmeRexFragment() {

    /**
     * Scoped to the host activity, so this is the same instance the activity observes and any
     * switchPage value set here reaches it.
     */
    val viewModel by activityViewModels<AccountChangeViewModel>()

    private lateinit var mAccountIconView: ImageView
    private lateinit var mAccountTextView: TextView
    private lateinit var mAccountChangeButton: Button

    override fun getLayoutId(): Int {
        return R.layout.user_account_change_info_fragment
    }

    override fun initData() {
        // An email login gets the email icon and label, and every other login falls through to the
        // phone icon and label.
        if (viewModel.isEmailLogin()) {
            mAccountIconView.setImageResource(R.drawable.user_account_email_icon)
            mAccountChangeButton.text = CommonUtils.getString(this, R.string.user_account_change_your_email)
        } else {
            mAccountIconView.setImageResource(R.drawable.user_account_phone_icon)
            mAccountChangeButton.text = CommonUtils.getString(this, R.string.user_account_change_your_phone)
        }
        // The login name is shown in both branches; only the icon and the button text depend on
        // the login type.
        mAccountTextView.text = viewModel.loginName
    }

    override fun initViews(root: View) {
        mAccountIconView = root.findViewById(R.id.iv_account_icon)
        mAccountTextView = root.findViewById(R.id.tv_account)
        mAccountChangeButton = root.findViewById(R.id.btn_account_change)
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap sets Password only once. Errors go to ERROR_HANDLER_3, and the subscription
        // is kept in disposables.
        mAccountChangeButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                { viewModel.switchPage.value = AccountChangePageType.Password },
                AccountRxFunctions.ERROR_HANDLER_3
            ).addTo(disposables)
    }
}
