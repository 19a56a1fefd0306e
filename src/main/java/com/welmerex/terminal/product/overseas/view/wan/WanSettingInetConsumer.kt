/*
 * Handles both the results of the WAN-settings requests and the clicks on that screen, choosing
 * its work by the caseIndex fixed at construction: 0 binds loaded data, 1 and 2 report a load
 * failure or a save success and close the screen, 3 reports a save failure, 4 and 5 open selection
 * dialogs, 6 toggles VLAN and any other index toggles NAT. Case 0 stores the loaded WanResponse on
 * the WanSettingInet, fills every section's widgets from it, and only then attaches text watchers
 * and throttled click streams, several of which are new instances of this class with indices 4 to
 * 7. Cases 4 to 7 therefore rely on case 0 having set inet.wanResponse, and cases 6 and 7 change
 * that shared object in place.
 */
package com.welmerex.terminal.product.overseas.view.wan

import android.os.Bundle
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.device.view.InputTextWatcher
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.lib.art.model.IpVersion
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWanWorkMode
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanResponse
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import app.ui.callback2.ContentListValue
import ui.EventHandler
import app.common.util.AppUtils
import wan.ipv6.Ipv6InfoClick
import wan.ipv6.PppoeTextWatcher
import wan.ipv6.StaticIpTextWatcher

/**
 * Implements RxJava's Consumer so an instance can be passed straight to subscribe; value is only
 * read in case 0, where it must be a QuickInstallResponse or the cast throws.
 */
class WanSettingInetConsumer(val inet: WanSettingInet, val caseIndex: Int) : Consumer<Any> {
    override fun accept(value: Any) {

        when (caseIndex) {
            0 -> {
                val productResponse = value as QuickInstallResponse<*>
                // The loading dialog is dismissed before the null check, so a response with null
                // data closes it without filling any field or attaching any listener.
                inet.loadingDialog?.dismissSafely()
                if (productResponse.data != null) {
                    // data must be a WanResponse or this cast throws ClassCastException.
                    inet.wanResponse = productResponse.data as WanResponse

                    // Stored separately from wanResponse, which handlers in this class later
                    // mutate, for example through setVlanEnable in case 6.
                    inet.wanResponseOriginal = inet.viewModel.getWanResponseCopy(inet.wanResponse)


                    // The label is set only for the two routed connection types; for any other
                    // type it keeps whatever text it already had.
                    if (inet.wanResponse.connectionType==ProductNetworkWanWorkMode.IP_ROUTED.mode
                        ||inet.wanResponse.connectionType==ProductNetworkWanWorkMode.PPPOE_ROUTED.mode){
                        inet.basicModeContentText.text="Route"

                    }

                    // A null service list is shown as empty text.
                    inet.basicServiceContentText.text=inet.wanResponse.serviceList?:""


                    val intArray=inet.wanResponse.bindingPorts?:""
                    // bindingPorts is a comma-separated list of interface tokens; a null value is
                    // turned into "" first so split always has a string to work on.
                    val bList = intArray.split(",")
                    if (bList.isEmpty()){

                        inet.basicBindingPortView.text=""
                    }else{
                        var infoList=""
                        var index=0
                        val size=bList.size
                        // Each token is replaced by its display label, and a comma goes after
                        // every entry except the last, found by comparing index with size; for
                        // example "dev.eth.1,dev.wla.9" becomes "LAN1,5G SSID1". A token outside
                        // this table adds no label, but its separator is still written.
                        for (info in bList){
                            index++
                            when (info) {
                                "dev.eth.1" -> {
                                    infoList += "LAN1"
                                }
                                "dev.eth.2" -> {
                                    infoList += "LAN2"
                                }
                                "dev.eth.3" -> {
                                    infoList += "LAN3"
                                }
                                "dev.eth.4" -> {
                                    infoList += "LAN4"
                                }
                                "dev.wla.1" -> {
                                    infoList += "2.4G SSID1"
                                }
                                "dev.wla.2" -> {
                                    infoList += "2.4G SSID2"
                                }
                                "dev.wla.3" -> {
                                    infoList += "2.4G SSID3"
                                }
                                "dev.wla.4" -> {
                                    infoList += "2.4G SSID4"
                                }
                                "dev.wla.9" -> {
                                    infoList += "5G SSID1"
                                }
                                "dev.wla.10" -> {
                                    infoList += "5G SSID2"
                                }
                                "dev.wla.11" -> {
                                    infoList += "5G SSID3"
                                }
                                "dev.wla.12" -> {
                                    infoList += "5G SSID4"
                                }
                            }
                            if (index!=size){
                                infoList+=","
                            }

                        }

                        inet.basicBindingPortView.text=infoList
                    }

                    //IP Version
                    var version: IpVersion? = null
                    // Linear search for the enum entry whose value equals the protocol string; the
                    // first match wins.
                    for (acc in IpVersion.values()) {
                        if (acc.value == inet.wanResponse.protocol) {
                            version = acc
                            break
                        }
                    }
                    // version stays null when protocol matches no IpVersion value, and that null
                    // is what applyIpVersion receives.
                    inet.applyIpVersion(version)

                    //ip mode
                    val accountType = AppUtils.parseAddressType(inet.wanResponse.addressType)
                    // The same accountType is reused below in updateMtuRange, so the MTU range
                    // follows the loaded address type.
                    inet.applyAddressType(accountType)

                    //vlan
                    val vlanIsOpen = inet.wanResponse.isVlanIdEnable()
                    // The switch is set first so updateVlanState runs with the loaded value
                    // already on it.
                    inet.vlanSwitch.isChecked = vlanIsOpen
                    inet.updateVlanState()



                    //MTU
                    inet.mtuWidget.setContent(inet.wanResponse.mtu?:"")



                    //VLAN
                    val vlanWidget = inet.vlanWidget
                    // The VLAN, static and PPPoE widgets are each given the same WanResponse
                    // object that inet holds.
                    vlanWidget.wanResponse = inet.wanResponse
                    val vlanIdItem = vlanWidget.vlanIdItem
                    vlanIdItem.setContent(inet.wanResponse.vLanId?:"")
                    vlanWidget.vlanPriorityItem.setContent(inet.wanResponse.vLanPriority?:"")
                    val vlanIdRange = vlanWidget.vlanRange
                    // The VLAN ID field is limited to the range the widget reports as a pair of
                    // first and second bounds.
                    vlanIdItem.setNumberRange(vlanIdRange.first, vlanIdRange.second)
                    // Watchers are attached after the fields are filled, so text set by the
                    // setContent calls above happens before these watchers exist.
                    vlanIdItem.contentEditText.addTextChangedListener(InputTextWatcher(vlanWidget, 7))
                    // throttleFirst lets only the first click in each 500 ms window through, so a
                    // quick double tap triggers the handler once.
                    val vlanPriorityClick = vlanWidget.vlanPriorityItem.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(EventHandler(vlanWidget, 9))
                    // Kept in the widget's CompositeDisposable so the subscription can be disposed
                    // together with the widget's others.
                    vlanWidget.compositeDisposable.add(vlanPriorityClick)

                    //static
                    val staticWidget = inet.ipModeStaticWidget
                    staticWidget.wanResponse = inet.wanResponse
                    staticWidget.ipAddressItem.setContent(inet.wanResponse.ipAddress?:"")
                    staticWidget.subnetMaskItem.setContent(inet.wanResponse.subnetMask?:"")
                    staticWidget.gatewayItem.setContent(inet.wanResponse.gateway?:"")
                    staticWidget.primaryDnsItem.setContent(inet.wanResponse.dns1?:"")
                    staticWidget.secondaryDnsItem.setContent(inet.wanResponse.dns2?:"")

                    //IPV6
                    staticWidget.ipv6IpAddressItem.setContent(inet.wanResponse.ipv6IpAddress?:"")
                    staticWidget.ipv6GatewayItem.setContent(inet.wanResponse.ipv6Gateway?:"")
                    staticWidget.ipv6PrimaryDnsItem.setContent(inet.wanResponse.ipv6Dns1?:"")
                    staticWidget.ipv6SecondaryDnsItem.setContent(inet.wanResponse.ipv6Dns2?:"")
                    staticWidget.ipv6PrefixItem.setContent(inet.wanResponse.ipv6Prefix?:"")

                    // The five IPv4 fields get StaticIpTextWatcher indices 0 to 4 in field order,
                    // while the IPv6 items below are wired to click handlers instead, with the
                    // prefix using Ipv6InfoClick index 0 and the other four 1 to 4.
                    staticWidget.ipAddressItem.contentEditText.addTextChangedListener(StaticIpTextWatcher(staticWidget, 0))
                    staticWidget.subnetMaskItem.contentEditText.addTextChangedListener(StaticIpTextWatcher(staticWidget, 1))
                    staticWidget.gatewayItem.contentEditText.addTextChangedListener(StaticIpTextWatcher(staticWidget, 2))
                    staticWidget.primaryDnsItem.contentEditText.addTextChangedListener(StaticIpTextWatcher(staticWidget, 3))
                    staticWidget.secondaryDnsItem.contentEditText.addTextChangedListener(StaticIpTextWatcher(staticWidget, 4))
                    staticWidget.compositeDisposable.add(
                        staticWidget.ipv6IpAddressItem.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(Ipv6InfoClick(staticWidget, 1))
                    )
                    staticWidget.compositeDisposable.add(
                        staticWidget.ipv6GatewayItem.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(Ipv6InfoClick(staticWidget, 2))
                    )
                    staticWidget.compositeDisposable.add(
                        staticWidget.ipv6PrimaryDnsItem.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(Ipv6InfoClick(staticWidget, 3))
                    )
                    staticWidget.compositeDisposable.add(
                        staticWidget.ipv6SecondaryDnsItem.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(Ipv6InfoClick(staticWidget, 4))
                    )
                    staticWidget.compositeDisposable.add(
                        staticWidget.ipv6PrefixItem.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(Ipv6InfoClick(staticWidget, 0))
                    )

                    //PPPOE


                    val pppoeWidget = inet.pppoeWidget
                    pppoeWidget.wanResponse = inet.wanResponse
                    pppoeWidget.userNameItem.setContent(inet.wanResponse.pppoeUsername?:"")
                    pppoeWidget.passwordItem.setContent(inet.wanResponse.pppoePassword?:"")
                    //使用静态ip
                    val staticCheck=inet.wanResponse.isPppoeStatic()
                    // The switch holds the loaded isPppoeStatic value before
                    // updateStaticFieldsVisibility runs below, so visibility is computed from it.
                    inet.pppoeWidget.useStaticAddressSwitch.isChecked=staticCheck

                    // The PPPoE IP field is filled from the same ipAddress as the static section,
                    // while mask, start and end come from the pppoeStatic fields.
                    pppoeWidget.ipAddressItem.setContent(inet.wanResponse.ipAddress?:"")
                    pppoeWidget.subnetMaskItem.setContent(inet.wanResponse.pppoeStaticMask?:"")
                    pppoeWidget.startAddressItem.setContent(inet.wanResponse.pppoeStaticStartIp?:"")
                    pppoeWidget.endAddressItem.setContent(inet.wanResponse.pppoeStaticEndIp?:"")

                    inet.pppoeWidget.updateStaticFieldsVisibility()

                    pppoeWidget.userNameItem.contentEditText.addTextChangedListener(PppoeTextWatcher(pppoeWidget, 0))
                    // The password watcher is attached to the inner input view of passwordView,
                    // not to a contentEditText like the other items.
                    pppoeWidget.passwordItem.passwordView.inputView.addTextChangedListener(PppoeTextWatcher(pppoeWidget, 1))
                    pppoeWidget.compositeDisposable.add(
                        pppoeWidget.useStaticAddressSwitch.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(EventHandler(pppoeWidget, 7))
                    )
                    // PppoeTextWatcher indices continue from 0 and 1 above, giving 2 to 5 for IP,
                    // mask, start and end.
                    pppoeWidget.ipAddressItem.contentEditText.addTextChangedListener(PppoeTextWatcher(pppoeWidget, 2))
                    pppoeWidget.subnetMaskItem.contentEditText.addTextChangedListener(PppoeTextWatcher(pppoeWidget, 3))
                    pppoeWidget.startAddressItem.contentEditText.addTextChangedListener(PppoeTextWatcher(pppoeWidget, 4))
                    pppoeWidget.endAddressItem.contentEditText.addTextChangedListener(PppoeTextWatcher(pppoeWidget, 5))

                    //NAT
                    val natSwatch=inet.wanResponse.isNatEnable()
                    // The NAT switch shows the loaded state; only case 7 and above write it back
                    // to wanResponse.
                    inet.natSwitch.isChecked=natSwatch

                    //show or hide type
                    WanSettingInet.updateMtuRange(inet, accountType)
                    inet.refreshSaveEnabled()

                    inet.titleBarWidget.setTitleBarRightTitleClick(RouterViewSwitchLambda(inet, 12))
                    // The screen-level controls are handled by new instances of this same class,
                    // with index 4 for IP version, 5 for IP mode, 6 for VLAN and 7 for NAT.
                    inet.compositeDisposable.add(
                        inet.ipVersionItemView.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(WanSettingInetConsumer(inet, 4))
                    )
                    inet.mtuWidget.contentEditText.addTextChangedListener(InputTextWatcher(inet, 2))
                    inet.compositeDisposable.add(
                        inet.ipModeItemView.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(WanSettingInetConsumer(inet, 5))
                    )
                    inet.compositeDisposable.add(
                        inet.vlanSwitch.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(WanSettingInetConsumer(inet, 6))
                    )
                    inet.compositeDisposable.add(
                        inet.natSwitch.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(WanSettingInetConsumer(inet, 7))
                    )
                    // Scrolls to a fixed vertical offset of 20 pixels once the content has been
                    // bound.
                    inet.scrollView.smoothScrollTo(0, 20)

                }
            }
            1 -> {
                // Without loaded data the screen is closed right after the failure message.
                inet.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(inet,com.welmerex.terminal.product.overseas.R.string.product_router_loading_fail))
                inet.finish()
            }
            2 -> {
                // A successful save also closes the screen.
                inet.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(inet,com.welmerex.terminal.product.overseas.R.string.product_router_loading_save_success))
                inet.finish()
            }
            // A failed save leaves the screen open, so the user's edits stay in place for another
            // attempt.
            3->inet.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(inet, com.welmerex.terminal.product.overseas.R.string.product_router_loading_save_fail))

            4 -> {

                // Entries follow IpVersion.values() order and are labelled by description, so a
                // position in the list matches the enum's declaration order.
                val ipVersions = ArrayList<ContentListValue>()
                for (acc in IpVersion.values()) {
                    ipVersions.add(ContentListValue(acc, acc.description))
                }
                // The dialog strings come from whatever FragmentActivity CommonUtils reports as
                // current, not from inet.
                val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                var selectedKey: IpVersion? = null
                for (acc in IpVersion.values()) {
                    if (acc.value == inet.wanResponse.protocol) {
                        selectedKey = acc
                        break
                    }
                }
                // index counts the entries before the match; if selectedKey is null the loop runs
                // to the end, for example leaving 3 with three entries, which the check below
                // resets.
                var index = 0
                for (item in ipVersions) {
                    if ((item.obj as IpVersion) == selectedKey) {
                        break
                    }
                    index++
                }
                // nothing matched: start on the first entry
                if (index == ipVersions.size) {
                    index = 0
                }
                val title = context.getString(
                    com.welmerex.terminal.product.overseas.R.string.overseas_wan_setting_ip_version
                )
                val cancel = context.getString(
                    com.welmerex.terminal.product.overseas.R.string.overseas_words_cancel
                )
                // The dialog opens with the entry at index preselected.
                val dialog = SelectArrayBottomDialog(ipVersions, index)
                val args = Bundle()
                // Title and cancel text are passed to the dialog as fragment arguments under these
                // keys.
                args.putString("KEY_Title", title)
                args.putString("CancelButton", cancel)
                dialog.arguments = args
                // Both callbacks get the same list as the dialog so positions line up; the
                // trailing 0 here and 1 in case 5 are the only difference between the two pickers'
                // callbacks.
                dialog.descFunction = WanSettingSelectHandler(ipVersions, inet, 0)
                dialog.itemClickAction = ItemLabelMapper(ipVersions, 0)
                dialog.showDialog()
            }

            5 -> {
                // Fixed order STATIC, DHCP, PPPOE, so those modes sit at positions 0, 1 and 2,
                // labelled by their type text.
                val ipModes = ArrayList<ContentListValue>()
                ipModes.add(
                    ContentListValue(ProductAddressType.STATIC, ProductAddressType.STATIC.type)
                )
                ipModes.add(
                    ContentListValue(ProductAddressType.DHCP, ProductAddressType.DHCP.type)
                )
                ipModes.add(
                    ContentListValue(ProductAddressType.PPPOE, ProductAddressType.PPPOE.type)
                )
                val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                // Matching is case-sensitive and anything else falls back to DHCP; "PPPoE" gives
                // index 2, while "pppoe" maps to DHCP and gives index 1.
                val selectedAccountType = when (inet.wanResponse.addressType) {
                    "DHCP" -> ProductAddressType.DHCP
                    "Static" -> ProductAddressType.STATIC
                    "PPPoE" -> ProductAddressType.PPPOE
                    else -> ProductAddressType.DHCP
                }
                var index = 0
                for (item in ipModes) {
                    if ((item.obj as ProductAddressType) == selectedAccountType) {
                        break
                    }
                    index++
                }
                // nothing matched: start on the first entry
                if (index == ipModes.size) {
                    index = 0
                }
                val title = context.getString(
                    com.welmerex.terminal.product.overseas.R.string.overseas_wan_settings_ip_mode
                )
                val cancel = context.getString(
                    com.welmerex.terminal.product.overseas.R.string.overseas_words_cancel
                )
                val dialog = SelectArrayBottomDialog(ipModes, index)
                val args = Bundle()
                args.putString("KEY_Title", title)
                args.putString("CancelButton", cancel)
                dialog.arguments = args
                dialog.descFunction = WanSettingSelectHandler(ipModes, inet, 1)
                dialog.itemClickAction = ItemLabelMapper(ipModes, 1)
                dialog.showDialog()
            }

            6 -> {
                // The new state is the negation of what the switch showed when the click arrived.
                inet.vlanSwitch.isChecked = !inet.vlanSwitch.isChecked
                // Copies the switch state into wanResponse so the shared model follows the view.
                inet.wanResponse.setVlanEnable(inet.vlanSwitch.isChecked)
                inet.updateVlanState()
                // Called after both the model and the VLAN state are updated.
                inet.refreshSwitchState()
            }

            else -> {
                // Reached for caseIndex 7 and for any index not listed above; it flips NAT the
                // same way case 6 flips VLAN, but without a section state update.
                inet.natSwitch.isChecked = !inet.natSwitch.isChecked
                inet.wanResponse.setNatEnable(inet.natSwitch.isChecked)
                inet.refreshSwitchState()
            }
        }
    }

}
