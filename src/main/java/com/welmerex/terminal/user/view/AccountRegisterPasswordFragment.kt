/*
 * Shows the password step of account registration: a new-password field, a confirmation field, two
 * rule hints and a commit button. It shares the activity-scoped AccountRegisterViewModel, and
 * leaving the step, by back press or finishHost, sets its switchPage to Account. initViews binds
 * the views and registers Rx subscriptions in the base class's disposables. combineLatest emits
 * once both fields have emitted, which is at once because textChanges emits the current text on
 * subscribe. It then emits on every later change, and AccountRegisterPasswordCallback both
 * combines and consumes the two texts. initData reads the lateinit views, so it must run after
 * initViews.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountRegisterPageType
import com.welmerex.terminal.user.viewmodel.AccountRegisterViewModel
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFDisorderTextView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit

class AccountRegisterPasswordFragment : BaseWelmeRexFragment() {

    /**
     * Scoped to the activity, so any fragment of that activity asking for this type gets the same
     * instance and the same switchPage.
     */
    val viewModel by activityViewModels<AccountRegisterViewModel>()

    var loadingDialog: LoadingDialog? = null

    /**
     * Assigned only in initViews; reading any of these views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passwordView: InputPasswordView
    lateinit var passwordSureView: InputPasswordView
    lateinit var passwordLetterRulerView: MFDisorderTextView
    lateinit var passwordCountRulerView: MFDisorderTextView
    lateinit var commitButton: Button

    override fun getLayoutId() = R.layout.user_account_register_password_fragment

    override fun initViews(rootView: View) {
        passwordView = rootView.findViewById(R.id.input_password_view)
        passwordSureView = rootView.findViewById(R.id.input_password_sure_view)
        passwordLetterRulerView = rootView.findViewById(R.id.mf_disorder_1)
        passwordCountRulerView = rootView.findViewById(R.id.mf_disorder_2)
        commitButton = rootView.findViewById(R.id.btn_commit)
        // Clearing the password field is forwarded to RouterViewSwitchLambda, built with this
        // fragment and selector 20.
        passwordView.setOnClearTextListener(RouterViewSwitchLambda(this, 20))
        // 确定
        commitButton.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            // Reached through throttleFirst(500 ms), so taps at 0, 200 and 600 ms deliver only the
            // ones at 0 and 600. An error is only printed, and it ends this subscription, so later
            // clicks are ignored.
            AccountRegisterPasswordCallback(this, 2).accept(it)
        }, { it.printStackTrace() }).addTo(disposables)
        //监听新密码输入框的变化
        Observable.combineLatest(
            passwordView.inputView.textChanges(),
            //监听密码确认框的变化
            passwordSureView.inputView.textChanges(),
            AccountRegisterPasswordCallback(this, 3)
        ).subscribe(AccountRegisterPasswordCallback(this, 3)).addTo(disposables)
    }

    /**
     * Same switch as a handled back press, so both exits return to the Account page.
     */
    override fun finishHost() {
        viewModel.switchPage.value = AccountRegisterPageType.Account
    }

    /**
     * While hidden it reports the back press as unhandled. Otherwise it moves to the Account page
     * and returns true to consume the press.
     */
    override fun interceptBackPressed(): Boolean {
        if (isHidden) {
            return false
        }
        viewModel.switchPage.value = AccountRegisterPageType.Account
        return true
    }

    override fun initData() {
        // Text comes from CommonUtils.getString with this fragment, so the views must already be
        // bound.
        passwordView.setHint(CommonUtils.getString(this, R.string.user_account_register_pwd_enter_pwd))
        passwordSureView.setHint(CommonUtils.getString(this, R.string.user_account_register_pwd_re_enter_pwd))
        // GONE removes the confirmation field's eyeView from layout entirely, so it takes no
        // space.
        passwordSureView.eyeView.visibility = View.GONE
        passwordLetterRulerView.textView.text = CommonUtils.getString(this, R.string.user_account_pwd_enter_limit_1)
        passwordCountRulerView.textView.text = CommonUtils.getString(this, R.string.user_account_pwd_enter_limit_2)
    }


}
