/*
 * Click handler for the MLO settings screen that picks its action by type. Type 0 opens the SSID
 * binding dialog, 1 flips the Wi-Fi enable state, 2 opens the encryption mode picker, and any
 * other type asks the view model to show a delete confirmation. Actions that change settings write
 * into the activity's mloViewBean and then call refreshUi, so the widgets redraw from it.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.bumptech.glide.CommonUtils
import android.os.Bundle
import com.welmerex.terminal.device.view.ActivityStateLambda
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.dialog.MloWifiBindSsidDialog
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiEncryptMode
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import io.reactivex.rxjava3.functions.Consumer

class MloSettingsClickListener(
    private val activity: MloSettingsActivity,
    private val type: Int
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        when (type) {
            0 -> {
                val dialog = MloWifiBindSsidDialog()
                val bundle = Bundle()
                // Both lists are built from whether a new MLO is being created and from the SSID
                // currently bound for that band, and they reach the dialog through its arguments
                // bundle.
                bundle.putParcelableArrayList(
                    "ssid2gList",
                    activity.viewModel.getWifiSsid2gBindViewBeanList(
                        activity.mloViewBean.isCreateMlo(), activity.mloViewBean.ssid2g
                    )
                )
                bundle.putParcelableArrayList(
                    "ssid5gList",
                    activity.viewModel.getWifiSsid5gBindViewBeanList(
                        activity.mloViewBean.isCreateMlo(), activity.mloViewBean.ssid5g
                    )
                )
                dialog.arguments = bundle
                dialog.onConfirmListener = ActivityStateLambda(activity, 1)
                dialog.show(activity.supportFragmentManager, "MloWifiBindSsidDialog")
            }
            1 -> {
                // The widget's current flag is the starting point. The inverted value is written
                // to both the widget and mloViewBean, so the two agree before the redraw.
                val enable = !activity.mWifiWidget.wifiEnable
                activity.mWifiWidget.wifiEnable = enable
                activity.mloViewBean.enable = enable
                activity.refreshUi()
            }
            2 -> {
                val dialog = KeyValueSelectedDialog<WifiEncryptMode>()
                val bundle = Bundle()
                bundle.putString(
                    "Title",
                    CommonUtils.getString(activity, R.string.product_router_wifi_relay_config_encryption_mode)
                )
                bundle.putString("CancelButton", CommonUtils.getString(activity, R.string.product_router_dlg_cancel))
                dialog.arguments = bundle
                // Items come from MloSettingsDataProvider type 2. On dismissal,
                // SettingsSelectionHandler type 0 casts the chosen key to WifiEncryptMode, stores
                // it in mloViewBean and refreshes the screen.
                dialog.listProvider = MloSettingsDataProvider<Collection<KeyValueSelectedDialogItemBean>>(activity, 2)
                val selectionHandler = SettingsSelectionHandler(activity, 0)
                dialog.dismissCallback = selectionHandler
                dialog.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
            }
            else -> {
                activity.viewModel.showDeleteMloAgainDialog(activity, MloSettingsDataProvider(activity, 0))
            }
        }
    }
}
