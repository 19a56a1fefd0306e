/*
 * Wi-Fi detail widget that inflates the closed-state layout and exposes setters for its encryption
 * mode and algorithm rows, the password container and the hidden-network row. The view fields are
 * looked up by findViewById in their initializers, which run after the base constructor, so the
 * layout from initViews must already be inflated by then. setUsable switches input and row clicks
 * together.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.widget.AbsMFWifiDetailWidget
import com.welmerex.terminal.widget.widget.MFCommonItemView

class R3WifiCloseWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMFWifiDetailWidget(context, attrs, defStyleAttr) {


    override fun initViews() {
        orientation = VERTICAL
        inflate(context, R.layout.sr4201sa_wifi_close_view, this)
    }


    private val passwordContainer: ViewGroup = findViewById(R.id.ll_wifi_setting_pwd)
    val encryptModeView: MFCommonItemView = findViewById(R.id.item_wifi_encrypt_mode)
    private val encryptAlgorithmView: MFCommonItemView =
        findViewById(R.id.item_wifi_encrypt_algorithm)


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

    fun setWifiHideVisible(isShow: Boolean) {
        if (isShow) {
            hideItemView.visibility = View.VISIBLE
        } else {
            hideItemView.visibility = View.GONE
        }
    }

    /**
     * Turns text input and the clickability of both encryption rows on or off together, so they
     * never disagree.
     */
    fun setUsable(usable: Boolean) {
        val encryptionView = encryptAlgorithmView
        val modeView = encryptModeView
        if (usable) {
            setInputEnable(true)
            modeView.isClickable = true
            encryptionView.isClickable = true
        } else {
            setInputEnable(false)
            modeView.isClickable = false
            encryptionView.isClickable = false
        }
    }

}
