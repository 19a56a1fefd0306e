/*
 * Routes callbacks from many screens through one class. Each instance pairs a target (activity,
 * fragment, dialog or widget) with an integer case, and accept() casts that target and the emitted
 * value to the types the case expects before running the screen's action. For list clicks the
 * value is a Pair whose second element is the adapter position. Other cases receive a response,
 * event, text, Boolean or timed topology value. The same instance can also act as a Function:
 * apply() ignores its input and blocks on the target as a Future to return a Bitmap. If caseId,
 * target type and value type don't match, the cast throws ClassCastException.
 */
package com.welmerex.terminal.product.config.binding

import app.callbacks2.ItemChildClickObservable
import app.dialog.RxUtils
import app.callbacks.DispatchLambda
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.TaskExecutorHolder
import com.chad.library.adapter.base.entity.node.BaseNode
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.business.ProductAreaCode
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.base.provider.toProductHomeBean
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.ConfigNetworkTypeEvent
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.SearchProductActions
import com.welmerex.terminal.product.config.common.ConfigAdministratorActivity
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsFinishActivity
import com.welmerex.terminal.product.config.common.QuickInstallConsumer
import com.welmerex.terminal.product.config.common.WifiSettingsFinishAction
import com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationEffectiveDayItemBean
import com.welmerex.terminal.product.cross.model.ProductDevicesDeviceNode
import com.welmerex.terminal.product.cross.model.ProductDevicesRouterNode
import com.welmerex.terminal.product.cross.model.ProductDevicesSectionNode
import com.welmerex.terminal.product.cross.view.AtmosphereLightCallback
import com.welmerex.terminal.product.cross.view.FirewallSwitchCallback
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDeviceActivity
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationEffectiveDayActivity
import com.welmerex.terminal.product.cross.view.ProductAdministratorSettingsActivity
import com.welmerex.terminal.product.cross.view.ProductAtmosphereLightActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesStationDevicesFragment
import com.welmerex.terminal.product.cross.view.ProductDevicesSubRoutersFragment
import com.welmerex.terminal.product.cross.view.ProductFirewallActivity
import com.welmerex.terminal.product.cross.xr2142t.view.StaticIpActivity
import com.welmerex.terminal.product.cross.xr2142t.view.WifiSettingsActivity
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.art.model.StationState
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.EthernetPortBindingResponse
import com.welmerex.terminal.product.lib.business.HgUplinkResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.OverseasProductHomeFragment
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDeviceListBean
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsPortNode
import com.welmerex.terminal.product.overseas.view.ChildProtectionDeviceListActivity
import com.welmerex.terminal.product.overseas.view.EthernetPortBindingActivity
import com.welmerex.terminal.product.overseas.view.EthernetPortBindingDialogAdapter
import com.welmerex.terminal.product.overseas.view.EthernetPortSelectCallback
import com.welmerex.terminal.product.overseas.view.HelpTipsDialog
import com.welmerex.terminal.product.overseas.view.IndexedConsumer
import com.welmerex.terminal.product.overseas.view.TrafficStatisticsActivity
import com.welmerex.terminal.product.overseas.view.WifiTimerActivity
import com.welmerex.terminal.product.overseas.view.wan.WanSettingVlan
import com.welmerex.terminal.user.model.AccountChangePageType
import com.welmerex.terminal.user.model.MessageCenterItemBean
import com.welmerex.terminal.user.view.AccountChangeInfoFragment
import com.welmerex.terminal.user.view.ImagePreviewActivity
import com.welmerex.terminal.user.view.MessageCenterActivity
import com.welmerex.terminal.user.view.MessageCenterLambda
import com.welmerex.terminal.user.view.ProductHelpManualDetailActivity
import com.welmerex.terminal.user.view.SystemPermissionsActivity
import com.welmerex.terminal.widget.widget.ClickActionListener
import com.welmerex.terminal.widget.widget.MFBottomListDialog
import dialog.DialogFactory
import app.ui.callback.DispatchingCallback
import app.router.util.WifiConfigUtils
import com.bumptech.glide.load.engine.Resource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.device.TopologyMapper
import app.product.action.NetConfig
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import com.welmerex.terminal.product.cross.R as CrossR
import com.welmerex.terminal.product.lib.R as LibR
import com.welmerex.terminal.product.overseas.R as OverseasR

/**
 * Consumer and function shared by several screens; [caseId] selects which screen action runs on [target].
 */
class ActionDispatcher : Consumer<Any>, Function<Any, Any> {
    /**
     * Chooses the branch of accept() to run. It is fixed at construction, so a single instance
     * always performs the same action.
     */
    @JvmField
    val caseId: Int

    /**
     * The object the chosen branch acts on. Its static type is Any, and each branch casts it to
     * the exact class it needs.
     */
    @JvmField
    val target: Any

    /**
     * Stores the target and case. The target is not checked against the case here, so a wrong
     * pairing only fails later, when accept or apply runs.
     */
    constructor(target: Any, caseId: Int) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * The leading argument is ignored. Only target and caseId are stored, exactly as in the
     * two-argument constructor.
     */
    constructor(unused: Any?, target: Any, caseId: Int) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * Runs the action picked by caseId. Each return inside a branch only ends this call. Nothing
     * is returned to the caller, and any exception from a cast or a `!!` propagates to the
     * emitting stream.
     */
    override fun accept(value: Any) {
        when (caseId) {
            0 -> {
                // Acts only when the unwrapped uplink response reports an uplink. Otherwise this
                // emission does nothing and the screen stays where it is.
                if ((androidx.profileinstaller.requireQuickInstallData(value as QuickInstallResponse<*>, "it") as HgUplinkResponse).isUplink()) {
                    val activity = target as ConfigCommonConnectionMethodActivity
                    com.bumptech.glide.CommonUtils.showSuccessToast(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_detect_success))
                    // Waits 200 ms before moving on, so the success toast can appear before the
                    // next step.
                    activity.nextStepDelayed(200L)
                }
            }
            1 -> {
                val activity = target as ConfigCommonGuideActivity
                // Searches the in-memory product list for a product accepted by the MAC matcher.
                // The first match wins, and a null result means no bound product was found.
                val bean = ProviderManager.getDeviceProvider().productListFromMemory
                    .firstOrNull { ProductMacMatcher.INSTANCE.invoke(it) } as IProductHomeBean?
                // A matching product is already bound: return to the app main page.
                if (bean != null) {
                    // Order matters here. The app jumps to its main page first, then the
                    // binding-finish event is posted for the matched product, and only then does
                    // this guide screen close.
                    ProviderManager.getAppProvider().jumpToAppMain()
                    TaskExecutorHolder.executor.post(ProductBindingFinishEvent(bean.toProductHomeBean()))
                    activity.finish()
                } else if (activity.needAdministrator) {
                    // Administrator setup takes priority over binding. In that case no loading
                    // indicator is shown and no binding request is made.
                    activity.startActivity(Intent(activity, ConfigAdministratorActivity::class.java))
                } else {
                    activity.showLoading(true)
                    val viewModel = activity.viewModel
                    // The loading indicator is shown before the request starts. The request is
                    // tied to the activity's disposables, so it is disposed along with them, and
                    // its result goes to GuideCallback with case 1.
                    viewModel.requestBinding(activity.disposables, GuideCallback(activity, 1))
                }
            }
            2 -> {
                // Posts the cellular network choice before finishing, so subscribers receive it
                // while the screen is still closing.
                TaskExecutorHolder.executor.post(ConfigNetworkTypeEvent(ConfigNetworkType.CELLULAR))
                (target as ConfigOnlyCellularActivity).finish()
            }
            3 -> {
                val activity = target as ConfigAdministratorActivity
                // Keeps the loading dialog so the success and error consumers below can both
                // dismiss it.
                val dialog = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_login_loading_login)
                )
                // Fetches base info, runs the product-type check, and moves results to the main
                // thread. On success the result goes to QuickInstallConsumer case 0; on error it
                // goes to case 1, and both share the dialog.
                val disposable = activity.mViewModel.productService.getHgBaseInfo(NetConfig(47, false, false, true))
                    .flatMap(SearchProductActions.checkUnknownProductType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(QuickInstallConsumer(dialog, activity, 0), QuickInstallConsumer(dialog, activity, 1))
                // Adds the subscription to the activity's disposables so it is disposed along with
                // them.
                activity.disposables.add(disposable)
            }
            4 -> {
                val activity = target as ConfigWifiSettingsActivity
                val administratorPassword = activity.administratorWidget.administratorPassword
                // The extra checks run only for the PLDT area code, compared without regard to
                // case. Other areas go straight to the SSID character check.
                if (ConfigAppState.productCategory.areaCode.equals(ProductAreaCode.PLDT.areaCode, ignoreCase = true)) {
                    val wifiBean = activity.savedWifiBean
                    val defaultWifiBean = activity.draftWifiBean
                    // Every default Wi-Fi value and the default admin password must be changed.
                    if (wifiBean.ssid2g == defaultWifiBean.ssid2g
                        || wifiBean.password2g == defaultWifiBean.password2g
                        || wifiBean.ssid5g == defaultWifiBean.ssid5g
                        || wifiBean.password5g == defaultWifiBean.password5g
                        || administratorPassword == activity.pendingText
                    ) {
                        DialogFactory.createAlertDialog(
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_force_setup),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                            showMsg = false
                        ).showDialog()
                        return
                    }
                    val wifiSsid = activity.wifiWidget.wifiSsid ?: ""
                    // Rejects a leading or trailing space only. A space in the middle, as in "My
                    // Home", passes this check.
                    if (wifiSsid.startsWith(" ") || wifiSsid.endsWith(" ")) {
                        DialogFactory.createAlertDialog(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.product_router_wifi_settings_wifi_ssid_no_space_at_end_start
                            ),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                            showMsg = false
                        ).showDialog()
                        return
                    }
                }
                // Read again here because the PLDT block's copy is scoped to that block. A null
                // SSID becomes the empty string.
                val wifiSsid = activity.wifiWidget.wifiSsid ?: ""
                // Wraps the save step, which runs either right away or after confirmation. The
                // same admin password captured above is passed on in both paths.
                val action = DispatchLambda(activity, administratorPassword, 14)
                // Allows ASCII letters, digits, the CJK range shown, the listed punctuation and
                // space. "Home_5!" matches and saves directly. "Café" does not, because of the
                // accented letter, so it needs confirmation. An empty SSID also fails, because `+`
                // requires at least one character.
                if (Pattern.matches("[a-zA-Z0-9\\u4E00-\\u9FA5~!@#$%^&*()_+\\-\\[\\]\\\\;',./{}|:<>? ]+", wifiSsid)) {
                    action.invoke()
                } else {
                    // Special characters in the SSID need confirmation before saving.
                    val dialog = DialogFactory.createConfirmDialog(
                        com.bumptech.glide.CommonUtils.getString(LibR.string.product_router_wifi_settings_especial_char_tips),
                        com.bumptech.glide.CommonUtils.getString(LibR.string.product_router_dlg_sure),
                        com.bumptech.glide.CommonUtils.getString(LibR.string.product_router_dlg_cancel)
                    )
                    // Cancelling the dialog leaves the settings unsaved, since only the confirm
                    // callback runs the save.
                    dialog.confirmCallback = { action.invoke() }
                    dialog.showDialog()
                }
            }
            5 -> {
                val activity = target as ConfigWifiSettingsFinishActivity
                val viewModel = activity.configManagerViewModel
                viewModel.checkRouterWifiConnection(activity.disposables, WifiSettingsFinishAction(activity, 1))
            }
            6 -> {
                // The second element of the Pair is the clicked adapter position.
                val position = ((value as Pair<*, *>).component2() as Number).toInt()
                val activity = target as ParentalControlsRuleDeviceActivity
                val provider = activity.adapter.data[position] as BaseParentalControlsProvider
                // Only device rows toggle. Any other provider type in the list ignores the click.
                if (provider is ParentalControlsRuleDeviceItemBean) {
                    // The limit is checked only when checking a row. Unchecking is always allowed.
                    if (!provider.isChecked) {
                        // Counts the rows already checked. With 8 checked, tapping a ninth
                        // unchecked device shows the toast and changes nothing.
                        val checkedCount = activity.adapter.data.count {
                            it is ParentalControlsRuleDeviceItemBean && it.isChecked
                        }
                        // At most 8 devices can be applied to one rule.
                        if (checkedCount >= 8) {
                            com.bumptech.glide.CommonUtils.showToast(
                                com.bumptech.glide.CommonUtils.getString(
                                    activity,
                                    CrossR.string.product_router_parent_control_rule_apply_device_max_count,
                                    8
                                )
                            )
                            return
                        }
                    }
                    // Refreshes just the clicked row after flipping its state.
                    provider.isChecked = !provider.isChecked
                    activity.adapter.notifyItemChanged(position)
                }
            }
            7 -> {
                val position = ((value as Pair<*, *>).component2() as Number).toInt()
                val activity = target as ParentalControlsRuleDurationEffectiveDayActivity
                // Reads from the activity's dayItems list rather than the adapter data, then
                // pushes that whole list back into the adapter so the toggled day is redrawn.
                val bean = activity.dayItems[position] as ParentalControlsRuleDurationEffectiveDayItemBean
                bean.isSelected = !bean.isSelected
                activity.adapter.setList(activity.dayItems)
            }
            8 -> {
                // The new text is forwarded unchanged to onPasswordChanged at the end, whatever
                // the validation result.
                val sequence = value as CharSequence
                val activity = target as ProductAdministratorSettingsActivity
                val inputText = activity.mAdminPasswordView.inputText
                // Validation runs in order: empty, then length, then pattern. The first failure
                // decides the error text, and every failure disables the title bar's right action.
                if (inputText.isNotEmpty()) {
                    // The length limits apply to the encoded byte length.
                    val length = inputText.toByteArray(Charset.defaultCharset()).size
                    // Both bounds are inclusive. If the range is 8 to 32, lengths of 8 and 32 both
                    // pass.
                    if (activity.minPasswordLength <= length && length <= activity.maxPasswordLength) {
                        if (Pattern.matches(activity.passwordRegex, activity.mAdminPasswordView.inputText ?: "")) {
                            activity.mAdminPasswordErrorView.visibility = View.INVISIBLE
                            activity.mTitleBarView.setRightTitleEnabled(true)
                        } else {
                            activity.mAdminPasswordErrorView.visibility = View.VISIBLE
                            activity.mAdminPasswordErrorView.text = activity.passwordErrorTips
                            activity.mTitleBarView.setRightTitleEnabled(false)
                        }
                    } else {
                        activity.mAdminPasswordErrorView.visibility = View.VISIBLE
                        activity.mAdminPasswordErrorView.text = activity.passwordErrorTips
                        activity.mTitleBarView.setRightTitleEnabled(false)
                    }
                } else {
                    activity.mAdminPasswordErrorView.visibility = View.VISIBLE
                    activity.mAdminPasswordErrorView.text = com.bumptech.glide.CommonUtils.getString(
                        activity,
                        CrossR.string.product_router_admin_pwd_cannot_be_empty
                    )
                    activity.mTitleBarView.setRightTitleEnabled(false)
                }
                // Called after the error view and title bar are updated, so the listener sees the
                // state already refreshed.
                activity.onPasswordChanged.invoke(sequence)
            }
            9 -> {
                val activity = target as ProductAtmosphereLightActivity
                // The switch is not flipped here. The requested state is simply the opposite of
                // its current one, sent together with the current LED level.
                val enable = !activity.mSwitchView.isChecked()
                val ledLightLevel = activity.viewModel.ledLightLevel
                val viewModel = activity.viewModel
                // The switch outcome is passed to AtmosphereLightCallback with case 1.
                viewModel.setAmbientLighting(activity.disposables, enable, ledLightLevel, AtmosphereLightCallback(activity, 1))
            }
            10 -> {
                val position = ((value as Pair<*, *>).component2() as Number).toInt()
                val fragment = target as ProductDevicesStationDevicesFragment
                val node = fragment.devicesAdapter.data[position] as BaseNode
                // A section row either expands or collapses, or it opens the device-setting dialog
                // instead.
                if (node is ProductDevicesSectionNode) {
                    // Offline section while offline devices are switched off: offer the device setting instead.
                    if (fragment.viewModel.offlineDevSwitchLiveData.value == false
                        && node.stationState == StationState.OFFLINE
                        && fragment.viewModel.isHasOfflineDevSwitch()
                    ) {
                        fragment.viewModel.showDeviceSettingDialog(fragment.disposables)
                    } else if (node.isExpanded) {
                        fragment.devicesAdapter.collapse(position)
                    } else {
                        fragment.devicesAdapter.expand(position)
                    }
                }
                // Device rows do not expand. They post a click event with the device entity, which
                // the home screen handles in case 16.
                if (node is ProductDevicesDeviceNode) {
                    TaskExecutorHolder.executor.post(ProductDevicesClickEvent(deviceClick = node.entity))
                }
            }
            11 -> {
                val position = ((value as Pair<*, *>).component2() as Number).toInt()
                val fragment = target as ProductDevicesSubRoutersFragment
                val node = fragment.routersAdapter.data[position] as BaseNode
                // Router sections always toggle, since this list has no offline-switch rule.
                if (node is ProductDevicesSectionNode) {
                    if (node.isExpanded) {
                        fragment.routersAdapter.collapse(position)
                    } else {
                        fragment.routersAdapter.expand(position)
                    }
                }
                if (node is ProductDevicesRouterNode) {
                    // Passed positionally, unlike the named deviceClick above. Case 16 reads this
                    // as routerClick.
                    TaskExecutorHolder.executor.post(ProductDevicesClickEvent(node.entity))
                }
            }
            12 -> {
                val activity = target as ProductFirewallActivity
                // As with the ambient light, the switch is not toggled here. The opposite state is
                // requested, and FirewallSwitchCallback case 1 handles the result.
                val enable = !activity.mSwitchView.isChecked()
                val viewModel = activity.viewModel
                viewModel.switchFirewall(activity.disposables, enable, FirewallSwitchCallback(activity, 1))
            }
            13 -> {
                (target as StaticIpActivity).setTitleBarRightViewEnabled(value as Boolean)
            }
            14 -> {
                val activity = target as WifiSettingsActivity
                val doubleSwitchView = activity.mDoubleSwitchView
                // The switch is flipped first, so the checks below read its new state.
                doubleSwitchView.setChecked(!doubleSwitchView.isChecked())
                // Merged bands use one Wi-Fi view; otherwise 2.4G and 5G are edited separately.
                if (activity.mDoubleSwitchView.isChecked()) {
                    // Merging shows the single view and copies the 2.4G SSID, password and hidden
                    // flag into it. The 5G values are not carried over.
                    activity.mWifiView.visibility = View.VISIBLE
                    activity.wifiContainer.visibility = View.GONE
                    val wifiView = activity.mWifiView
                    wifiView.setWifiSSid(activity.m2gWifiView.wifiSsid)
                    wifiView.setWifiPassword(activity.m2gWifiView.wifiPassword)
                    wifiView.setWifiHide(activity.m2gWifiView.wifiHide)
                } else {
                    activity.mWifiView.visibility = View.GONE
                    activity.wifiContainer.visibility = View.VISIBLE
                    // Splitting re-enables both bands and copies the single view into each. The 5G
                    // SSID gets a "-5G" suffix, so "Home" becomes "Home" and "Home-5G".
                    val wifi2gView = activity.m2gWifiView
                    wifi2gView.wifiEnable = true
                    wifi2gView.setWifiSSid(activity.mWifiView.wifiSsid)
                    wifi2gView.setWifiPassword(activity.mWifiView.wifiPassword)
                    wifi2gView.setWifiHide(activity.mWifiView.wifiHide)
                    val wifi5gView = activity.m5gWifiView
                    wifi5gView.wifiEnable = true
                    wifi5gView.setWifiSSid(activity.mWifiView.wifiSsid + "-5G")
                    wifi5gView.setWifiPassword(activity.mWifiView.wifiPassword)
                    wifi5gView.setWifiHide(activity.mWifiView.wifiHide)
                }
                // Re-evaluates the right button after the visible fields change.
                WifiSettingsActivity.refreshRightButton(activity)
            }
            15 -> {
                val position = ((value as Pair<*, *>).component2() as Number).toInt()
                val fragment = target as DefaultCommonProductToolboxFragment
                val bean = fragment.toolboxAdapter.data[position] as ProductToolboxViewBean
                // A disabled tool routes the tap to onItemLongClick instead of onItemClick.
                if (bean.disabled) {
                    fragment.onItemLongClick(bean)
                } else {
                    fragment.onItemClick(bean)
                }
            }
            16 -> {
                // A fragment that has been detached ignores the event entirely.
                if (!(target as OverseasProductHomeFragment).isDetached) {
                    val event = value as ProductDevicesClickEvent
                    // A device click takes precedence over a router click. An event that carries
                    // neither does nothing.
                    if (event.deviceClick != null) {
                        val activity = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName
                        val productArea = AbsProductAbsViewModel.productArea
                        val deviceClick = event.deviceClick!!
                        val mac = deviceClick.mac
                        // Opens from the current foreground activity. A null MAC is passed as an
                        // empty string.
                        WifiConfigUtils.openDeviceDetail(activity, deviceModelName, productArea, mac ?: "")
                    } else if (event.routerClick != null) {
                        val activity = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName
                        val productArea = AbsProductAbsViewModel.productArea
                        val productMac = AbsProductAbsViewModel.productMac
                        val routerClick = event.routerClick!!
                        val mac = routerClick.mac
                        // Router detail also receives the main product's MAC alongside the clicked
                        // router's MAC.
                        WifiConfigUtils.openRouterDetail(activity, deviceModelName, productArea, productMac, mac ?: "")
                    }
                }
            }
            17 -> {
                val activity = target as ChildProtectionDeviceListActivity
                // The Timed wrapper's timestamp is discarded; only the topology devices are used.
                var allDevices: List<ProductTopologyEntity.Device> = ((value as io.reactivex.rxjava3.schedulers.Timed<*>).value() as ProductTopologyEntity).devices
                // Claro only lists online devices.
                if (RxUtils.isAreaCode(AbsProductAbsViewModel.productArea, ProductMainAreaCode.CLARO)) {
                    // Other areas keep every device, whether online or offline.
                    allDevices = ArrayList(allDevices.filter { it.isOnline() })
                }
                val list = allDevices.map { RouterChildProtectionDeviceListBean(TopologyMapper.toDeviceResponse(it)) }
                // Replaces the adapter's whole list rather than appending to it.
                activity.mAdapter.replaceData(list)
            }
            18 -> {
                val position = ((value as Pair<*, *>).component2() as Number).toInt()
                val activity = target as EthernetPortBindingActivity
                // A fresh adapter is built for each click. Its rows are filled only at the end,
                // after the dialog and the click subscription exist.
                val adapter = EthernetPortBindingDialogAdapter(
                    OverseasR.layout.overseas_ethernet_port_binding_dlg_recycler_item,
                    ArrayList()
                )
                val wan = activity.adapter.data[position] as EthernetPortBindingResponse.Wan
                val contentView = activity.layoutInflater
                    .inflate(OverseasR.layout.overseas_ethernet_port_binding_dlg_view, null, false)
                val wanNameView = contentView.findViewById<TextView>(OverseasR.id.tv_wan_name)
                wanNameView.text = "WAN Name\uff1a" + (wan.wanName ?: "")
                val recyclerView = contentView.findViewById<RecyclerView>(OverseasR.id.recycler_view_port_binding_dlg)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = adapter
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val title = com.bumptech.glide.CommonUtils.getString(
                    activity,
                    OverseasR.string.overseas_port_ethernet_business_binding_select_wan_port
                )
                val sureText = com.bumptech.glide.CommonUtils.getString(activity, OverseasR.string.product_router_dlg_sure)
                val cancelText = com.bumptech.glide.CommonUtils.getString(activity, OverseasR.string.product_router_dlg_cancel)
                val dialog = MFBottomListDialog()
                val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sureText)
                bundle.putString("CancelButton", cancelText)
                dialog.arguments = bundle
                dialog.contentView = contentView
                dialog.contentParams = params
                // The dialog stays open after Sure, so EthernetPortSelectCallback decides whether
                // it closes.
                dialog.dismissOnSure = false
                dialog.onSure = EthernetPortSelectCallback(activity, wan, adapter)
                // Shown on the application's current activity's fragment manager, which is not
                // necessarily the activity cast above.
                dialog.show(
                    (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                    "MFBottomListDialog"
                )
                // Kept on the activity so the selection flow can reach this dialog later.
                activity.bottomListDialog = dialog
                // Listens for child-view clicks on the dialog's rows. throttleFirst passes the
                // first click in each 500 ms window and drops the rest.
                val disposable = ItemChildClickObservable(adapter, 1).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(DispatchingCallback(adapter, adapter, dialog, adapter), IndexedConsumer.INSTANCE_0)
                activity.disposables.add(disposable)
                // Fills the dialog with the selection list the view model builds for this WAN from
                // all rows in the activity.
                adapter.setList(activity.viewModel.getEthernetPortBindingSelectedList(wan, activity.adapter.data))
            }
            19 -> {
                (target as HelpTipsDialog).dismiss()
            }
            20 -> {
                val position = ((value as Pair<*, *>).component2() as Number).toInt()
                val activity = target as TrafficStatisticsActivity
                val node = activity.adapter.data[position] as BaseNode
                // Only port nodes toggle. Clicks on other node types are ignored.
                if (node is TrafficStatisticsPortNode) {
                    if (node.isExpanded) {
                        activity.adapter.collapse(position)
                    } else {
                        activity.adapter.expand(position)
                    }
                }
            }
            21 -> {
                val response = value as QuickInstallResponse<*>
                val activity = target as WifiTimerActivity
                // Closes the loading dialog before the timer list is published.
                activity.loadingDialog.dismissSafely()
                val wifiTimersLiveData = activity.viewModel.wifiTimersLiveData
                // postValue delivers the list on the main thread. A null data field throws at `!!`
                // before anything is posted.
                wifiTimersLiveData.postValue((response.data!! as WifiTimerResponse).getList)
            }
            22 -> {
                val vlan = target as WanSettingVlan
                val vlanSwitch = vlan.vlanSwitch
                // Flips the VLAN switch first. The setup section's visibility and the current
                // WAN's enabled flag then both follow the new state.
                vlanSwitch.setChecked(!vlanSwitch.isChecked())
                vlan.setVlanSetupVisible(vlan.vlanSwitch.isChecked())
                val wanParams = vlan.currentWan
                wanParams.setEnabled(vlan.vlanSwitch.isChecked())
                // Updates the title bar after the WAN change.
                WanSettingVlan.refreshTitleBarState(vlan)
            }
            23 -> {
                (target as AccountChangeInfoFragment).viewModel.switchPage.value = AccountChangePageType.Password
            }
            25 -> {
                val intent = Intent()
                val activity = target as ImagePreviewActivity
                // Marks every image selected, with each image's count set to the total. With 3
                // images, all three get a selectedCount of 3.
                for (bean in activity.resultBean.imageBeans) {
                    bean.selected = true
                    bean.selectedCount = activity.resultBean.imageBeans.size
                }
                // Returns the updated bean under "PreviewBean" with RESULT_OK, then closes the
                // preview.
                intent.putExtra("PreviewBean", activity.resultBean)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            26 -> {
                val activity = target as MessageCenterActivity
                val viewModel = activity.viewModel
                val adapter = activity.adapter
                // Collects only items that are both in edit mode and checked. An empty selection
                // is still passed to deleteMessageList.
                val selected = activity.adapter.data.filterTo(ArrayList<MessageCenterItemBean>()) {
                    it.isEditMode && it.isChecked
                }
                // The result goes to MessageCenterLambda case 1.
                viewModel.deleteMessageList(activity.disposables, adapter, selected, MessageCenterLambda(activity, 1))
            }
            27 -> {
                (target as ProductHelpManualDetailActivity).let { ProviderManager.getUserProvider().jumpToFeedback() }
            }
            28 -> {
                val context: Context = target as SystemPermissionsActivity
                // Falls back to the general settings page when the app details page can't be opened.
                runCatching {
                    // Opens this app's details page by building a package URI from the context's
                    // own package name.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                }.onFailure {
                    // If the general settings page fails too, that failure is swallowed and
                    // nothing happens.
                    runCatching {
                        context.startActivity(Intent("android.settings.SETTINGS"))
                    }
                }
            }
            else -> {
                (target as ClickActionListener).clickAction.invoke()
            }
        }
    }

    /**
     * The input value is ignored, and the result comes from the target's Glide future target.
     */
    override fun apply(value: Any): Any {
        // get() blocks the calling thread until the future completes. Exceptions from the future,
        // or a result that is not a Bitmap, propagate out of apply.
        return (target as java.util.concurrent.Future<*>).get() as Bitmap
    }
}
