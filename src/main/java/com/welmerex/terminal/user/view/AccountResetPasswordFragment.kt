/*
 * Runs the password step of an account reset flow as a fragment that shares its ViewModel with the
 * host activity. initViews binds the two password inputs, the two rule labels and the commit
 * button, then wires click, clear and text-change streams to handler objects. initData reads those
 * lateinit views, so it must run after initViews or the first access throws. Back press and
 * finishHost both move the shared page state back to Account instead of closing anything.
 */
package com.welmerex.terminal.user.view

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountResetPageType
import com.welmerex.terminal.user.viewmodel.AccountResetViewModel
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFDisorderTextView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class AccountResetPasswordFragment: BaseWelmeRexFragment() {

    //<editor-fold desc="字段">

    val viewModel by activityViewModels<AccountResetViewModel>()

    /**
     * First password entry; mPasswordSureView below holds the repeated entry.
     */
    lateinit var mPasswordView: InputPasswordView

    lateinit var mPasswordSureView: InputPasswordView

    /**
     * Rule labels whose texts are set in initData.
     */
    lateinit var mPasswordLetterRulerView: MFDisorderTextView
    lateinit var mPasswordCountRulerView: MFDisorderTextView

    lateinit var mCommitButton: Button

    var loadingDialog: LoadingDialog? = null

    //</editor-fold>

    //<editor-fold desc="生命周期">

    override fun getLayoutId(): Int {
        return R.layout.user_account_reset_password_fragment
    }

    override fun initData() {
        mPasswordView.setHint(CommonUtils.getString(this, R.string.user_account_reset_pwd_enter_pwd))
        mPasswordSureView.setHint(CommonUtils.getString(this, R.string.user_account_reset_pwd_re_enter_pwd))
        // Only the confirmation field loses its eye toggle; the first field keeps it.
        mPasswordSureView.eyeView.visibility = View.GONE
        mPasswordLetterRulerView.textView.text = CommonUtils.getString(this, R.string.user_account_pwd_enter_limit_1)
        mPasswordCountRulerView.textView.text = CommonUtils.getString(this, R.string.user_account_pwd_enter_limit_2)
    }

    override fun initViews(root: View) {
        mPasswordView = root.findViewById(R.id.input_password_view)
        mPasswordSureView = root.findViewById(R.id.input_password_sure_view)
        mPasswordLetterRulerView = root.findViewById(R.id.mf_disorder_1)
        mPasswordCountRulerView = root.findViewById(R.id.mf_disorder_2)
        mCommitButton = root.findViewById(R.id.btn_commit)

        // The first password field gets a clear-text listener; the confirmation field gets none.
        mPasswordView.setOnClearTextListener(RouterViewSwitchLambda(this, 22))
        // throttleFirst lets the first click through and drops any click within the next 500 ms,
        // so a double tap reaches the handler once. The empty error lambda ends the stream on
        // error instead of crashing.
        mCommitButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AccountResetPasswordCallbacks<Unit>(this, 2), { })
            .let {
                // Kept in disposables so it is disposed together with the other subscriptions.
                disposables.add(it)
            }

        // The commit button is enabled only when both fields pass the letter rule and the length
        // range; equality is checked on submit.
        Observable.combineLatest(mPasswordView.inputView.textChanges(),
            mPasswordSureView.inputView.textChanges(),
            AccountResetPasswordCallbacks<Any>(this, 3))
            .subscribe(AccountResetPasswordCallbacks<Any>(this, 3))
            .let {
                // combineLatest emits only after both fields have emitted. textChanges emits the
                // current text on subscribe, so the combiner runs at once with both initial values
                // and then on every edit of either field.
                disposables.add(it)
            }
    }

    override fun interceptBackPressed(): Boolean {
        // While hidden, it returns false so the back press is not consumed. When visible, it
        // switches to the Account page and returns true.
        return if (isHidden) false
               else {
                   viewModel.switchPage.value = AccountResetPageType.Account
                   true
               }
    }

    override fun finishHost() {
        viewModel.switchPage.value = AccountResetPageType.Account
    }

    //</editor-fold>

}
