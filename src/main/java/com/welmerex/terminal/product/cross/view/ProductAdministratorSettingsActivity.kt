/*
 * Sets up an administrator password screen that reads its input rule from the view model, limits
 * and checks what the user types, and passes confirmed input to AdminPasswordHandler. initView
 * must run first: it binds the lateinit views, loads the rule, hint text and byte limit, and
 * installs the input filter. initData then loads the stored web data, subscribes to text edits,
 * and wires the title bar's right action. The current password text lives in
 * _passwordCharSequence, which onPasswordChanged writes and the right-action check reads.
 */
package com.welmerex.terminal.product.cross.view

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductAdministratorSettingsViewModel
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.jakewharton.rxbinding4.widget.textChanges
import app.firmware.Utf8ByteLengthFilter
import page.PageMarker
import com.welmerex.terminal.product.config.binding.ActionDispatcher

class ProductAdministratorSettingsActivity : BaseWelmeRexActivity(), PageMarker {
    private val defaultPasswordCharSequenceSupplier = { "" }
    private val _minPasswordLength = 8
    private val _maxPasswordLength = 32
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val _viewModel by viewModels<ProductAdministratorSettingsViewModel>()
    private var _passwordCharSequence = ""
    // What the admin-password text watcher (config ActionDispatcher 8) hands each edit to.
    val onPasswordChanged: (CharSequence) -> Unit = { _passwordCharSequence = it.toString() }
    private var _passwordHintValue = ""
    private var _passwordInputRule: String? = ""
    private lateinit var _titleBarView: MFCommonTitleBarWidget
    private lateinit var _adminPasswordView: InputPasswordView
    private lateinit var _passwordErrorView: TextView
    val mTitleBarView: MFCommonTitleBarWidget get() = _titleBarView
    val mAdminPasswordView: InputPasswordView get() = _adminPasswordView
    val mAdminPasswordErrorView: TextView get() = _passwordErrorView
    val minPasswordLength: Int get() = _minPasswordLength
    val maxPasswordLength: Int get() = _maxPasswordLength
    /**
     * A null rule from the view model is exposed as an empty string, so readers never receive
     * null.
     */
    val passwordRegex: String get() = _passwordInputRule ?: ""
    val passwordErrorTips: String get() = _passwordHintValue

    override fun getLayoutId(): Int = R.layout.cross_product_administrator_settings_activity

    /**
     * Reads the lateinit views, so it depends on initView having run; otherwise the first access
     * throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        // The loaded web login data fills the field; on failure the error view shows the rule hint text.
        _viewModel.getWebData(disposables) { AdminPasswordHandler(this, 0)(it) }
        // skipInitialValue ignores the current text at subscription, so only real edits are
        // checked (byte length, rule, tip, save enabled) and update the stored password.
        val textChangesDisposable = _adminPasswordView.inputView.textChanges()
            .skipInitialValue()
            .subscribe(ActionDispatcher(this, 8))
        // Adding to disposables ties the subscription to the activity's shared container, so it is
        // released with the other subscriptions.
        disposables.add(textChangesDisposable)
        _titleBarView.setTitleBarRightTitleClick {
            // Counts UTF-16 chars, not bytes, and does not apply the rule regex. With limits 8..32
            // inclusive, 7 chars fails, 8 and 32 pass, and 33 fails.
            val valid = _passwordCharSequence.length in _minPasswordLength.._maxPasswordLength
            // The hint text is set in both cases; only visibility depends on the result.
            _passwordErrorView.text = _passwordHintValue
            _passwordErrorView.setVisibility(if (valid) View.GONE else View.VISIBLE)
            if (valid) AdminPasswordHandler(this, 1)(it)
        }
    }

    var inputPassword = ""
    val viewModel get() = _viewModel
    val productInfo get() = disposables

    /**
     * Shows the rule hint as an error whatever the current input is.
     */
    fun delayByDefault() {
        _passwordErrorView.text = _passwordHintValue
        _passwordErrorView.setVisibility(View.VISIBLE)
    }

    override fun initView() {
        super.initView()
        _titleBarView = findViewById(R.id.title_bar)
        _adminPasswordView = findViewById(R.id.input_pwd_view)
        _passwordErrorView = findViewById(R.id.input_pwd_error_view)
        //默认显示
        _adminPasswordView.setHint(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_admin_pwd_input_hint_new))
        // Unpacks the rule (which may be null), the maximum length passed to the byte filter, and
        // the string resource for the hint.
        val (rule, maxLength, hintRes) = _viewModel.getAdministratorPasswordInputRule()
        _passwordHintValue = com.bumptech.glide.CommonUtils.getString(this, hintRes)
        _passwordInputRule = rule
        //设置输入字符限制
        _adminPasswordView.inputView.filters = mutableListOf<InputFilter>().apply {
            addAll(_adminPasswordView.inputView.filters)
            add(Utf8ByteLengthFilter(maxLength))
        }.toTypedArray()

    }


}
