/*
 * Routes one-argument callbacks to per-screen update routines. Each instance pairs a target object
 * with an integer switchId. invoke casts the target and the incoming data to the types that
 * switchId implies, then calls a private extension function on that target. Those extensions apply
 * results to the screen: they refresh adapters, set switch and text states, rebuild toolbox menus,
 * and swap fragments inside a container with slide animations. The class keeps no state of its
 * own; every change lands on the target, so each instance must be built with a target whose type
 * matches its switchId.
 */
package app.ui.updates

import android.view.View
import app.callback.CallbackDispatcher
import app.crash.CrashHandler
import app.crash.CrashReporter
import io.reactivex.rxjava3.disposables.Disposable
import registry.InitializerRegistry
import registry.PushInitializerRegistry
import app.dispatch2.ActionDispatcher
import app.device.TopologyMapper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.Lg6121fProductSettingsFragment
import com.welmerex.terminal.product.chinese.lg6121f.Lg6121fProductToolboxFragment
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationDividerNode
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationSectionNode
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationState
import com.welmerex.terminal.product.chinese.lg6121f.model.FanMode
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyCommunityViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.view.CarrierAggregationActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficManagerActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.DhcpServerActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.FanModeActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeNotificationActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyBandActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyBandFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyBandRuleFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityRuleFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.MloHomeActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.ProductDetailActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.RadioFrequencyActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SimCardInfoActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageListFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageManagerActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageSessionFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.ViewActionDispatcher
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel
import com.welmerex.terminal.product.chinese.sr1041h.Sr1041hProductSettingsFragment
import com.welmerex.terminal.product.chinese.sr1041h.Sr1041hProductToolboxFragment
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.view.AbstractDeviceDetailActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.RouterRebootActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.RouterRebootEffectiveDay
import com.welmerex.terminal.product.chinese.sr1041h.view.RouterRebootFragment
import com.welmerex.terminal.product.chinese.sr1041h.view.RouterRebootTimedFragment
import com.welmerex.terminal.product.chinese.sr1041h.view.Sr1041eaDeviceDetailActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiTimedActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiTimedEffectiveDayFragment
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiTimedFragment
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiTimedPeriodFragment
import com.welmerex.terminal.product.chinese.sr120c.Sr120cProductToolboxFragment
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDeviceListBean
import com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionActivity
import com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionDeviceListActivity
import com.welmerex.terminal.product.chinese.sr120c.view.FiLinkActivity
import com.welmerex.terminal.product.chinese.sr120c.view.GuestWifiActivity
import com.welmerex.terminal.product.chinese.sr120c.view.SearchChildRouterActivity
import com.welmerex.terminal.product.chinese.sr120c.view.WifiModeActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.cross.view.ProductExaminationActivity
import com.welmerex.terminal.product.cross.view.ProductIndicatorLightActivity
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.lib.business.CarrierAggregationResponse
import com.welmerex.terminal.product.lib.business.DhcpServer
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailResponse
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.lib.business.WifiMloBindItemList
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.igexin.sdk.PushManager
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback shared by many screens; [switchId] selects which update it runs on [target].
 */
class UpdateDispatcher(
    val target: Any,
    val switchId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Cases 0 to 28 each name one target type; any other switchId falls to the else branch and
     * treats the target as a ChildProtectionDeviceListActivity. A target or data of the wrong type
     * throws ClassCastException at the cast before any work is done. A cast to a non-null type,
     * such as WanResponse or Boolean, also throws when data is null. Branches that call a
     * Unit-returning routine return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?): Any? = when (switchId) {
        // Resumes the suspended coroutine with a successful Unit result, so whatever awaits it
        // continues; data is not read here.
        0 -> (target as Continuation<Unit>).resumeWith(
            Result.success(Unit),
        )

        // Disposes the target subscription; data is not read here.
        1 -> (target as Disposable).dispose()

        // The flag decides whether start-up setup runs or the splash screen finishes; see _init_
        // below.
        2 -> (target as SplashActivity)._init_(
            data as Boolean,
        )

        3 -> (target as Lg6121fProductSettingsFragment)._title_detail_(
            data as Result<String?>,
        )

        // The count is unwrapped with !! inside _sms_update_, so a null count throws there after
        // the cast succeeds.
        4 -> (target as Lg6121fProductToolboxFragment)._sms_update_(
            data as Int?,
        )

        5 -> (target as CarrierAggregationActivity)._carrier_result_(
            data as Result<CarrierAggregationResponse>,
        )

        6 -> (target as CellularTrafficManagerActivity)._data_list_(
            data as Result<List<*>>,
        )

        7 -> (target as DhcpServerActivity)._dhcp_result_(
            data as Result<DhcpServer>,
        )

        8 -> (target as FanModeActivity)._fan_mode_result_(
            data as Result<FanMode?>,
        )

        9 -> (target as FirmwareUpgradeNotificationActivity)._firmware_result_(
            data as Result<Boolean>,
        )

        // Page-type cases (10, 11, 18, 22, 26) accept null, and a null value matches no branch in
        // the page switchers, so nothing changes.
        10 -> (target as LockFrequencyBandActivity)._page_type_(
            data as LockFrequencyBandViewPageType?,
        )

        11 -> (target as LockFrequencyCommunityActivity)._community_page_(
            data as LockFrequencyCommunityViewPageType?,
        )

        12 -> (target as LockFrequencyCommunityFragment)._result_(
            data as Result<LockFrequencyCommunityDetailResponse>,
        )

        13 -> (target as LockFrequencyCommunityRuleFragment)._list_update_(
            data as Boolean,
        )

        14 -> (target as MloHomeActivity)._mlo_result_(
            data as Result<WifiMloBindItemList>,
        )

        // Unlike most cases, this one receives a bare WanResponse rather than a Result, so there
        // is no failure branch.
        15 -> (target as ProductDetailActivity)._wan_response_(
            data as WanResponse,
        )

        16 -> (target as RadioFrequencyActivity)._radio_result_(
            data as Result<List<*>>,
        )

        17 -> (target as SimCardInfoActivity)._sim_result_(
            data as Result<List<*>>,
        )

        18 -> (target as SmsMessageManagerActivity)._page_type_(
            data as SmsMessageViewPageType?,
        )

        19 -> (target as Sr1041hProductSettingsFragment)._title_detail_(
            data as Result<String?>,
        )

        // Cases 20 and 28 both rebuild a toolbox, and each receives the topology entity for its
        // own fragment type.
        20 -> (target as Sr1041hProductToolboxFragment)._toolbox_items_(
            data as ProductTopologyEntity,
        )

        21 -> (target as AbstractDeviceDetailActivity)._device_name_(
            data as String,
        )

        22 -> (target as RouterRebootActivity)._page_type_(
            data as RouterRebootViewPageType?,
        )

        23 -> (target as RouterRebootEffectiveDay)._selected_day_(
            data as String?,
        )

        24 -> (target as RouterRebootFragment)._reboot_info_(
            data as RouterRebootInfo?,
        )

        25 -> (target as Sr1041eaDeviceDetailActivity)._toggle_ip_mac_(
            data as Boolean,
        )

        26 -> (target as WifiTimedActivity)._page_type_(
            data as WifiTimedViewPageType?,
        )

        27 -> (target as WifiTimedPeriodFragment)._switch_timed_(
            data as Boolean,
        )

        28 -> (target as Sr120cProductToolboxFragment)._toolbox_items_(
            data as ProductTopologyEntity,
        )

        else -> (target as ChildProtectionDeviceListActivity)._devices_(
            data as ProductTopologyEntity,
        )
    }

    /**
     * On success the title detail becomes the result value, or an empty string when the value is
     * null; on failure the previous text stays as it was.
     */
    private fun Lg6121fProductSettingsFragment._title_detail_(
        data: Result<String?>,
    ) {
        if (data.isSuccess) {
            productNameView.titleDetail = data.getOrNull() ?: ""
        }
    }

    /**
     * Same rule as the Lg6121f settings version: a null success value blanks the title detail, and
     * a failure leaves it untouched.
     */
    private fun Sr1041hProductSettingsFragment._title_detail_(
        data: Result<String?>,
    ) {
        if (data.isSuccess) {
            productNameView.titleDetail = data.getOrNull() ?: ""
        }
    }

    /**
     * Stores the unread count on the fragment first, then updates only the Message row of the
     * toolbox, if it has one.
     */
    private fun Lg6121fProductToolboxFragment._sms_update_(
        data: Int?,
    ) {
        unreadSmsCount = data!!

        val adapter = toolboxAdapter
        val boxType = ProductToolboxType.Message
        // firstOrNull yields null when no Message item exists, and getItemPosition then returns
        // -1, so the check below skips the update.
        val found = adapter.data.firstOrNull {
            it.type == boxType
        }
        val itemPosition = adapter.getItemPosition(found)
        if (itemPosition >= 0) {
            // Any exception while updating the row is caught and dropped, so a stale position
            // cannot crash the fragment.
            runCatching {
                val viewData = toolboxAdapter.data[itemPosition]
                // The red dot shows only for a positive count: 3 unread sets it, 0 clears it.
                viewData.showRedDot = unreadSmsCount > 0
                // The subtitle is formatted from a string resource with the count as its argument.
                viewData.subtitle = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_unread_sms, unreadSmsCount)
                // Passing a non-null payload lets the adapter run a partial bind of that one row
                // instead of a full rebind.
                toolboxAdapter.notifyItemChanged(itemPosition, 0)
            }
        }
    }

    /**
     * Rebuilds the toolbox from scratch in a fixed display order. Only the network examination
     * entry is conditional: it is added unless the product is in visitor mode. That gives 8
     * entries normally and 7 in visitor mode.
     */
    private fun Sr120cProductToolboxFragment._toolbox_items_(
        data: ProductTopologyEntity,
    ) {
        toolboxAdapter.apply {
            // Clearing first means repeated calls replace the menu instead of appending duplicate
            // entries.
            toolboxItems.clear()
            // A fresh view model is built here only to read the visitor-mode flag used below.
            val model = BaseProductPropertyViewModel()
            toolboxItems += ProductToolboxViewBean(
                type = ProductToolboxType.Devices,
                icon = R.drawable.product_lib_toolbox_devices_icon,
                name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_connected_devices),
                className = ProductDevicesActivity::class.java.canonicalName,
            )
            toolboxItems += ProductToolboxViewBean(
                type = ProductToolboxType.ChildProtection,
                icon = R.drawable.product_lib_toolbox_child_protection_icon,
                name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_child_protection),
                className = ChildProtectionActivity::class.java.canonicalName,
            )
            if (model.getProductVisitorMode().not()) {
                toolboxItems += ProductToolboxViewBean(
                    type = ProductToolboxType.Examination,
                    icon = R.drawable.product_lib_toolbox_examination_icon,
                    name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_one_click_network_diagnosis),
                    className = ProductExaminationActivity::class.java.canonicalName,
                )
            }
            toolboxItems += ProductToolboxViewBean(
                type = ProductToolboxType.WifiMode,
                icon = R.drawable.product_lib_toolbox_wifi_mode_icon,
                name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_set_wifi_mode),
                className = WifiModeActivity::class.java.canonicalName,
            )
            // The activity name is fully qualified because the imported WifiTimedActivity is the
            // sr1041h one, while this toolbox must open the sr120c screen.
            toolboxItems += ProductToolboxViewBean(
                type = ProductToolboxType.WifiTimedOff,
                icon = R.drawable.product_lib_toolbox_wifi_timed_icon,
                name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off),
                className = com.welmerex.terminal.product.chinese.sr120c.view.WifiTimedActivity::class.java.canonicalName,
            )
            toolboxItems += ProductToolboxViewBean(
                type = ProductToolboxType.Mesh,
                icon = R.drawable.product_lib_toolbox_mesh_icon,
                name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_device_mesh),
                className = SearchChildRouterActivity::class.java.canonicalName,
            )
            toolboxItems += ProductToolboxViewBean(
                type = ProductToolboxType.WifiGuest,
                icon = R.drawable.product_lib_toolbox_wifi_guest_icon,
                name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_guest_wifi),
                className = GuestWifiActivity::class.java.canonicalName,
            )
            // This label is a literal rather than a string resource, so it is the same in every
            // locale.
            toolboxItems += ProductToolboxViewBean(
                type = ProductToolboxType.FiLink,
                icon = R.drawable.product_lib_toolbox_filink_icon,
                name = "FiLink",
                className = FiLinkActivity::class.java.canonicalName,
            )
            // Hands the rebuilt list to the adapter, which then shows exactly these entries.
            setList(toolboxItems)
        }
    }

    /**
     * Builds a toolbox whose entries depend on the product type. For ROUTER_SR1041EA and
     * ROUTER_SR1021EA it adds child protection, timed Wi-Fi off, indicator light and timed reboot.
     * Those types get 8 entries, or 7 in visitor mode. Any other type gets devices, examination,
     * Wi-Fi mode and guest Wi-Fi: 4 entries, or 3 in visitor mode.
     */
    private fun Sr1041hProductToolboxFragment._toolbox_items_(
        data: ProductTopologyEntity,
    ) {
        toolboxAdapter.apply {
            toolboxItems.clear()
            // it is the product category, and its type is compared against the two SR models in
            // the checks below.
            getViewModel().getProductCategory().let {
                val model = BaseProductPropertyViewModel()
                toolboxItems += ProductToolboxViewBean(
                    type = ProductToolboxType.Devices,
                    icon = R.drawable.product_lib_toolbox_devices_icon,
                    name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_connected_devices),
                    className = ProductDevicesActivity::class.java.canonicalName,
                )
                if (ProductType.ROUTER_SR1041EA == it.type || ProductType.ROUTER_SR1021EA == it.type) {
                    // Fully qualified because the imported ChildProtectionActivity belongs to
                    // sr120c; this entry opens the sr1041h screen.
                    toolboxItems += ProductToolboxViewBean(
                        type = ProductToolboxType.ChildProtection,
                        icon = R.drawable.product_lib_toolbox_child_protection_icon,
                        name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_child_protection),
                        className = com.welmerex.terminal.product.chinese.sr1041h.view.ChildProtectionActivity::class.java.canonicalName,
                    )
                }
                if (model.getProductVisitorMode().not()) {
                    toolboxItems += ProductToolboxViewBean(
                        type = ProductToolboxType.Examination,
                        icon = R.drawable.product_lib_toolbox_examination_icon,
                        name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_one_click_network_diagnosis),
                        className = ProductExaminationActivity::class.java.canonicalName,
                    )
                }
                // Fully qualified because the imported WifiModeActivity is the sr120c one.
                toolboxItems += ProductToolboxViewBean(
                    type = ProductToolboxType.WifiMode,
                    icon = R.drawable.product_lib_toolbox_wifi_mode_icon,
                    name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_set_wifi_mode),
                    className = com.welmerex.terminal.product.chinese.sr1041h.view.WifiModeActivity::class.java.canonicalName,
                )
                if (ProductType.ROUTER_SR1041EA == it.type || ProductType.ROUTER_SR1021EA == it.type) {
                    // Here the imported sr1041h WifiTimedActivity is the intended target, so no
                    // qualifier is needed.
                    toolboxItems += ProductToolboxViewBean(
                        type = ProductToolboxType.WifiTimedOff,
                        icon = R.drawable.product_lib_toolbox_wifi_timed_icon,
                        name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off),
                        className = WifiTimedActivity::class.java.canonicalName,
                    )
                    toolboxItems += ProductToolboxViewBean(
                        type = ProductToolboxType.IndicatorLight,
                        icon = R.drawable.product_lib_toolbox_indicator_light_icon,
                        name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_indicator_light),
                        className = ProductIndicatorLightActivity::class.java.canonicalName,
                    )
                }
                // Fully qualified because the imported GuestWifiActivity is the sr120c one.
                toolboxItems += ProductToolboxViewBean(
                    type = ProductToolboxType.WifiGuest,
                    icon = R.drawable.product_lib_toolbox_wifi_guest_icon,
                    name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_guest_wifi),
                    className = com.welmerex.terminal.product.chinese.sr1041h.view.GuestWifiActivity::class.java.canonicalName,
                )
                if (ProductType.ROUTER_SR1041EA == it.type || ProductType.ROUTER_SR1021EA == it.type) {
                    // Timed reboot is offered only for the two SR models, which matches the
                    // RouterRebootActivity pages handled by case 22.
                    toolboxItems += ProductToolboxViewBean(
                        type = ProductToolboxType.RestartTimed,
                        icon = R.drawable.product_lib_toolbox_restart_icon,
                        name = com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_reboot_timed),
                        className = RouterRebootActivity::class.java.canonicalName,
                    )
                }
            }
            // Runs after the category block, so the adapter receives the list only once every
            // conditional entry has been decided.
            setList(toolboxItems)
        }
    }

    /**
     * Fills the device list from viewModel.getAllDevices(). Each device is converted by
     * TopologyMapper.toDeviceResponse and wrapped in a list bean. replaceData then swaps the
     * adapter contents wholesale.
     */
    private fun ChildProtectionDeviceListActivity._devices_(
        data: ProductTopologyEntity,
    ) {
        val devices = viewModel.getAllDevices().map {
            RouterChildProtectionDeviceListBean(
                TopologyMapper.toDeviceResponse(it),
            )
        }
        adapter.replaceData(devices)
    }

    /**
     * On success, normalises the carrier list and rebuilds three collapsible parameter sections
     * while keeping whatever the user had expanded; on failure it shows the load-failed state.
     */
    private fun CarrierAggregationActivity._carrier_result_(
        data: Result<CarrierAggregationResponse>,
    ) {
        if (androidx.profileinstaller.isSuccess(data)) {
            // A successful result is expected to carry a non-null response; !! throws otherwise.
            val response = data.getOrNull()!!
            // Pad the carrier list to four entries.
            if (response.childs.size < 4) {
                val newList = ArrayList<CarrierAggregationResponse.CarrierAggregation>()
                newList.addAll(response.childs)
                // Example: with one carrier entry, missing is 3, so three default
                // CarrierAggregation objects are appended to reach four. Lists of four or more are
                // left alone.
                val missing = 4 - response.childs.size
                for (i in 0 until missing) {
                    newList.add(CarrierAggregationResponse.CarrierAggregation())
                }
                // The padded list is written back onto the response, so the node lookups below
                // read from four entries.
                response.childs = newList
            }

            val list = carrierAdapter().data
            // These defaults apply on first load only: uplink expanded, downlink and network
            // collapsed.
            var up = true
            var down = false
            var network = false
            // On a refresh, each section's current isExpanded is read before the list is cleared.
            // A user who opened the network section keeps it open after the reload.
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it is CarrierAggregationSectionNode) {
                        when (it.state) {
                            CarrierAggregationState.UP -> {
                                up = it.isExpanded
                            }
                            CarrierAggregationState.DOWN -> {
                                down = it.isExpanded
                            }
                            CarrierAggregationState.NETWORK -> {
                                network = it.isExpanded
                            }
                            else -> {
                            }
                        }
                    }
                }
                // Clears the adapter's own backing list in place, so the sections below are
                // appended to that same list.
                list.clear()
            }
            // The final order is uplink section, divider, downlink section, divider, network
            // section: five top-level nodes in all.
            list += CarrierAggregationSectionNode(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_uplink_parameters),
                CarrierAggregationState.UP,
                ArrayList<BaseNode>().apply {
                    // Each key picks one parameter row out of the response through the carrier
                    // view model; the uplink section has six rows.
                    add(carrierViewModel().getCarrierAggregationNode("UIBandWidth", response))
                    add(carrierViewModel().getCarrierAggregationNode("UIMimo", response))
                    add(carrierViewModel().getCarrierAggregationNode("UIModulation", response))
                    add(carrierViewModel().getCarrierAggregationNode("UIRB", response))
                    add(carrierViewModel().getCarrierAggregationNode("UIMCS", response))
                    add(carrierViewModel().getCarrierAggregationNode("LTEUITM", response))
                },
            ).apply {
                isExpanded = up
            }
            list += CarrierAggregationDividerNode()
            list += CarrierAggregationSectionNode(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_downlink_parameters),
                CarrierAggregationState.DOWN,
                ArrayList<BaseNode>().apply {
                    // The downlink keys mirror the uplink ones, giving six rows.
                    add(carrierViewModel().getCarrierAggregationNode("DIBandWidth", response))
                    add(carrierViewModel().getCarrierAggregationNode("DIMimo", response))
                    add(carrierViewModel().getCarrierAggregationNode("DIModulation", response))
                    add(carrierViewModel().getCarrierAggregationNode("DIRB", response))
                    add(carrierViewModel().getCarrierAggregationNode("DIMCS", response))
                    add(carrierViewModel().getCarrierAggregationNode("LTEDITM", response))
                },
            ).apply {
                isExpanded = down
            }
            list += CarrierAggregationDividerNode()
            list += CarrierAggregationSectionNode(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_network_parameters),
                CarrierAggregationState.NETWORK,
                ArrayList<BaseNode>().apply {
                    // The network section has nine rows, one per key.
                    add(carrierViewModel().getCarrierAggregationNode("Type", response))
                    add(carrierViewModel().getCarrierAggregationNode("State", response))
                    add(carrierViewModel().getCarrierAggregationNode("Band", response))
                    add(carrierViewModel().getCarrierAggregationNode("PCI", response))
                    add(carrierViewModel().getCarrierAggregationNode("Arfcn", response))
                    add(carrierViewModel().getCarrierAggregationNode("PucchTxPower", response))
                    add(carrierViewModel().getCarrierAggregationNode("RANK", response))
                    add(carrierViewModel().getCarrierAggregationNode("PATH_LOSS", response))
                    add(carrierViewModel().getCarrierAggregationNode("CQI", response))
                },
            ).apply {
                isExpanded = network
            }
            // Hands the rebuilt five-node list back to the adapter so the new rows and expansion
            // states are shown.
            carrierAdapter().setList(list)
        } else {
            showLoadFailed()
        }
    }

    /**
     * A failure shows the load-failed state and returns early. A success converts the bound items
     * into view beans, sets them on the adapter, and only then refreshes the other MLO views.
     */
    private fun MloHomeActivity._mlo_result_(
        data: Result<WifiMloBindItemList>,
    ) {
        if (data.isFailure) {
            showLoadFailed()
            return
        }
        // !! relies on a successful result holding a non-null list.
        val list = mViewModel.value.castToMloViewBeanList(data.getOrNull()!!)
        mloAdapter().setList(list)
        refreshMloViews()
    }

    /**
     * Formats cellular type, subnet mask and gateway through the detail view model. DNS and IPv6
     * values are written as received, with null shown as an empty string. IPv6 rows use subTitle
     * while the others use titleDetail.
     */
    private fun ProductDetailActivity._wan_response_(
        data: WanResponse,
    ) {
        mCellularTypeView.titleDetail = productDetailViewModel().getCellularType(data.cellularNetworkMode)
        mSubnetMaskView.titleDetail = productDetailViewModel().getSubnetMask(data.subnetMask)
        mDefaultGatewayView.titleDetail = productDetailViewModel().getDefaultGateway(data.gateway)
        mFirstDnsView.titleDetail = data.dns1 ?: ""
        mSecondDnsView.titleDetail = data.dns2 ?: ""
        mIpv6View.subTitle = data.ipv6IpAddress ?: ""
        mFirstIpv6DnsView.subTitle = data.ipv6Dns1 ?: ""
        mSecondIpv6DnsView.subTitle = data.ipv6Dns2 ?: ""
    }

    /**
     * On success, replaces the traffic adapter's list with the result list; the unchecked casts
     * widen the element type so a list of any element type can be set.
     */
    @Suppress("UNCHECKED_CAST")
    private fun CellularTrafficManagerActivity._data_list_(
        data: Result<List<*>>,
    ) {
        if (androidx.profileinstaller.isSuccess(data)) {
            (mTrafficAdapter as BaseQuickAdapter<Any, *>).setNewInstance(data.getOrNull() as MutableList<Any>?)
        } else {
            showLoadFailed()
        }
    }

    /**
     * On success, mirrors the server's IPv4 and IPv6 enable flags onto the two switches; on
     * failure it shows the load-failed state.
     */
    private fun DhcpServerActivity._dhcp_result_(
        data: Result<DhcpServer>,
    ) {
        if (androidx.profileinstaller.isSuccess(data)) {
            val server = data.getOrNull()!!
            mIpv4DhcpView.setChecked(server.isIpv4Enable())
            mIpv6DhcpView.setChecked(server.isIpv6Enable())
        } else {
            showLoadFailed()
        }
    }

    /**
     * Same pattern as the traffic list: success replaces the SIM info adapter's list, and failure
     * shows the load-failed state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun SimCardInfoActivity._sim_result_(
        data: Result<List<*>>,
    ) {
        if (androidx.profileinstaller.isSuccess(data)) {
            (mSimCardInfoAdapter.value as BaseQuickAdapter<Any, *>).setNewInstance(data.getOrNull() as MutableList<Any>?)
        } else {
            showLoadFailed()
        }
    }

    /**
     * Same pattern again for the radio frequency adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RadioFrequencyActivity._radio_result_(
        data: Result<List<*>>,
    ) {
        if (androidx.profileinstaller.isSuccess(data)) {
            (mRadioFrequencyAdapter.value as BaseQuickAdapter<Any, *>).setNewInstance(data.getOrNull() as MutableList<Any>?)
        } else {
            showLoadFailed()
        }
    }

    /**
     * Switches between the SMS list and a session opened on top of it inside fl_container. Any
     * other value, including null, does nothing.
     */
    private fun SmsMessageManagerActivity._page_type_(
        data: SmsMessageViewPageType?,
    ) {
        supportFragmentManager.apply {
            when (data) {
                SmsMessageViewPageType.LIST -> {
                    val fragment = findFragmentByTag(mSmsMessageListFragmentTag)
                    val transaction = beginTransaction()
                    // First LIST request: the list fragment is added with no animation and kept in
                    // a field for later show and hide calls.
                    if (fragment == null) {
                        val listFragment = SmsMessageListFragment()
                        mSmsMessageListFragment = listFragment
                        transaction.add(R.id.fl_container, listFragment, mSmsMessageListFragmentTag)
                    } else {
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            // The session is removed rather than hidden, so its tag lookup later
                            // returns null and the next SESSION request builds a fresh session
                            // fragment.
                            remove(mSmsMessageSessionFragment)
                            show(mSmsMessageListFragment)
                        }
                    }
                    transaction.commit()
                }
                SmsMessageViewPageType.SESSION -> {
                    val fragment = findFragmentByTag(mSmsMessageSessionFragmentTag)
                    val transaction = beginTransaction()
                    // A session fragment is created only when none is tagged; the list is hidden,
                    // not removed, so it keeps its state for the return trip.
                    if (fragment == null) {
                        mSmsMessageSessionFragment = SmsMessageSessionFragment()
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                            hide(mSmsMessageListFragment)
                            add(R.id.fl_container, mSmsMessageSessionFragment, mSmsMessageSessionFragmentTag)
                        }
                    }
                    // Commits even when a session fragment already exists, in which case the
                    // transaction is empty.
                    transaction.commit()
                }
                else -> {
                }
            }
        }
    }

    /**
     * On success, syncs the lock switch with the response. When locking is on, it shows the rule
     * area with a count label, either the list or an empty placeholder, and an add button limited
     * by the maximum count.
     */
    private fun LockFrequencyCommunityFragment._result_(
        data: Result<LockFrequencyCommunityDetailResponse>,
    ) {
        if (androidx.profileinstaller.isSuccess(data)) {
            val response = data.getOrNull()!!
            mSwitchView.isChecked = response.isLockCommunity()
            if (response.isLockCommunity()) {
                mRuleContentContainer.visibility = View.VISIBLE
                // A null community list is treated as empty, so the placeholder branch below is
                // taken.
                val communities = response.communities ?: ArrayList()
                // The label argument is count slash maximum: with 2 communities it reads "2/"
                // followed by maxLockCommunityCount.
                mRuleSectionView.text = com.bumptech.glide.CommonUtils.getString(
                    this,
                    R.string.product_router_lock_frequency_community_placeholder,
                    (communities.size.toString() + "/" + LockFrequencyViewModel.maxLockCommunityCount),
                )
                if (communities.isNotEmpty()) {
                    mRuleRecyclerView.visibility = View.VISIBLE
                    mRuleEmptyContainer.visibility = View.GONE
                    mRuleAdapter.value.setList(communities)
                } else {
                    mRuleRecyclerView.visibility = View.GONE
                    mRuleEmptyContainer.visibility = View.VISIBLE
                }
                // Adding stays enabled only while the count is below the maximum; once the count
                // reaches it, the button is disabled.
                mAddRuleButton.isEnabled = communities.size < LockFrequencyViewModel.maxLockCommunityCount
            } else {
                mRuleContentContainer.visibility = View.GONE
            }
        } else {
            // On failure, schedules ViewActionDispatcher case 0 on this fragment after 1200 ms
            // instead of showing a failure state.
            com.bumptech.glide.CommonUtils.postDelayedAction(1200L, ViewActionDispatcher(this, 0))
        }
    }

    /**
     * Drives a three-level stack: Reboot, then RebootTimed over it, then EffectiveDay over that.
     * Going deeper hides the parent and adds the child with a right slide. Going back removes the
     * child and shows the parent with a left slide. Null or other values do nothing.
     */
    private fun RouterRebootActivity._page_type_(
        data: RouterRebootViewPageType?,
    ) {
        supportFragmentManager.apply {
            when (data) {
                RouterRebootViewPageType.Reboot -> {
                    val fragment = findFragmentByTag(mRebootFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        val rebootFragment = RouterRebootFragment()
                        mRebootFragment = rebootFragment
                        transaction.add(R.id.fl_container, rebootFragment, mRebootFragmentTag)
                    } else {
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            // Returning to Reboot removes the timed fragment, so reopening timed
                            // settings recreates it.
                            remove(mTimedFragment)
                            show(mRebootFragment)
                        }
                    }
                    transaction.commit()
                }
                RouterRebootViewPageType.RebootTimed -> {
                    val fragment = findFragmentByTag(mTimedFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        mTimedFragment = RouterRebootTimedFragment()
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                            hide(mRebootFragment)
                            add(R.id.fl_container, mTimedFragment, mTimedFragmentTag)
                        }
                    } else {
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            remove(mEffectiveDayFragment)
                            show(mTimedFragment)
                        }
                    }
                    transaction.commit()
                }
                RouterRebootViewPageType.EffectiveDay -> {
                    val fragment = findFragmentByTag(mEffectiveDayFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        mEffectiveDayFragment = RouterRebootEffectiveDay()
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                            hide(mTimedFragment)
                            add(R.id.fl_container, mEffectiveDayFragment, mEffectiveDayFragmentTag)
                        }
                    }
                    // An already tagged effective-day fragment yields an empty commit.
                    transaction.commit()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Same three-level stack as the reboot screen: Timed, Period over it, then EffectiveDay over
     * Period, with the same hide-on-forward and remove-on-back rules.
     */
    private fun WifiTimedActivity._page_type_(
        data: WifiTimedViewPageType?,
    ) {
        supportFragmentManager.apply {
            when (data) {
                WifiTimedViewPageType.Timed -> {
                    val fragment = findFragmentByTag(mTimedFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        val timedFragment = WifiTimedFragment()
                        mTimedFragment = timedFragment
                        transaction.add(R.id.fl_container, timedFragment, mTimedFragmentTag)
                    } else {
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            remove(mPeriodFragment)
                            show(mTimedFragment)
                        }
                    }
                    transaction.commit()
                }
                WifiTimedViewPageType.Period -> {
                    val fragment = findFragmentByTag(mPeriodFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        mPeriodFragment = WifiTimedPeriodFragment()
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                            hide(mTimedFragment)
                            add(R.id.fl_container, mPeriodFragment, mPeriodFragmentTag)
                        }
                    } else {
                        // Reaching this branch means Period already exists, so the request is a
                        // return from EffectiveDay.
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            remove(mEffectiveDayFragment)
                            show(mPeriodFragment)
                        }
                    }
                    transaction.commit()
                }
                WifiTimedViewPageType.EffectiveDay -> {
                    val fragment = findFragmentByTag(mEffectiveDayFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        mEffectiveDayFragment = WifiTimedEffectiveDayFragment()
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                            hide(mPeriodFragment)
                            add(R.id.fl_container, mEffectiveDayFragment, mEffectiveDayFragmentTag)
                        }
                    }
                    transaction.commit()
                }
                else -> {
                }
            }
        }
    }

    /**
     * A true value flips the IP-MAC item's check state to the opposite of its switch; false leaves
     * it unchanged.
     */
    private fun Sr1041eaDeviceDetailActivity._toggle_ip_mac_(
        data: Boolean,
    ) {
        if (data) {
            mItemIpMacView.apply {
                setChecked(switchView.isChecked.not())
            }
        }
    }

    /**
     * On success, sets the notification switch from the returned flag, which !! requires to be
     * present.
     */
    private fun FirmwareUpgradeNotificationActivity._firmware_result_(
        data: Result<Boolean>,
    ) {
        if (androidx.profileinstaller.isSuccess(data)) {
            notificationSwitch.setChecked(data.getOrNull()!!)
        } else {
            showLoadFailed()
        }
    }

    /**
     * Two-level version of the page stack: the band list, and the rule page over it. Forward hides
     * the list and adds the rule page; back removes the rule page and shows the list.
     */
    private fun LockFrequencyBandActivity._page_type_(
        data: LockFrequencyBandViewPageType?,
    ) {
        supportFragmentManager.apply {
            when (data) {
                LockFrequencyBandViewPageType.FREQUENCY_BAND -> {
                    val fragment = findFragmentByTag(mBandFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        val bandFragment = LockFrequencyBandFragment()
                        mBandFragment = bandFragment
                        transaction.add(R.id.fl_container, bandFragment, mBandFragmentTag)
                    } else {
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            remove(mBandRuleFragment)
                            show(mBandFragment)
                        }
                    }
                    transaction.commit()
                }
                LockFrequencyBandViewPageType.FREQUENCY_BAND_RULE -> {
                    val fragment = findFragmentByTag(mBandRuleFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        mBandRuleFragment = LockFrequencyBandRuleFragment()
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                            hide(mBandFragment)
                            add(R.id.fl_container, mBandRuleFragment, mBandRuleFragmentTag)
                        }
                    }
                    transaction.commit()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Same two-level stack for the community list and its rule page.
     */
    private fun LockFrequencyCommunityActivity._community_page_(
        data: LockFrequencyCommunityViewPageType?,
    ) {
        supportFragmentManager.apply {
            when (data) {
                LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY -> {
                    val fragment = findFragmentByTag(mCommunityFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        val communityFragment = LockFrequencyCommunityFragment()
                        mCommunityFragment = communityFragment
                        transaction.add(R.id.fl_container, communityFragment, mCommunityFragmentTag)
                    } else {
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            remove(mCommunityRuleFragment)
                            show(mCommunityFragment)
                        }
                    }
                    transaction.commit()
                }
                LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY_RULE -> {
                    val fragment = findFragmentByTag(mCommunityRuleFragmentTag)
                    val transaction = beginTransaction()
                    if (fragment == null) {
                        mCommunityRuleFragment = LockFrequencyCommunityRuleFragment()
                        transaction.apply {
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                            hide(mCommunityFragment)
                            add(R.id.fl_container, mCommunityRuleFragment, mCommunityRuleFragmentTag)
                        }
                    }
                    transaction.commit()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Whatever the flag, sets switchCommunityPage back to FREQUENCY_COMMUNITY, the page type that
     * _community_page_ handles in case 11.
     */
    private fun LockFrequencyCommunityRuleFragment._list_update_(
        data: Boolean,
    ) {
        lockFrequencyViewModel().switchCommunityPage.value = LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY
    }

    /**
     * Both a failed result and a successful null mode show the load-failed state; only a non-null
     * mode reaches updateFanMode.
     */
    private fun FanModeActivity._fan_mode_result_(
        data: Result<FanMode?>,
    ) {
        if (data.isFailure) {
            showLoadFailed()
        } else {
            data.getOrNull().also {
                if (it == null) {
                    showLoadFailed()
                } else {
                    updateFanMode(it)
                }
            }
        }
    }

    /**
     * A true flag runs start-up setup and then schedules the next step; false closes the splash
     * screen.
     */
    private fun SplashActivity._init_(
        data: Boolean,
    ) {
        if (data) {
            val application = com.bumptech.glide.CommonUtils.getApp()
            // Each registered push initializer starts the push client.
            for (initializer in PushInitializerRegistry.initializers) {
                // Each call is wrapped on its own, so a throwing initializer neither stops the
                // loop nor crashes the splash screen.
                try {
                    PushManager.getInstance().initialize(application.applicationContext)
                } catch (e: Throwable) {
                }
            }
            // Each update manager gets the application object; failures are caught per manager for
            // the same reason.
            for (initializer in InitializerRegistry.updateManagers) {
                try {
                    initializer.initUpdate(application)
                } catch (e: Throwable) {
                }
            }
            val handler = CrashHandler
            Thread.getDefaultUncaughtExceptionHandler()
            // Installs CrashHandler as the process-wide handler for uncaught exceptions, replacing
            // whichever was set before.
            Thread.setDefaultUncaughtExceptionHandler(handler)
            // Points the shared exception logger at CrashReporter so errors reported through
            // CommonUtils reach it.
            com.bumptech.glide.CommonUtils.exceptionLogger = CrashReporter
            // ActionDispatcher case 10 on this activity runs 100 ms later, after all the setup
            // above has been done on this call.
            com.bumptech.glide.CommonUtils.postDelayedAction(100L, ActionDispatcher(this, 10) as () -> Unit)
        } else {
            finish()
        }
    }

    /**
     * Stores the info on the fragment first, even when null, then picks one of three layouts:
     * enabled shows the detail row, disabled shows the summary row with the close text, and null
     * shows the summary row with empty text.
     */
    private fun RouterRebootFragment._reboot_info_(
        data: RouterRebootInfo?,
    ) {
        mRebootInfo = data
        if (data != null) {
            if (data.isEnable) {
                mItemRebootTimedView.visibility = View.GONE
                mItemRebootTimedDetailView.visibility = View.VISIBLE
                // Builds "label | hour:minute" by plain concatenation; no padding is added here,
                // so the values appear exactly as stored.
                mRebootTimedTimeView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_advanced_settings_reboot_timed) + " | " + data.hour + ":" + data.minute
                // isInfinite chooses the repeat or no-repeat label; both append the day-list text
                // derived from effectiveDay.
                mRebootTimedEffectiveView.text = if (data.isInfinite) {
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_repetition) + " | " + app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(data.effectiveDay)
                } else {
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_no_repetition) + " | " + app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(data.effectiveDay)
                }
            } else {
                mItemRebootTimedView.visibility = View.VISIBLE
                mItemRebootTimedView.setDescText(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_close))
                mItemRebootTimedDetailView.visibility = View.GONE
            }
        } else {
            mItemRebootTimedView.visibility = View.VISIBLE
            mItemRebootTimedView.setDescText("")
            mItemRebootTimedDetailView.visibility = View.GONE
        }
    }

    /**
     * Marks each bean selected when its effectiveDay text appears anywhere in data, compared
     * case-sensitively; null data deselects all. The adapter is then reset to the same beans.
     */
    private fun RouterRebootEffectiveDay._selected_day_(
        data: String?,
    ) {
        beans.forEach {
            it.isSelected = if (data != null) data.contains(it.effectiveDay, false) else false
        }
        mRouterRebootEffectiveDayAdapter.setList(beans)
    }

    /**
     * Only a true value sends the view model back to the Timed page; false leaves the current page
     * in place.
     */
    private fun WifiTimedPeriodFragment._switch_timed_(
        data: Boolean,
    ) {
        if (data) {
            wifiTimedViewModel().switchPage.value = WifiTimedViewPageType.Timed
        }
    }

    /**
     * Passes the screen's disposables so the request's subscription is collected with the screen's
     * others. The name row changes only on success, so a failed rename keeps the old text.
     */
    private fun AbstractDeviceDetailActivity._device_name_(
        data: String,
    ) {
        // The new name goes to the view model; once it is set, the name row shows it.
        productViewModel().setDeviceName(
            disposables,
            data,
            { if (it.isSuccess) itemNameView.setDescText(data) },
        )
    }
}
