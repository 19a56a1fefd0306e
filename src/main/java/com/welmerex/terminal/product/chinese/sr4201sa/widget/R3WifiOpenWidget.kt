/*
 * Wi-Fi detail widget for the open state that inflates its own layout and reads two custom
 * attributes deciding whether the hidden-network row and the encryption mode row appear. The
 * header switch flips on throttled clicks, and wifiEnable writes reach it through a post on the
 * header view. Java-named property accessors give Kotlin callers property syntax beside the
 * explicit setter and getter methods.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.widget.AbsMFWifiDetailWidget
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

open class R3WifiOpenWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMFWifiDetailWidget(context, attrs, defStyleAttr) {


    companion object {
        /**
         * Both attribute defaults compare this to 0, which is true, so both rows are shown unless
         * the XML says otherwise.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    override fun bindListeners() {
        super.bindListeners()
        val switchBtn = headerItemView.switchView
        // Flips isChecked once for each click that passes the 500 ms throttle; the subscription
        // goes into the base class's disposable c.
        switchBtn.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                switchBtn.isChecked = !switchBtn.isChecked
            }, { })
            .addTo(c)
    }


    /**
     * Final so no subclass can swap the layout that the findViewById initializers below rely on.
     */
    final override fun initViews() {
        orientation = VERTICAL
        inflate(context, R.layout.sr4201sa_wifi_open_view, this)
    }

    val wifiContainer: ViewGroup = findViewById(R.id.ll_wifi)
    private val passwordContainer: ViewGroup = findViewById(R.id.ll_wifi_setting_pwd)
    val encryptModeView: MFCommonItemView = findViewById(R.id.item_wifi_encrypt_mode)
    private val encryptAlgorithmView: MFCommonItemView =
        findViewById(R.id.item_wifi_encrypt_algorithm)

    init {
        //处理自定义属性
        val attr =
            context.obtainStyledAttributes(attrs, R.styleable.MFWifiOpenWidget)
        // recycle runs in finally so the TypedArray is released even if reading an attribute
        // throws.
        try {
            val hideState = attr.getBoolean(
                R.styleable.MFWifiOpenWidget_showWifiHideSwitch,
                DEFAULT_VALUE == 0
            )
            val encryptState = attr.getBoolean(
                R.styleable.MFWifiOpenWidget_showWifiEncryptMode,
                DEFAULT_VALUE == 0
            )
            hideItemView.visibility = if (hideState) View.VISIBLE else View.GONE
            encryptModeView.visibility = if (encryptState) View.VISIBLE else View.GONE
        } finally {
            //结束时一定要有这个操作
            attr.recycle()
        }
    }

    fun setEncryptModeTitleDetail(title: String) {
        encryptModeView.setTitleDetail(title)
    }

    fun setEncryptAlgorithmTitleDetail(title: String) {
        encryptAlgorithmView.setTitleDetail(title)
    }

    fun setPasswordContainerVisible(isVisible: Boolean) {
        passwordContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    fun getAlgorithmView(): MFCommonItemView {
        return encryptAlgorithmView
    }

    // The same rows for Kotlin callers that use property syntax.
    val algorithmView: MFCommonItemView
        /**
         * The JVM names keep these accessors from clashing with getAlgorithmView and the
         * set...TitleDetail methods, which have the same JVM signatures.
         */
        @JvmName("algorithmItemView") get() = encryptAlgorithmView

    var encryptModeTitleDetail: String
        get() = encryptModeView.getTitleDetail()
        @JvmName("writeEncryptModeTitleDetail") set(value) = setEncryptModeTitleDetail(value)

    var encryptAlgorithmTitleDetail: String
        get() = encryptAlgorithmView.getTitleDetail()
        @JvmName("writeEncryptAlgorithmTitleDetail") set(value) = setEncryptAlgorithmTitleDetail(value)

    fun setWifiHideVisible(isShow: Boolean) {
        if (isShow) {
            hideItemView.visibility = View.VISIBLE
        } else {
            hideItemView.visibility = View.GONE
        }
    }


    /**
     * Writes are posted to the header view's queue, so the switch changes later on the UI thread
     * rather than during the call; reads still come from the base class.
     */
    override var wifiEnable: Boolean
        get() = super.wifiEnable
        set(enable) {
            headerItemView.post {
                headerItemView.switchView.isChecked = enable
            }
        }

    /**
     * Enables or disables the switch without touching its checked state.
     */
    fun setWifiEnableUsable(usable: Boolean) {
        headerItemView.switchView.isEnabled = usable
    }

}
