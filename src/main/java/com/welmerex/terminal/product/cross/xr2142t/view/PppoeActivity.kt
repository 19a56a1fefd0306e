/*
 * Edits the PPPoE account and password. initView finds the two input views, and initData applies
 * PppoeValidator filters to them. When the intent's CurrentWanLinkMode equals the PPPoE address
 * type, initData also loads the stored setting through PppoeViewModel.getPppoe. Tapping the
 * title-bar right view validates both fields and submits them with setPppoe. Both calls report to
 * PppoeConfigCallback, built with 0 for the query and 1 for the submit.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import contract.ActivityContract
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.PppoeViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.widget.widget.MFInputView
import kotlin.jvm.internal.Ref
import app.product.action.PppoeValidator

class PppoeActivity : SupportKeyboardActivity(), ActivityContract {
    override fun getLayoutId() = R.layout.x1_pppoe_activity
    lateinit var mAccountView: MFInputView
    lateinit var mPasswordView: MFInputView

    private val viewModel by viewModels<PppoeViewModel>()
    /**
     * Read from the intent on first use; a missing extra yields null, which fails the PPPoE
     * comparison, so no query is sent.
     */
    private val addressType by lazy { intent.getStringExtra("CurrentWanLinkMode") }
    override fun initData() {
        mAccountView.inputView.run {
            filters = PppoeValidator.noChineseFilters()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
        mPasswordView.inputView.run {
            filters = PppoeValidator.noChineseLengthFilters()
        }
        mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        if (addressType == ProductAddressType.PPPOE.type) {
            //查询
            viewModel.getPppoe(
                disposables, PppoeConfigCallback(
                    Ref.ObjectRef(), this,
                    0
                )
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
        val accoutString = mAccountView.inputView.text.toString()
        val passwordString = mPasswordView.inputView.text.toString()

        // Invalid input returns silently: nothing is submitted and this method shows no message.
        if (PppoeValidator.isValidCredentials(accoutString, passwordString)) {
            val data =
                PppoeRequest("1", accoutString, passwordString)
            //提交
            viewModel.setPppoe(
                disposables, data, PppoeConfigCallback(Ref.ObjectRef(), this, 1)
            )
        }
    }

    companion object {
        const val FLAG_INIT = 0
    }
}
