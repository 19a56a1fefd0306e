/*
 * Shows one administrator password field with a format tip below it and keeps a validity flag for
 * the current text. A password is valid when the whole text matches passwordRule and its UTF-8
 * byte length lies within minByteLength..maxByteLength, both ends included. setCompositeDisposable
 * starts watching edits, and after that each change updates the tip, passwordValid and the
 * listener in that order. The rule, tip and length setters take effect on the next edit.
 * passwordValid is seeded only from the rule and limits that were set before
 * setCompositeDisposable.
 */
package com.welmerex.terminal.product.lib.widget

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductAdministratorMainWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val passwordInput: InputPasswordView
    private val tipView: TextView
    private var minByteLength = 8
    private var maxByteLength = 32
    private var passwordChangesListener: (CharSequence) -> Unit = {}
    private var passwordValid: Boolean = false
    /**
     * Every character must be one of the listed ASCII letters, digits or symbols, and the text
     * must be non-empty; a space, for example, makes "pass word" invalid.
     */
    private var passwordRule = "[a-zA-Z0-9!#\$%&'()*+,\\-./:;@\\[\\]^_{|}~]+"
    @StringRes
    private var passwordTipRes = R.string.product_router_wifi_settings_password_input_ruler
    var compositeDisposable: CompositeDisposable? = null
        private set

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.product_administrator_main_view, this)
        passwordInput = findViewById(R.id.et_admin_pwd)
        tipView = findViewById(R.id.tv_admin_pwd_format_tips)
        passwordInput.setHint(CommonUtils.getString(context, R.string.product_router_wifi_settings_admin_input_hint))
        // LengthFilter counts characters, not bytes; for text the rule accepts, each character is
        // one byte, so the two limits agree.
        passwordInput.inputView.filters = arrayOf(InputFilter.LengthFilter(maxByteLength))
    }

    val administratorPassword: String
        get() = passwordInput.inputText

    /**
     * Each read builds a new observable, which emits the current text as soon as it is subscribed.
     */
    val administratorPasswordTextChanges: InitialValueObservable<CharSequence>
        get() = passwordInput.inputView.textChanges()

    val passwordValidity: Boolean
        get() = passwordValid

    fun setAdministratorPassword(password: String?) {
        // A null password clears the field.
        passwordInput.setInputText(password ?: "")
    }

    fun setAdministratorPasswordTextChanges(text: (CharSequence) -> Unit) {
        passwordChangesListener = text
    }

    fun setCompositeDisposable(compositeDisposable: CompositeDisposable) {
        this.compositeDisposable = compositeDisposable
        // The initial value is skipped for the tip and listener, so passwordValid is set from the
        // current text here. Each call adds another subscription.
        passwordValid = isCurrentTextValid(administratorPassword)
        passwordInput.inputView.textChanges().skipInitialValue().subscribe {
            var valid = it.toString().matches(passwordRule.toRegex())
            if (valid) {
                val byteLength = it.toString().toByteArray().size
                // Example with the defaults: "password1" matches and is 9 bytes, within 8..32, so
                // it is valid and the tip is cleared; "pass1" matches but is only 5 bytes, so the
                // tip is shown.
                valid = byteLength in minByteLength..maxByteLength
            }
            passwordValid = valid
            if (valid) {
                tipView.text = ""
            } else {
                tipView.text = CommonUtils.getString(context, passwordTipRes)
            }
            // The listener receives every change, valid or not, after the tip has been updated.
            passwordChangesListener.invoke(it)
        }.addTo(compositeDisposable)
    }

    fun setPasswordFormatRule(rule: String) {
        this.passwordRule = rule
    }

    private fun isCurrentTextValid(text: String): Boolean =
        text.matches(passwordRule.toRegex()) && text.toByteArray().size in minByteLength..maxByteLength

    fun setPasswordFormatTipOfRule(@StringRes rule: Int) {
        passwordTipRes = rule
    }

    fun setPasswordMaxByteLength(length: Int) {
        maxByteLength = length
        passwordInput.inputView.filters = arrayOf(InputFilter.LengthFilter(maxByteLength))
    }

    fun setPasswordMinByteLength(length: Int) {
        // The minimum is enforced only in validation, not by an input filter.
        minByteLength = length
    }
}
