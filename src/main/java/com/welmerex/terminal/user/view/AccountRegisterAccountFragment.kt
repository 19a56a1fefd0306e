/*
 * Builds the account step of registration by feeding view clicks and input changes into
 * AccountRegisterAccountCallback objects, each built with this fragment and a numeric selector. It
 * shares AccountRegisterViewModel with the hosting activity. initViews binds the views and
 * subscribes every stream into disposables, initData fills hints and labels, and onResume
 * refreshes the area-code row and the tip from the view model. The lateinit views must be bound in
 * initViews before initData or onResume touch them.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import com.bumptech.glide.CommonUtils
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountRegisterViewModel
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonVerificationCodeView
import com.welmerex.terminal.widget.widget.TelAreaCodeView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class AccountRegisterAccountFragment : BaseWelmeRexFragment() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so this step, the
     * password step and the activity read and write the same registration state.
     */
    val viewModel: AccountRegisterViewModel by activityViewModels()

    lateinit var mAccountView: InputAccountView
    lateinit var mTelAreaCodeView: TelAreaCodeView
    lateinit var mVerificationCodeView: MFCommonVerificationCodeView
    lateinit var mNextStepButton: Button
    private lateinit var mUserRegisterTipView: TextView

    val countdownSeconds = 60L

    var loadingDialog: LoadingDialog? = null

    var disposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.user_account_register_account_fragment
    }

    override fun initData() {
        mAccountView.setHint(viewModel.getAccountHint())
        mVerificationCodeView.codeEditView.hint = CommonUtils.getString(this, R.string.user_account_register_enter_verification_code)
        mVerificationCodeView.codeTextView.text =
            CommonUtils.getString(this, R.string.user_account_register_get_verification_code)
    }

    override fun initViews(root: View) {
        mAccountView = root.findViewById(R.id.input_account_view)
        mTelAreaCodeView = root.findViewById(R.id.tel_area_code)
        mVerificationCodeView = root.findViewById(R.id.mf_verification_code_view)
        mNextStepButton = root.findViewById(R.id.btn_next_step)
        mUserRegisterTipView = root.findViewById(R.id.user_register_tip)
        // throttleFirst passes the first click and drops any others for the next 500 ms: clicks at
        // 0, 200 and 600 ms give events at 0 and 600 only. Every button below uses the same
        // window.
        val d1 = mTelAreaCodeView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                AccountRegisterAccountCallback(this, 5).accept(it)
            }, {
                // Under Rx rules an error ends this subscription, so later clicks on this view
                // would no longer be handled.
                it.printStackTrace()
            })
        // Each subscription goes into the shared disposables container instead of a separate
        // field.
        d1.addTo(disposables)

        val d2 = mVerificationCodeView.codeTextView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                getVerificationCode()
            }, {
                it.printStackTrace()
            })
        d2.addTo(disposables)

        val d3 = mNextStepButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                goToNextStep()
            }, {
                it.printStackTrace()
            })
        d3.addTo(disposables)

        val d4 = root.findViewById<View>(R.id.tv_user_agreement).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                AccountRegisterAccountCallback(this, 8).accept(it)
            }, {
                it.printStackTrace()
            })
        d4.addTo(disposables)
        val d5 = root.findViewById<View>(R.id.tv_user_policy).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                AccountRegisterAccountCallback(this, 9).accept(it)
            }, {
                it.printStackTrace()
            })
        d5.addTo(disposables)
        // combineLatest emits only after all three sources have emitted. RxBinding's textChanges
        // and checkedChanges emit their current value on subscribe, so the button state is set at
        // once.
        val d6 = Observable.combineLatest(
            mAccountView.inputView.textChanges(),
            mVerificationCodeView.codeEditView.textChanges(),
            root.findViewById<CompoundButton>(R.id.check_box_agreement).checkedChanges(),
            AccountRegisterAccountCallback(this, 10)
        ).subscribe(AccountRegisterAccountCallback(this, 10))
        d6.addTo(disposables)

    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so an area name and code changed in the view model while this
        // fragment was paused are shown on return.
        mTelAreaCodeView.setAreaInfo(viewModel.telAreaName, viewModel.telAreaCode)
        // The tip is hidden only for the mainland area code and shown for every other code.
        if (viewModel.isChinaMainLandTelAreaCode()) {
            mUserRegisterTipView.visibility = View.GONE
        } else {
            mUserRegisterTipView.visibility = View.VISIBLE
        }
    }

    /*********************************************************************/
    private fun getVerificationCode() {
        // Passes Unit, the value RxBinding clicks emit, so the callback gets the same kind of
        // input whether it is called here or from a stream.
        AccountRegisterAccountCallback(this, 6).accept(Unit)
    }

    private fun goToNextStep() {
        AccountRegisterAccountCallback(this, 7).accept(Unit)
    }
}
