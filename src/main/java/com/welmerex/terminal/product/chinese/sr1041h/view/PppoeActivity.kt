/*
 * Presents a form for a PPPoE account and password, and loads or saves those credentials through
 * InternetAccessTypeViewModel. initView binds the two input widgets and gives each one its tip and
 * its input filters. initData fetches the stored settings only when the intent says the current
 * WAN link mode is PPPoE. Tapping the title bar's right view validates the typed values and
 * submits them. Both requests share the activity's disposables and report back through a
 * PppoeCallback that holds this activity.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import contract.ActivityContract
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import app.product.action.PppoeValidator
import kotlin.jvm.internal.Ref

class PppoeActivity :SupportKeyboardActivity(), ActivityContract {

    val viewModel : InternetAccessTypeViewModel by viewModels()
    /**
     * Read on first use; a missing extra becomes an empty string, so the comparison in initData
     * never sees null.
     */
    private val accessType : String by lazy { intent.getStringExtra("CurrentWanLinkMode")?:"" }

    lateinit var mAccountView : InputAccountView
    lateinit var mPasswordView : InputPasswordView

    override fun getLayoutId(): Int = R.layout.sr1041h_pppoe_activity

    override fun initView() {
        super.initView()
        mAccountView = findViewById(R.id.input_account_view_pppoe)
        mPasswordView = findViewById(R.id.input_pwd_view_pppoe)

        mAccountView.setInputTips(com.bumptech.glide.CommonUtils.getString(this,R.string.product_router_pppoe_account))
        mPasswordView.setInputTips(com.bumptech.glide.CommonUtils.getString(this,R.string.product_router_pppoe_pwd))

        // The account field gets PppoeValidator's filters and a text input type with the
        // capital-characters flag, which asks the keyboard to start in upper case.
        mAccountView.getInputView().let {
            it.setFilters(PppoeValidator.noChineseFilters())
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
        mPasswordView.inputView.setFilters(PppoeValidator.noChineseLengthFilters())
        mAccountView.getInputView().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    override fun initData() {
        if (accessType == ProductAddressType.PPPOE.type){
            // The fetch passes 0 to PppoeCallback and the save passes 1, so the same callback
            // class serves both.
            viewModel.getPppoe(disposables, PppoeCallback(Ref.ObjectRef<Any?>(), this,0))
        }
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val account = mAccountView.getInputView().text.toString()
        val pwd = mPasswordView.inputView.text.toString()
        // When validation fails, no request is built and nothing is sent.
        if (PppoeValidator.isValidCredentials(account,pwd)){
            val pppoeRequest = PppoeRequest("1",account,pwd)
            viewModel.setPppoe(disposables, pppoeRequest, PppoeCallback(Ref.ObjectRef<Any?>(), this,1))
        }
    }
}
