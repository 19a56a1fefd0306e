/*
 * Provides the base for Wi-Fi settings panels. It looks up the header switch, the SSID field, the
 * password field and their tip and strength labels. Each view is looked up in init right after the
 * subclass's initViews. Input limits are applied as InputFilter arrays on the edit texts. Several
 * methods replace or prepend to these arrays, so the order of calls decides which filters end up
 * active. Text validation starts only when a CompositeDisposable is supplied. From then on, every
 * user edit of either field goes to a WifiInputValidator. The callbacks, validity flags and format
 * rule stored here stay available to that validator and to subclasses.
 */
package com.welmerex.terminal.product.lib.widget

import io.reactivex.rxjava3.kotlin.addTo
import app.product.action.TextInputFilter
import app.product.widget.WifiInputValidator
import android.content.Context
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.InitialValueObservable
import app.router.util.RouterDisplay
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class AbsMFWifiWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs first in init, before any lookup, so the ids looked up afterwards must be present once
     * it returns.
     */
    abstract fun initViews()
    /**
     * Set only by setCompositeDisposable; reading it earlier, for example from bindListeners
     * called elsewhere, throws UninitializedPropertyAccessException.
     */
    lateinit var c: CompositeDisposable
    var headerItemView: MFCommonItemView
    val ssidEditText: ClearEditText
    val passwordInput: InputPasswordView
    val passwordStrength: TextView
    val passwordFormatTips: TextView
    val ssidFormatTips: TextView

    /**
     * Written only through setSsidMaxSsidByteLength, which also installs a LengthFilter, and
     * setSsidMaxSsidByteLengthNoLimit, which only records the value.
     */
    var ssidMaxByteLength = 28
        private set

    // The SSID and password fields for callers written in the Java accessor style.
    @JvmName("readWifiSsid")
    fun getWifiSsid(): String = wifiSsid ?: ""

    @JvmName("writeWifiSsid")
    fun setWifiSSid(ssid: String?) {
        wifiSsid = ssid
    }

    @JvmName("readWifiPassword")
    fun getWifiPassword(): String = wifiPassword ?: ""

    @JvmName("writeWifiPassword")
    fun setWifiPassword(password: String?) {
        wifiPassword = password
    }

    fun applySsidFilter() {
        // Replaces the whole filter array, so a LengthFilter added earlier by
        // setSsidMaxSsidByteLength is dropped; call this before that method to keep both.
        val filters = arrayOf<InputFilter>(TextInputFilter(4))
        ssidEditText.filters = filters
    }

    var passwordMinByteLength = 8
    /**
     * The initializer does not run this setter, which is why init installs the first filter
     * itself. Each later assignment replaces every password filter with a single LengthFilter,
     * which counts chars rather than bytes.
     */
    var passwordMaxByteLength: Int = 32
        set(value) {
            field = value
            passwordInput.inputView.filters = arrayOf<InputFilter>(LengthFilter(field))
        }
    /**
     * Default to no-ops, so the validator can call them before any caller registers one.
     */
    var ssidChanges: (String.() -> Unit) = {}
    var passwordChanges: (String.() -> Unit) = {}
    var ssidValidity: Boolean = true
    var passwordValidity: Boolean = true
    /**
     * Accepts one or more of: ASCII letters, digits and the listed punctuation. Space, double
     * quote, backslash, backtick, <, = , > and ? are rejected.
     */
    var passwordFormatRule: String = "[a-zA-Z0-9!#\$%&'()*+,\\-./:;@\\[\\]^_{|}~]+"

    @StringRes
    var passwordFormatTip: Int = R.string.product_router_wifi_settings_password_input_ruler

    /**
     * Hook for subclasses to add their own subscriptions once the disposable container is set.
     */
    open fun bindListeners() {}

    /**
     * Subscribes first, then calls bindListeners, so subclass hooks can rely on c. The initial
     * value is skipped, so only edits made after this call are validated. Calling it twice adds a
     * second validator to each field.
     */
    fun setCompositeDisposable(c: CompositeDisposable) {
        this.c = c

        ssidEditText.textChanges()
                .skipInitialValue()
                .subscribe(WifiInputValidator(this, 0))
                .addTo(this.c)

        passwordInput.inputView.textChanges()
                .skipInitialValue()
                .subscribe(WifiInputValidator(this, 1))
                .addTo(this.c)

        bindListeners()
    }

    /**
     * enable or disable the ssid and password inputs
     */
    fun setInputEnable(enable: Boolean) {
        val inputView = ssidEditText
        if (enable) {
            inputView.isEnabled = true;
            passwordInput.inputView.isEnabled = true;
        } else {
            inputView.isEnabled = false;
            passwordInput.inputView.isEnabled = false;
        }
    }

    /**
     * append [filters] to the existing input filters of the ssid input
     */
    fun setSsidCharRegex(filters: MutableList<InputFilter>) {
        val inputView = ssidEditText
        val old = inputView.filters

        val targets = ArrayList<InputFilter>()
        // Existing filters stay first, so they run before the appended ones.
        targets.addAll(old)
        targets.addAll(filters)
        inputView.filters = targets.toTypedArray()
    }

    /**
     * The new LengthFilter goes in front of the old ones and nothing is removed. So calling with
     * 32 and then 28 leaves both filters active, and the text is capped at the smaller limit, 28.
     */
    fun setSsidMaxSsidByteLength(maxByteLength: Int) {
        val inputView = ssidEditText
        val old = inputView.filters

        ssidMaxByteLength = maxByteLength;

        // Room for the new LengthFilter plus every existing filter, so the list never needs to
        // grow.
        val len = 1 + if (old == null || old.isEmpty()) 0 else old.size
        var targets: ArrayList<InputFilter> = ArrayList(len)

        //1 add max length
        targets.add(LengthFilter(maxByteLength))

        if (old.isNotEmpty()) {
            //will expand
            targets.ensureCapacity(targets.size + old.size)
            targets.addAll(old)
        }
        inputView.filters = targets.toTypedArray()
    }

    /**
     * update the max ssid length for check，no limit for input
     */
    fun setSsidMaxSsidByteLengthNoLimit(maxByteLength: Int) {
        ssidMaxByteLength = maxByteLength;
    }

    fun setSsidTextChanges(changes: String.() -> Unit) {
        this.ssidChanges = changes
    }

    fun setPasswordFormatTipOfRule(@StringRes tip: Int) {
        passwordFormatTip = tip
    }

    fun setPasswordTextChanges(changes: String.() -> Unit) {
        this.passwordChanges = changes
    }

    val ssidTextChanges: InitialValueObservable<CharSequence>
        get() = ssidEditText.textChanges()

    val passwordTextChanges: InitialValueObservable<CharSequence>
        get() = passwordInput.inputView.textChanges()

    /**
     * Property initializers declared above, such as passwordMaxByteLength = 32, have already run
     * at this point. Properties declared below have no backing fields, so using them after init is
     * unaffected.
     */
    init {
        initViews()
        this.headerItemView = findViewById(R.id.item_wifi_switch)
        this.ssidEditText = findViewById(R.id.et_wifi_name)
        this.ssidFormatTips = findViewById(R.id.tv_wifi_name_format_tips)
        this.passwordInput = findViewById(R.id.et_wifi_pwd)
        this.passwordStrength = findViewById(R.id.tv_wifi_pwd_strength)
        this.passwordFormatTips = findViewById(R.id.tv_wifi_pwd_format_tips)

        ssidEditText.setHint(com.bumptech.glide.CommonUtils.getString(context, R.string.product_router_wifi_settings_ssid_hint))
        passwordInput.setHint(com.bumptech.glide.CommonUtils.getString(context, R.string.product_router_wifi_settings_pwd_input_hint))
        passwordInput.inputView.filters = arrayOf<InputFilter>(LengthFilter(passwordMaxByteLength))
    }

    var wifiSsid: String?
        get() {
            // Falls back to an empty string, so this getter never returns null despite its
            // nullable type.
            return ssidEditText.text?.toString() ?: ""
        }
        @JvmName("setWifiSSid")
        set(value) {
            ssidEditText.setText(value ?: "")
        }

    var wifiPassword: String?
        get() {
            return passwordInput.inputText;
        }
        set(value) {
            passwordInput.setInputText(value ?: "")
            // Recomputed on every programmatic set, so the strength label matches the new text.
            RouterDisplay.updatePasswordStrength(passwordInput, passwordStrength)
        }

    fun setWifiTitle(title: String) {
        headerItemView.setItemTitle(title)
    }
}
