/*
 * Builds a larger administrator password form: a setup-mode row with two buttons, one for reusing
 * the Wi-Fi password and one for setting a separate administrator password, above the password
 * field and its tip. setCompositeDisposable wires all three inputs. Each button passes only its
 * first tap per 500 ms and calls whichever lambda is stored at tap time, and each edit of the
 * field is checked against passwordRule and the byte-length range to show or clear the tip. No
 * validity flag is kept here; callers learn of edits through passwordChangesListener. Each call of
 * setCompositeDisposable adds another set of subscriptions.
 */
package com.welmerex.terminal.product.lib.widget

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ProductAdministratorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val setupModeLayout: ViewGroup
    val wifiSameButton: Button
    val adminPwdButton: Button
    val adminPwdLayout: ViewGroup
    val adminPasswordInput: InputPasswordView
    val passwordTipView: TextView
    /**
     * Assigning maxByteLength directly changes only the validation range; setPasswordMaxByteLength
     * also resets the input filter.
     */
    var minByteLength = 8
    var maxByteLength = 32
    /**
     * Read at tap time, so it can be replaced after setCompositeDisposable has run.
     */
    var wifiSameClick:() -> Unit = {}
        private set
    @StringRes
    var passwordTipRes = R.string.product_router_wifi_settings_password_input_ruler
    var passwordRule = "[a-zA-Z0-9!#\$%&'()*+,\\-./:;@\\[\\]^_{|}~]+"
    var adminPwdClick:() -> Unit = {}
        private set
    var passwordChangesListener: (CharSequence) -> Unit = {}
    private var compositeDisposable: CompositeDisposable? = null

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.product_administrator_view, this)
        setupModeLayout = findViewById(R.id.ll_pwd_setup_mode)
        wifiSameButton = findViewById(R.id.btn_pwd_same)
        adminPwdButton = findViewById(R.id.btn_pwd_admin)
        adminPwdLayout = findViewById(R.id.ll_admin_pwd)
        adminPasswordInput = findViewById(R.id.et_admin_pwd)
        passwordTipView = findViewById(R.id.tv_admin_pwd_format_tips)
        adminPasswordInput.setHint(CommonUtils.getString(context, R.string.product_router_wifi_settings_admin_input_hint))
        adminPasswordInput.inputView.filters = arrayOf(InputFilter.LengthFilter(maxByteLength))
    }

    val administratorPassword: String
        get() = adminPasswordInput.inputText

    val administratorPasswordTextChanges: InitialValueObservable<CharSequence>
        get() = adminPasswordInput.inputView.textChanges()

    fun setAdminPwdClick(block: () -> Unit) {
        adminPwdClick = block
    }

    fun setAdministratorPassword(password: String?) {
        adminPasswordInput.setInputText(password ?: "")
    }

    fun setAdministratorPasswordTextChanges(text: (CharSequence) -> Unit) {
        passwordChangesListener = text
    }

    fun setCompositeDisposable(compositeDisposable: CompositeDisposable) {
        this.compositeDisposable = compositeDisposable
        // The empty error handler consumes any error, so it is not routed to RxJava's global error
        // handler.
        wifiSameButton.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                    wifiSameClick.invoke()
                }, { }).addTo(compositeDisposable)
        adminPwdButton.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                    adminPwdClick.invoke()
                }, { }).addTo(compositeDisposable)
        adminPasswordInput.inputView.textChanges().skipInitialValue().subscribe {
            // The regex is checked first, then the byte length: with the defaults, "admin#pass"
            // passes the rule and is 10 bytes, so the tip clears. A text longer than 32 characters
            // cannot be typed, because the filter stops input at 32.
            var valid = it.toString().matches(passwordRule.toRegex())
            if (valid) {
                val byteLength = it.toString().toByteArray().size
                valid = byteLength in minByteLength..maxByteLength
            }
            if (valid) {
                passwordTipView.text = ""
            } else {
                passwordTipView.text = CommonUtils.getString(context, passwordTipRes)
            }
            // Called for every change after the tip is set, whether or not the text is valid.
            passwordChangesListener.invoke(it)
        }.addTo(compositeDisposable)
    }

    fun setPasswordFormatRule(rule: String) {
        this.passwordRule = rule
    }

    fun setPasswordFormatTipOfRule(@StringRes rule: Int) {
        passwordTipRes = rule
    }

    fun setPasswordMaxByteLength(length: Int) {
        maxByteLength = length
        // Replaces any other filters on the input with this single character-count filter.
        adminPasswordInput.inputView.filters = arrayOf(InputFilter.LengthFilter(maxByteLength))
    }

    fun setPasswordMinByteLength(length: Int) {
        minByteLength = length
    }

    /**
     * A first-time setup hides the mode row, leaving only the password field; otherwise both
     * buttons are shown.
     */
    fun setPasswordSetupMode(isFirstTime: Boolean) {
        if (isFirstTime) {
            setupModeLayout.visibility = GONE
        } else {
            setupModeLayout.visibility = VISIBLE
        }
    }

    fun setWifiSameClick(block: () -> Unit) {
        wifiSameClick = block
    }

    fun setWifiSameText(text: String) {
        wifiSameButton.text = text
    }
}
