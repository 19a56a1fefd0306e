/*
 * Runs one of two callbacks chosen by type, casting first, second and third to what that callback
 * needs; any other type does nothing. Type 0 takes a list of SmsMessageEntity, merges it into a
 * SmsMessageSessionViewBean's session through SmsMessageSessionFragment's view model, and then
 * publishes the bean. Type 1 takes a WifiResponse and fills BackupWifiActivity's backup Wi-Fi
 * views. It counts the backup entries in an IntRef and, by that count, either fails or dismisses a
 * LoadingDialog.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import android.widget.TextView
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageAction
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.view.BackupWifiActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.BackupWifiFinishAction
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One-argument callback shared by several call sites; [type] selects which callback runs.
 */
class MixedActionLambda(
    val first: Any?,
    val second: Any?,
    val type: Int,
    val third: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (type) {
            0 -> {
                // Type 0 expects first as the bean, second as the fragment and third as the newest
                // entity; a wrong type throws ClassCastException.
                val entities = argument as MutableList<SmsMessageEntity>
                val bean = first as SmsMessageSessionViewBean
                bean.action = SmsMessageAction.READ
                val session = bean.session
                val entity = third as SmsMessageEntity
                session.account = entity.account
                val fragment = second as SmsMessageSessionFragment
                // The account is copied onto the session before the merge, and the newest message
                // and read flag are set after it.
                fragment.viewModel.mergeSmsMessageSession(session.body, entities)
                session.newestMsg = entity
                session.msgRead = true
                // Setting the LiveData last publishes the bean only after every session field
                // above is updated.
                fragment.viewModel.sessionViewBeanLiveData.value = bean
            }
            1 -> {
                val response = argument as WifiResponse
                val activity = first as BackupWifiActivity
                // mWifiData and mOriginWifiData each come from their own copyWifi call on the same
                // response.
                activity.mWifiData = activity.viewModel.copyWifi(response)
                activity.mOriginWifiData = activity.viewModel.copyWifi(response)
                activity.mRadioEnable2 = response.radioEnable2
                activity.mRadioEnable5 = response.radioEnable5
                val wifis = response.wifis
                // Counts the backup Wi-Fi entries found in the response
                val wifiCount = second as Ref.IntRef
                if (wifis != null) {
                    for (wifi in wifis) {
                        // Entries with index "1" and "9" are stored as mWifi24gInfo and
                        // mWifi5gInfo. Entries with "4" and "12" fill the 2.4G and 5G backup
                        // views, and each adds one to wifiCount, so a repeated index counts again.
                        when (wifi.ssidIndex) {
                            "1" -> {
                                activity.mWifi24gInfo = wifi
                            }
                            "4" -> {
                                wifiCount.element++
                                activity.m24gBackupWifiView.wifiEnable = wifi.isEnable()
                                // An enabled entry with a non-empty SSID shows its own settings.
                                // Otherwise the view falls back to mWifi24gInfo's encryption, mode
                                // and password, with an SSID made of backupSsidPrefix of that SSID
                                // plus "-Wi-Fi5". The fallback reads whatever mWifi24gInfo holds
                                // at that point, so it uses the index "1" entry only if that entry
                                // came earlier in the list.
                                if (wifi.isEnable() && wifi.ssid != "") {
                                    activity.m24gEncrypt = wifi.encrypt
                                    activity.m24gMode = wifi.mode
                                    activity.m24gBackupWifiView.setWifiSSid(wifi.ssid)
                                    activity.m24gBackupWifiView.setWifiPassword(wifi.password)
                                } else {
                                    activity.m24gEncrypt = activity.mWifi24gInfo.encrypt
                                    activity.m24gMode = activity.mWifi24gInfo.mode
                                    val view = activity.m24gBackupWifiView
                                    view.setWifiSSid(
                                        BackupWifiActivity.backupSsidPrefix(activity.mWifi24gInfo.ssid.toString()) + "-Wi-Fi5"
                                    )
                                    view.setWifiPassword(activity.mWifi24gInfo.password)
                                }
                            }
                            "9" -> {
                                activity.mWifi5gInfo = wifi
                            }
                            "12" -> {
                                wifiCount.element++
                                activity.m5gBackupWifiView.wifiEnable = wifi.isEnable()
                                // Makes the same choice as for index "4", with mWifi5gInfo as the
                                // fallback source, so it depends on the index "9" entry appearing
                                // first.
                                if (wifi.isEnable() && wifi.ssid != "") {
                                    activity.m5gEncrypt = wifi.encrypt
                                    activity.m5gMode = wifi.mode
                                    activity.m5gBackupWifiView.setWifiSSid(wifi.ssid)
                                    activity.m5gBackupWifiView.setWifiPassword(wifi.password)
                                } else {
                                    activity.m5gEncrypt = activity.mWifi5gInfo.encrypt
                                    activity.m5gMode = activity.mWifi5gInfo.mode
                                    val view = activity.m5gBackupWifiView
                                    view.setWifiSSid(
                                        BackupWifiActivity.backupSsidPrefix(activity.mWifi5gInfo.ssid.toString()) + "-Wi-Fi5"
                                    )
                                    view.setWifiPassword(activity.mWifi5gInfo.password)
                                }
                            }
                        }
                    }
                }
                // Runs after the loop, so a radio flag of "0" on either band overrides any
                // wifiEnable the loop set. For example, radioEnable5 "0" shows the warning, turns
                // both views off, dims them to 0.3 and hides the title bar's right view.
                if (activity.mRadioEnable2 != "0" && activity.mRadioEnable5 != "0") {
                    activity.mWifiRadioWarning.visibility = View.GONE
                    activity.m24gBackupWifiView.setWifiEnableUsable(true)
                    activity.m5gBackupWifiView.setWifiEnableUsable(true)
                    activity.m24gBackupWifiView.alpha = 1.0f
                    activity.m5gBackupWifiView.alpha = 1.0f
                    activity.findViewById<TextView>(R.id.title_bar_right_view).visibility = View.VISIBLE
                } else {
                    activity.mWifiRadioWarning.visibility = View.VISIBLE
                    activity.m24gBackupWifiView.wifiEnable = false
                    activity.m5gBackupWifiView.wifiEnable = false
                    activity.m24gBackupWifiView.setWifiEnableUsable(false)
                    activity.m5gBackupWifiView.setWifiEnableUsable(false)
                    activity.m24gBackupWifiView.alpha = 0.3f
                    activity.m5gBackupWifiView.alpha = 0.3f
                    activity.findViewById<TextView>(R.id.title_bar_right_view).visibility = View.GONE
                }
                val dialog = third as LoadingDialog
                // Fewer than two backup entries counts as a failed load. A response with only
                // indices "1", "4" and "9" leaves wifiCount at 1, shows the failure text and posts
                // BackupWifiFinishAction(activity, 2) after 1200 ms.
                if (wifiCount.element < 2) {
                    dialog.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
                    com.bumptech.glide.CommonUtils.postDelayedAction(1200L, BackupWifiFinishAction(activity, 2))
                } else {
                    // Only a load with at least two backup entries sets the SSID byte limit of 32
                    // on both views before dismissing the dialog.
                    activity.m24gBackupWifiView.setSsidMaxSsidByteLength(32)
                    activity.m5gBackupWifiView.setSsidMaxSsidByteLength(32)
                    dialog.dismissSafely()
                }
                // Called on both the failure and success paths.
                BackupWifiActivity.onWifiInfoLoaded(activity)
            }
        }
    }
}
