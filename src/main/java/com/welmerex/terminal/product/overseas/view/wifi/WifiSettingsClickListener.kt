/*
 * Validates and saves the Wi-Fi form of WifiSettingsActivityV1, choosing a branch by the type
 * fixed at construction. Type 0 backs out through confirmLeave. Type 1 checks the 2.4G SSID and
 * the password before saving. Any other type refreshes the 5G name visibility and the title bar's
 * enabled state. WifiSettingsConsumer attaches these handlers only after Wi-Fi data has loaded:
 * type 0 to the back button, type 1 to the right title and type 2 to SSID text changes.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.text.Editable
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import dialog.DialogFactory
import app.router.util.WifiConfigUtils
import java.util.regex.Pattern

/**
 * Implements Function1 so an instance can serve as a Kotlin (Any?) -> Unit callback; the argument
 * is ignored.
 */
class WifiSettingsClickListener(val activity: WifiSettingsActivityV1, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (type) {
            0 -> {
                activity.confirmLeave()
            }
            1 -> {

                // An empty SSID shows an empty-SSID toast and stops before any other check runs.
                if (!activity.m24gSsidItemView.ssidView.text.isNullOrEmpty()) {
                    // The SSID rule depends on the device model name and product area, and the
                    // error toast text comes from the same pair.
                    if (!WifiConfigUtils.isValidSsid(
                            AbsProductAbsViewModel.productType.deviceModelName,
                            AbsProductAbsViewModel.productArea,
                            activity.m24gSsidItemView.ssidView.text.toString()
                        )
                    ) {
                        com.bumptech.glide.CommonUtils.showNormalToast(
                            WifiConfigUtils.getSsidErrorMessage(
                                AbsProductAbsViewModel.productType.deviceModelName,
                                AbsProductAbsViewModel.productArea
                            )
                        )
                        return
                    }

                    // Pattern.matches needs the whole input to match, so any 8 to 63 characters
                    // pass: 7 fails, 8 and 63 pass, 64 fails. A null input is treated as empty and
                    // fails.
                    if (Pattern.matches(
                            "[\\s\\S]{8,63}$",
                            activity.mWifiPwdEditView.inputText ?: ""
                        ).not()
                    ) {
                        com.bumptech.glide.CommonUtils.showFailToast(
                            activity.getString(
                                R.string.overseas_wifi_settings_save_password_tip
                            )
                        )

                        return

                    } else {
                        val textString: String
                        val editable: Editable? = activity.m24gSsidItemView.ssidView.text
                        textString = editable?.toString() ?: ""

                        // Inside a character class the leading dot is literal. The class covers
                        // ASCII letters and digits, the listed CJK range, whitespace and the
                        // listed punctuation.
                        val especialRegex: String =
                            ".a-zA-Z0-9\\u4E00-\\u9FA5_\\-~!\\s@#\$%^&*()+\\-=\\[\\]\\\\;',/?<>\u00d1\u00f1"
                        val regex: String = "[" + especialRegex + "]+"

                        // Only an SSID made wholly of allowed characters is saved at once;
                        // otherwise a dialog asks first, and confirming runs
                        // WifiSettingsActivityV1Task with type 2.
                        if (Pattern.matches(regex, textString)) {
                            activity.saveWifiSettings()
                            return
                        }
                        val dialog: MFConfirmDialog = DialogFactory.createConfirmDialog(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.product_router_wifi_settings_especial_char_tips
                            ),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.product_router_dlg_cancel
                            )
                        )
                        dialog.confirmCallback = WifiSettingsActivityV1Task(activity, 2)
                        dialog.showDialog()
                    }
                } else {
                    com.bumptech.glide.CommonUtils.showNormalToast(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_guest_wifi_check_tips_ssid_empty
                        )
                    )
                    return
                }

            }
            else -> {
                // The title bar stays enabled only while the edited data differs from the loaded
                // data.
                activity.setFiveGNameVisible(activity.mDoubleSwitchView.isChecked())

                if (activity.isWifiInfoChanged()) {
                    activity.setTitleBarEnabled(true)
                } else {
                    activity.setTitleBarEnabled(false)
                }
            }
        }


    }
}
