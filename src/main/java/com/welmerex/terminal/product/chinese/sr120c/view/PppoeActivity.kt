/*
 * Edits PPPoE account and password fields. It fetches the current settings only when the WAN link
 * mode passed in the intent is PPPoE, and it submits new credentials from the title-bar action.
 * Both requests go through InternetAccessTypeViewModel with the activity's disposables. Results
 * come back through PppoeActivityCallback, built with 0 for the fetch and 1 for the save.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import contract.ActivityContract
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import app.product.action.PppoeValidator
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref

class PppoeActivity : SupportKeyboardActivity(), ActivityContract {

    /**
     * viewModels() scopes the model to this activity, so it survives configuration changes.
     */
    val viewModel: InternetAccessTypeViewModel by viewModels()

    /**
     * Read once, on first use. A missing extra falls back to an empty string.
     */
    private val addressType: String by lazy {
        intent.getStringExtra("CurrentWanLinkMode") ?: ""
    }

    lateinit var mAccountView: InputAccountView
    lateinit var mPasswordView: InputPasswordView

    override fun getLayoutId() = R.layout.sr120c_pppoe_activity

    override fun initData() {
        // For any other mode no fetch happens, and the fields start with whatever the layout gives
        // them.
        if (addressType == ProductAddressType.PPPOE.getType()) {
            // Each request gets a fresh, empty LoadingDialog holder that it shares with its
            // callback.
            val ref = Ref.ObjectRef<LoadingDialog?>()
            viewModel.getPppoe(disposables, PppoeActivityCallback(ref, this, 0))
        }
    }

    override fun initView() {
        super.initView()
        mAccountView = findViewById(R.id.input_account_view_pppoe)
        mPasswordView = findViewById(R.id.input_pwd_view_pppoe)
        mAccountView.setInputTips(CommonUtils.getString(this, R.string.product_router_pppoe_account))
        mPasswordView.setInputTips(CommonUtils.getString(this, R.string.product_router_pppoe_pwd))

        // PppoeValidator supplies separate filter sets for the account field and the password
        // field.
        mAccountView.inputView.filters = PppoeValidator.noChineseFilters()
        mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        mPasswordView.inputView.filters = PppoeValidator.noChineseLengthFilters()
        mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val userName: String = mAccountView.inputView.text.toString()
        val password: String = mPasswordView.inputView.text.toString()
        // When the credentials fail validation, nothing is sent and this method shows nothing.
        if (PppoeValidator.isValidCredentials(userName, password)) {
            val request = PppoeRequest("1", userName, password)
            val ref = Ref.ObjectRef<LoadingDialog?>()
            viewModel.setPppoe(disposables, request, PppoeActivityCallback(ref, this, 1))
        }
    }

}
