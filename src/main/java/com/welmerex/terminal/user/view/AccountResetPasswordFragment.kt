package com.welmerex.terminal.user.view

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.c
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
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

/**
 * Password step of the account reset flow. It shares the activity-scoped AccountResetViewModel,
 * and leaving it sets switchPage back to Account rather than closing the activity.
 */
class AccountResetPasswordFragment: BaseWelmeRexFragment() {

    //<editor-fold desc="字段">

    val viewModel by activityViewModels<AccountResetViewModel>()

    lateinit var mPasswordView: InputPasswordView

    lateinit var mPasswordSureView: InputPasswordView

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
        mPasswordView.setHint(c.getString(this, R.string.user_account_reset_pwd_enter_pwd))
        mPasswordSureView.setHint(c.getString(this, R.string.user_account_reset_pwd_re_enter_pwd))
        mPasswordSureView.eyeView.visibility = View.GONE
        mPasswordLetterRulerView.textView.text = c.getString(this, R.string.user_account_pwd_enter_limit_1)
        mPasswordCountRulerView.textView.text = c.getString(this, R.string.user_account_pwd_enter_limit_2)
    }

    override fun initViews(root: View) {
        mPasswordView = root.findViewById(R.id.input_password_view)
        mPasswordSureView = root.findViewById(R.id.input_password_sure_view)
        mPasswordLetterRulerView = root.findViewById(R.id.mf_disorder_1)
        mPasswordCountRulerView = root.findViewById(R.id.mf_disorder_2)
        mCommitButton = root.findViewById(R.id.btn_commit)

        mPasswordView.setOnClearTextListener {
        }
        // Taps within 500 ms of the last accepted tap are dropped, so a quick double tap sends one
        // reset request, not two.
        mCommitButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                val inputPwd = mPasswordView.inputView.text.toString()
                val passwordSure = mPasswordSureView.inputView.text.toString()
                // Checks run in this order and only the first failure shows a toast: network, then
                // empty fields, length, pattern and match.
                if (!AppUtils.isNetworkConnected()) {
                    Toast.makeText(requireContext(), R.string.user_network_error, Toast.LENGTH_LONG).show()
                } else if (inputPwd.isEmpty() || passwordSure.isEmpty()) {
                    Toast.makeText(requireContext(), R.string.user_account_reset_pwd_not_empty, Toast.LENGTH_LONG).show()
                } else if (inputPwd.length < 8) {
                    // Example: a 7-character password is rejected here, and an 8-character one
                    // moves on to the pattern check.
                    Toast.makeText(requireContext(), R.string.user_account_reset_pwd_less_len, Toast.LENGTH_LONG).show()
                } else if (!Regex(StringUtils.getString(R.string.ct_user_phone_pwd_pattern)).matches(inputPwd)) {
                    // The rule comes from a string resource and must match the whole input. The
                    // confirm field is never pattern-checked, because the equality check below
                    // covers it.
                    Toast.makeText(requireContext(), R.string.user_account_reset_pwd_rule_limit, Toast.LENGTH_LONG).show()
                } else if (inputPwd != passwordSure) {
                    Toast.makeText(requireContext(), R.string.user_account_reset_pwd_not_same, Toast.LENGTH_LONG).show()
                } else {
                    // Only the encrypted form of the password reaches the view model. The dialog
                    // is created on the first submit and reused on later ones.
                    Rsa.encryptRSAContent(inputPwd).doOnSubscribe {
                        if (loadingDialog == null) {
                            loadingDialog = LoadingDialog(requireActivity())
                        }
                        loadingDialog!!.showLoadingView(StringUtils.getString(R.string.document_loading))
                    }.doFinally {
                        // doOnSubscribe always runs before doFinally, so the dialog exists here.
                        // It closes on both success and error.
                        loadingDialog!!.dismiss()
                    }.subscribeBy {
                        // The page only switches back to Account after the reset request succeeds.
                        viewModel.resetPassword(it).subscribe {
                            Toast.makeText(requireActivity(), StringUtils.getString(R.string.user_account_reset_pwd_success), Toast.LENGTH_SHORT).show()
                            finishHost()
                        }
                    }
                }
            }, { })
            .let {
                disposables.add(it)
            }

        // The commit button is only enabled when both fields are non-empty. Length, pattern and
        // match are only checked on click.
        Observable.combineLatest(mPasswordView.inputView.textChanges(),
            mPasswordSureView.inputView.textChanges(),
            { inputText, sureText -> inputText.isNotEmpty() && sureText.isNotEmpty() })
            .subscribe {
                when (it) {
                    true -> {
                        mCommitButton.background.setTint(Color.parseColor("#275CFF"))
                        mCommitButton.isEnabled = true
                    }
                    else -> {
                        // The 0x99 alpha prefix is 153/255, about 60% opacity of the same blue,
                        // for the disabled look.
                        mCommitButton.background.setTint(Color.parseColor("#99275CFF"))
                        mCommitButton.isEnabled = false
                    }
                }
            }
            .let {
                disposables.add(it)
            }
    }

    override fun interceptBackPressed(): Boolean {
        // While hidden, returns false so back handling falls through. While shown, back goes to
        // the Account page and is consumed.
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
