/*
 * Lets the user view and submit a PPPoE account and password. initView must run before initData
 * because initData writes to the two lateinit input views that initView binds. initData sets the
 * input filters, then loads the saved settings only for the PPPoE address type. A tap on the title
 * bar's right view checks the credentials and sends them. Both the load and the save report to a
 * PppoeInstallCallback that shares a LoadingDialog holder; mode 0 handles the load and mode 1 the
 * save.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import app.dialog.TerminalUtils
import app.product.action.PppoeValidator
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.PppoeViewModel
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFInputView
import contract.ActivityContract
import kotlin.jvm.internal.Ref

class PppoeActivity : SupportKeyboardActivity(), ActivityContract {

    private val viewModel by viewModels<PppoeViewModel>()
    lateinit var mAccountView: MFInputView
    lateinit var mPasswordView: MFInputView
    /**
     * Computed once, under a lock, on first access; initData compares it as a nullable String.
     */
    private val pppoeType by TerminalUtils.synchronizedLazy(ActivityInitLambda(this, 16))

    override fun getLayoutId(): Int {
        return R.layout.x1_pppoe_activity
    }

    override fun initData() {
        mAccountView.inputView.filters = PppoeValidator.noChineseFilters()
        mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        mPasswordView.inputView.filters = PppoeValidator.noChineseLengthFilters()
        mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        // A null pppoeType or any type other than PPPOE skips the fetch, so both fields start
        // empty.
        if ((pppoeType as String?) == ProductAddressType.PPPOE.type) {
            // holder shared with the callback
            val dialog = Ref.ObjectRef<LoadingDialog?>()
            viewModel.getPppoe(
                disposables,
                PppoeInstallCallback(dialog, this, 0)
            )
        }
    }

    override fun initView() {
        super.initView()
        mAccountView = findViewById(R.id.input_view_pppoe)
        mPasswordView = findViewById(R.id.input_pwd_view_pppoe)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val account = mAccountView.inputView.text.toString()
        val password = mPasswordView.inputView.text.toString()
        // When validation fails, nothing is sent and this method shows no message.
        if (PppoeValidator.isValidCredentials(account, password)) {
            // Each tap gets a new, empty holder, so a save never reuses the dialog from the
            // earlier load.
            val dialog = Ref.ObjectRef<LoadingDialog?>()
            val request = PppoeRequest("1", account, password)
            viewModel.setPppoe(
                disposables,
                request,
                PppoeInstallCallback(dialog, this, 1)
            )
        }
    }
}
