/*
 * Runs the account login screen. initView finds the input views and routes each clickable view
 * through a 500 ms throttle to an AccountLoginConsumer with its own index. It also joins the
 * account text, password text and agreement box into one stream. initData then fills hints and the
 * saved login name, and listens for AccountRegisterEvent. Every subscription is added to the base
 * class's disposables.
 */
package com.welmerex.terminal.user.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountRegisterEvent
import com.welmerex.terminal.user.viewmodel.AccountLoginViewModel
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.TelAreaCodeView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import contract.ActivityContract
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class AccountLoginActivity : BaseWelmeRexActivity(), ActivityContract {

    /**
     * These five views are assigned in initView, and reading one of them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLoginButton: Button // 登录按钮
    lateinit var mAccountView: InputAccountView // 账号
    lateinit var mPasswordView: InputPasswordView // 密码
    lateinit var mTelAreaCodeView: TelAreaCodeView // 区号
    lateinit var mAgreementCheckBox: CheckBox // 条款

    /**
     * The view model is scoped to this activity, so loginName and the area fields survive
     * configuration changes.
     */
    val viewModel: AccountLoginViewModel by viewModels()
    /**
     * Read once, on first access, and true when there is no intent or the extra is absent.
     */
    val shouldLaunchApp by lazy { intent?.getBooleanExtra("PresentStartMode", true) ?: true }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.user_account_login_activity
    }

    /**
     * Must run after initView, because it reads the lateinit views assigned there.
     */
    override fun initData() {
        mAccountView.setHint(viewModel.getAccountHint())
        mPasswordView.setHint(CommonUtils.getString(this, R.string.user_account_login_enter_password))
        mAccountView.setInputText(viewModel.loginName)
        // observeOn delivers each event on the main thread, so the consumer can touch views.
        TaskExecutorHolder.executor.toObservable(AccountRegisterEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AccountLoginConsumer(this, 0))
            .addTo(disposables)
    }

    override fun initView() {
        super.initView()

        mLoginButton = findViewById(R.id.btn_login)
        mAccountView = findViewById(R.id.input_account_view)
        mPasswordView = findViewById(R.id.input_password_view)
        mTelAreaCodeView = findViewById(R.id.tel_area_code)
        mAgreementCheckBox = findViewById(R.id.check_box_agreement)

        //选择区域
        mTelAreaCodeView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AccountLoginConsumer(this, 2), AccountRxFunctions.ERROR_HANDLER_2)
            .addTo(disposables)
        //登录
        mLoginButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AccountLoginConsumer(this, 3), AccountRxFunctions.ERROR_HANDLER_3)
            .addTo(disposables)
        // throttleFirst lets only the first click in each 500 ms window through, so taps at 0, 200
        // and 600 ms deliver only those at 0 and 600.
        findViewById<View>(R.id.txt_forget).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AccountLoginConsumer(this, 4), AccountRxFunctions.ERROR_HANDLER_4)
            .addTo(disposables)
        findViewById<View>(R.id.txt_register).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AccountLoginConsumer(this, 5), AccountRxFunctions.ERROR_HANDLER_5)
            .addTo(disposables)
        findViewById<View>(R.id.tv_user_agreement).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AccountLoginConsumer(this, 6), AccountRxFunctions.ERROR_HANDLER_6)
            .addTo(disposables)
        findViewById<View>(R.id.tv_user_policy).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AccountLoginConsumer(this, 1), AccountRxFunctions.ERROR_HANDLER_1)
            .addTo(disposables)

        // combineLatest emits only after all three sources have emitted. textChanges and
        // checkedChanges emit their current value on subscription, so index 7 gets a result at
        // once and again after each edit or toggle.
        Observable.combineLatest(
            mAccountView.inputView.textChanges(),
            mPasswordView.inputView.textChanges(),
            mAgreementCheckBox.checkedChanges(),
            AccountRxFunctions.ERROR_HANDLER_7
        ).let { it ->
            it.subscribe(AccountLoginConsumer(this, 7))
                .addTo(disposables)
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Runs on every resume, so area changes made in the view model while paused are shown.
        mTelAreaCodeView.setAreaInfo(model.telAreaName, model.telAreaCode)
    }
}
