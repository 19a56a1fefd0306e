/*
 * Provides the screen for entering a PPPoE account and password. On start it loads the current
 * PPPoE settings and keeps the title-bar confirm button disabled, while a combined stream over
 * both input fields is evaluated on every edit. Confirming checks the credentials again and
 * submits them through the view model. A PppoeInstallCallback holds the loading dialog for each
 * request.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.product.action.PppoeValidator
import contract.ActivityContract
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import kotlin.jvm.internal.Ref

/**
 * description ： PPPOE
 */
class PppoeActivity : SupportKeyboardActivity(), ActivityContract {

    val viewModel by viewModels<InternetAccessTypeViewModel>()

    lateinit var mAccountView: InputAccountView
    lateinit var mPasswordView: InputPasswordView


    override fun getLayoutId(): Int = R.layout.lg6121f_pppoe_activity

    override fun initData() {
        // The empty holder is handed to the callback so that it can set, and later reach, the
        // loading dialog for this request. DEFAULT_INDEX (0) marks this callback as the one for
        // the fetch.
        val dialog = Ref.ObjectRef<LoadingDialog?>()
        val callback = PppoeInstallCallback(dialog,this, DEFAULT_INDEX)
        this.viewModel.getPppoe(
            this.disposables,
            callback
        )

        // The button starts disabled, and any later change is left to the handler of the
        // text-change stream set up in initView.
        this.setRightViewEnabled(false)
    }

    override fun initView() {
        super.initView()
        this.mAccountView = findViewById(R.id.input_account_view_pppoe)
        this.mPasswordView = findViewById(R.id.input_pwd_view_pppoe)

        mAccountView.setInputTips(com.bumptech.glide.CommonUtils.getString(this,R.string.product_router_pppoe_account))
        mPasswordView.setInputTips(com.bumptech.glide.CommonUtils.getString(this,R.string.product_router_pppoe_pwd))

        // Input filters come from PppoeValidator. The account field also gets the cap-characters
        // flag, so the keyboard offers capitals.
        this.mAccountView.inputView.filters = PppoeValidator.noChineseFilters()
        this.mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        this.mPasswordView.inputView.filters = PppoeValidator.noChineseLengthFilters()
        this.mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

        // addObservables
        val disposable = Observable.combineLatest(mAccountView.inputView.textChanges(), mPasswordView.inputView.textChanges(), BiFunction<CharSequence, CharSequence, Boolean> { account, password ->
            return@BiFunction PppoeValidator.isLength1To20(account.toString()) && PppoeValidator.isLength1To20(password.toString())
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(LockFrequencyActionHandler(this, 8))
        // combineLatest emits only after both fields have emitted, and then again on every change.
        // It yields true only when both texts pass isLength1To20, and the result is delivered on
        // the main thread. Keeping the subscription in disposables ties its disposal to that
        // collection.
        this.disposables.add(disposable)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val user=mAccountView.inputView.text.toString()
        val pwd=mPasswordView.inputView.text.toString()
        // The input is checked again here with isValidCredentials; if that check fails, nothing is
        // sent and no message is shown.
        if (PppoeValidator.isValidCredentials(user,pwd)){
            val request = PppoeRequest(
                enable = "1",
                account = user,
                password = pwd,
            )
            val dialog = Ref.ObjectRef<LoadingDialog?>()
            // Index 1 marks this callback as the one for setPppoe, unlike the DEFAULT_INDEX used
            // for the initial fetch.
            val callback = PppoeInstallCallback(dialog,this, 1)
            this.viewModel.setPppoe(
                this.disposables,
                request,
                callback
            )
        }

    }

    /**
     * Toggles both the enabled flag and the text colour, choosing between two colour resources, so
     * the button's look follows its state.
     */
    fun setRightViewEnabled(isEnable: Boolean) {
        val rightView = findViewById<TextView>(R.id.title_bar_right_view)

        if (isEnable){
            rightView.setEnabled(true)
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }else{
            rightView.setEnabled(false)
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
