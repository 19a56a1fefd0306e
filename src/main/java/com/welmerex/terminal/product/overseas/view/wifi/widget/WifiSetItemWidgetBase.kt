/*
 * Checks the SSID and password fields of a Wi-Fi settings form, sets their tip texts and maps
 * security-type spinners to values. validateInputs stops at the first problem, shows a toast for
 * it and returns false, unless a subclass makes isCheckBypassed return true. updatePwdTip and
 * updateSsidTip choose between caller-set tip strings by whether the field is empty. Every
 * security-type lookup in the companion passes WifiType.NONE_GUEST with the caller's device type
 * and area code.
 */
package com.welmerex.terminal.product.overseas.view.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.router.util.RouterDisplay
import app.router.util.WifiConfigUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiType
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView

open class WifiSetItemWidgetBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(
    context, attrs, defStyle
) {

    /**
     * Checks run in order: empty SSID, SSID rule, password length, password rule. The SSID rule
     * and every message use the product model and area from AbsProductAbsViewModel, while
     * deviceType and areaCode reach only validatePassword.
     */
    fun validateInputs(
        activity: FragmentActivity?,
        deviceType: String,
        areaCode: String,
        viewSsid: ClearEditText,
        viewWifiPwd: InputPasswordView
    ):Boolean {
        if (isCheckBypassed()) {
            return true
        }

        val inputSsid = viewSsid.getText()
        if (inputSsid.isNullOrEmpty()) {
            CommonUtils.showNormalToast(
                CommonUtils.getString(R.string.product_router_guest_wifi_check_tips_ssid_empty)
            )
            return false
        } else {
            if (!WifiConfigUtils.isValidSsid(
                    AbsProductAbsViewModel.productType.deviceModelName,
                    AbsProductAbsViewModel.productArea,
                    viewSsid.text.toString()
                )
            ) {
                CommonUtils.showNormalToast(
                    WifiConfigUtils.getSsidErrorMessage(
                        AbsProductAbsViewModel.productType.deviceModelName,
                        AbsProductAbsViewModel.productArea
                    )
                )

                return false
            }

            val inputPwd = viewWifiPwd.inputText
            // Shorter passwords fail here without reaching validatePassword: "abc1234" (7) fails,
            // "abc12345" (8) goes on. Both password failures show the same product display name
            // toast.
            if (inputPwd.length >= 8) {
                if (!WifiConfigUtils.validatePassword(deviceType, areaCode, viewWifiPwd)) {
                    CommonUtils.showFailToast(
                        WifiConfigUtils.getProductDisplayName(
                            AbsProductAbsViewModel.productType.deviceModelName,
                            AbsProductAbsViewModel.productArea
                        )
                    )
                    return false
                }
            } else {
                CommonUtils.showFailToast(
                    WifiConfigUtils.getProductDisplayName(
                        AbsProductAbsViewModel.productType.deviceModelName,
                        AbsProductAbsViewModel.productArea
                    )
                )
                return false
            }

        }

        return true
    }

    /**
     * These stay empty until the caller sets them, so the tip view is blanked until then.
     */
    var tipWhenPwdEmpty = ""
    var tipWhenPwdNotEmpty = ""
    var tipWhenSsidEmpty = ""
    var tipWhenSsidNotEmpty = ""

    fun updatePwdTip(inputPasswordView: InputPasswordView, tipView: TextView) {
        val inputPwd = inputPasswordView.inputText
        if (inputPwd.isNullOrEmpty()) {
            tipView.text = tipWhenPwdEmpty
        } else {
            tipView.text = tipWhenPwdNotEmpty
        }
    }

    fun updateSsidTip(clearEditText: ClearEditText, tipView: TextView) {
        val inputSsid = clearEditText.getText()
        if (inputSsid.isNullOrEmpty()) {
            tipView.text = tipWhenSsidEmpty
        } else {
            tipView.text = tipWhenSsidNotEmpty
        }
    }

    /**
     * Returning true makes validateInputs accept any input without toasts.
     */
    open fun isCheckBypassed(): Boolean {
       return false
    }

    companion object {
        fun updateSsidTipColor(clearEditText: ClearEditText, textTips: TextView) {
            val errColor = CommonUtils.getApp().resources?.getColor(R.color.app_txt_color_FF_FF4700)
            val normColor = CommonUtils.getApp().resources.getColor(R.color.app_txt_color_FF_FFFFFF)
            val inputSsid = clearEditText.getText()
            // An empty SSID shows the tip in the error colour; otherwise the tip is hidden and set
            // back to the normal colour.
            if (inputSsid.isNullOrEmpty()) {
                textTips.visibility = View.VISIBLE
                textTips.setTextColor(errColor!!)
            } else {
                textTips.visibility = View.GONE
                textTips.setTextColor(normColor)
            }
        }

        fun updatePwdTipVisibility(inputPasswordView: InputPasswordView, textTips: TextView) {
            // The tip is hidden when RouterDisplay.applyPasswordTipColor returns true and shown
            // otherwise.
            if (RouterDisplay.applyPasswordTipColor(inputPasswordView, textTips)) {
                textTips.visibility = View.GONE
            } else {
                textTips.visibility = View.VISIBLE
            }
        }

        /**
         * Returns the position WifiConfigUtils gives for securityType among non-guest security
         * types, passing on a null result unchanged.
         */
        fun getMaxCount(
            deviceType: String,
            areaCode: String,
            securityType: String?
        ) : Int? {
            val wifiType = WifiType.NONE_GUEST
            return WifiConfigUtils.getSecurityTypeIndex(
                deviceType,
                areaCode,
                securityType,
                wifiType
            )
        }

        /**
         * Names for a security-type spinner, drawn from the same non-guest lookup that getMaxCount
         * and getSelectedOption use.
         */
        fun getOptions(
            deviceType: String,
            areaCode: String
        ) : Array<String?>{
            return WifiConfigUtils.getSecurityTypeNames(
                deviceType,
                areaCode,
                WifiType.NONE_GUEST
            )
        }

        fun getSelectedOption(
            spinner: Spinner?,
            deviceType: String,
            areaCode: String
        ) : String{
            // The spinner's selected position is turned into a security-type value with the same
            // arguments getOptions takes; with no spinner the result is an empty string.
            return if (spinner != null) {
                WifiConfigUtils.getSecurityTypeValue(
                    deviceType,
                    areaCode,
                    spinner.selectedItemPosition ,
                    WifiType.NONE_GUEST
                )
            }else {
                ""
            }
        }
    }
}
