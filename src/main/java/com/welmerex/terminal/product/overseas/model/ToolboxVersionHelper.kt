/*
 * Builds the list of toolbox entries for a router screen by filtering every ProductToolboxType
 * against the device model, area code and a list of keyed parameters, then turning each kept type
 * into a ProductToolboxViewBean. Each bean holds an icon, a localized title and the canonical
 * class name of the screen to open. Data flows from the public getToolboxViewBean through
 * getToolboxes (selection) and getToolboxViewBeans (mapping). Helper methods pick among screen
 * variants for topology, guest Wi-Fi, parental control and WPS. Every step that needs the
 * parameters parses the same params list again, and most titles are read from
 * CommonUtils.currentFragmentActivity().
 */
package com.welmerex.terminal.product.overseas.model

import android.text.TextUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductAreaCode
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.cross.view.ProductIndicatorLightActivity
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.UserAreaCode
import com.welmerex.terminal.product.overseas.view.Alg
import com.welmerex.terminal.product.overseas.view.ChildProtectionActivity
import com.welmerex.terminal.product.overseas.view.DataServiceActivity
import com.welmerex.terminal.product.overseas.view.EthernetPortBindingActivity
import com.welmerex.terminal.product.overseas.view.IotAssistant
import com.welmerex.terminal.product.overseas.view.NetworkSpeedDiagnosisActivity
import com.welmerex.terminal.product.overseas.view.SearchChildRouterActivity
import com.welmerex.terminal.product.overseas.view.SegmentedSpeedTest
import com.welmerex.terminal.product.overseas.view.TrafficStatisticsActivity
import com.welmerex.terminal.product.overseas.view.Upnp
import com.welmerex.terminal.product.overseas.view.WifiTimerActivity
import com.welmerex.terminal.product.overseas.view.dmz.DMZ
import com.welmerex.terminal.product.overseas.view.portmapping.PortMapping
import com.welmerex.terminal.product.overseas.view.qos.Qos
import com.welmerex.terminal.product.overseas.view.topology.TopologyGridFlat
import com.welmerex.terminal.product.overseas.view.topology.TopologyTreeV1
import com.welmerex.terminal.product.overseas.view.topology.TopologyTreeV2
import com.welmerex.terminal.product.overseas.view.topology.TopologyTriangle
import com.welmerex.terminal.product.overseas.view.wan.WanSettingMain
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvancedFreqChoose
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV1
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV2
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiFrequencyChoose
import com.welmerex.terminal.product.overseas.view.wifimode.WifiModeActivityV1
import com.welmerex.terminal.product.overseas.view.wps.Wps
import com.welmerex.terminal.product.overseas.view.wps.WpsV2
import productmatch.matchesAreaCode
import productmatch.matchesAreaCodeRegex
import productmatch.matchesDeviceModel
import productmatch.matchesProductAreaCode
import app.router.util.WifiConfigUtils
import app.router.util.WifiConfigUtils.matchesAnyAreaCode

/**
 * Stateless singleton: every result is computed from the arguments and from ProviderManager at
 * call time, so repeated calls with the same inputs rebuild the list from scratch.
 */
object ToolboxVersionHelper {
    /**
     * Key for the mesh flag in params; its value must be a String, because the parsers cast it
     * with "as String". Only the exact text "0" hides the Mesh entry.
     */
    const val KEY_MAIN_MESH_ENABLE: String = "KEY_MAIN_MESH_ENABLE"
    const val KEY_WIFI_TYPE: String = "KEY_WIFI_TYPE"
    /**
     * Key for the WAN link mode in params; its value must be a String. The code only checks
     * whether it equals "0". A missing key leaves an empty string, which counts as not "0".
     */
    const val KEY_WAN_LINK_MODE: String = "KEY_WAN_LINK_MODE"
    /**
     * Key for the visitor flag passed to getManagerAreaCode. getToolboxes and getToolboxViewBean
     * accept any value whose text is "true" in any case. getActivityGuestWifi casts the value with
     * "as Boolean".
     */
    const val KEY_IS_VISITOR_MODE: String = "KEY_IS_VISITOR_MODE"

    /**
     * Public entry point. The returned list follows ProductToolboxType declaration order, because
     * selection walks values() in order and mapping keeps that order. A selected type whose bean
     * comes back null is left out.
     */
    fun getToolboxViewBean(
        model: String?,
        areaCode: String?,
        params: List<Pair<String, Any>>?
    ): List<ProductToolboxViewBean> {
        // The same params list feeds both passes, because each pass parses it on its own.
        return getToolboxViewBeans(model, areaCode, getToolboxes(model, areaCode, params), params)
    }

    // Collects the toolbox entries available for the device model and area code
    private fun getToolboxes(
        model: String?,
        areaCode: String?,
        params: List<Pair<String, Any>>?
    ): List<ProductToolboxType> {
        // Defaults used when a key is absent: the empty string for the two text values and false
        // for visitor mode.
        var meshEnable = ""
        var wanLinkMode = ""
        var isVisitor = false
        // A null params list skips parsing and leaves the defaults. Unknown keys are ignored. If a
        // key appears more than once, the last pair wins because each match overwrites the
        // variable.
        params?.forEach {
            if (it.first == KEY_MAIN_MESH_ENABLE) {
                // Throws ClassCastException if the caller stored a non-String value under this
                // key.
                meshEnable = it.second as String
            } else if (it.first == KEY_WAN_LINK_MODE) {
                wanLinkMode = it.second as String
            } else if (it.first == KEY_IS_VISITOR_MODE) {
                // String.toBoolean is true only for "true" ignoring case, so a Boolean true or the
                // text "TRUE" both give true, and any other value gives false.
                isVisitor = it.second.toString().toBoolean()
            }
        }
        // Each enum value is visited once and added at most once, so the list holds no duplicates.
        val result = mutableListOf<ProductToolboxType>()
        // The iteration order here becomes the on-screen order of the toolbox.
        ProductToolboxType.values().forEach {
            when (it) {
                // Devices and FiLink are the only entries added with no condition.
                ProductToolboxType.Devices -> {
                    result.add(it)
                }

                // ChildProtection is shown by default. SR1021D on CLARO applies a WAN-mode check,
                // SR1041F hides it on PALTEL, and the listed HG models never get it.
                ProductToolboxType.ChildProtection -> {
                    if (model == ProductType.ROUTER_SR1021D.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.CLARO
                            )
                        ) {
                            // The manager area code is fetched only on this path. The parsed
                            // visitor flag chooses which code the user provider returns.
                            val managerAreaCode = ProviderManager.getUserProvider()
                                .getManagerAreaCode(isVisitor)
                            val isEcuador = WifiConfigUtils.matchesAnyAreaCode(
                                managerAreaCode,
                                UserAreaCode.Ecuador
                            )
                            // Hidden only when the WAN link mode is not "0" and the manager is in
                            // Ecuador. For example, mode "1" in Ecuador hides it, mode "0" in
                            // Ecuador shows it, and any mode outside Ecuador shows it. A missing
                            // mode key leaves "", so Ecuador hides it.
                            if (!("0" != wanLinkMode && isEcuador)) {
                                result.add(it)
                            }
                        } else {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041F.deviceModelName) {
                        // The inverse of the ParentControl rule for SR1041F: on PALTEL that model
                        // gets ParentControl instead of ChildProtection.
                        if (!matchesAreaCode(
                                areaCode, ProductMainAreaCode.PALTEL
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_HG6144F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F1.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F3.deviceModelName ||
                        model == ProductType.ROUTER_HG3143F.deviceModelName
                    ) {
                    } else {
                        // Reached by any model not named in the branches above, including unknown
                        // models. The empty block just before it gives the HG models no entry.
                        result.add(it)
                    }
                }
                // Every model except HG6144F, HG6145F, HG6145F1 and HG6145F3 gets WifiMode.
                // HG3143F is not in this list, so it still gets WifiMode.
                ProductToolboxType.WifiMode -> {
                    if (!(model == ProductType.ROUTER_HG6144F.deviceModelName ||
                            model == ProductType.ROUTER_HG6145F.deviceModelName ||
                            model == ProductType.ROUTER_HG6145F1.deviceModelName ||
                            model == ProductType.ROUTER_HG6145F3.deviceModelName)
                    ) {
                        result.add(it)
                    }
                }

                ProductToolboxType.Mesh -> {
                    // Shown unless the flag is exactly "0". An absent KEY_MAIN_MESH_ENABLE leaves
                    // "", so Mesh is shown. A value of "1" or "false" also shows it.
                    if ("0" != meshEnable) {
                        result.add(it)
                    }
                }

                ProductToolboxType.IndicatorLight -> {
                    // Only these four SR models qualify, and only in the BZ main area.
                    // IotAssistant uses the same rule.
                    if (model == ProductType.ROUTER_SR1021E.deviceModelName ||
                        model == ProductType.ROUTER_SR1021F.deviceModelName ||
                        model == ProductType.ROUTER_SR1041E.deviceModelName ||
                        model == ProductType.ROUTER_SR1041F.deviceModelName
                    ) {
                        if (matchesAreaCode(areaCode, ProductMainAreaCode.BZ)) {
                            result.add(it)
                        }
                    }
                }

                ProductToolboxType.WifiGuest -> {
                    // Hidden for HG3143F and the four HG6144F/HG6145F variants, and shown for
                    // every other model.
                    if (!(model == ProductType.ROUTER_HG3143F.deviceModelName ||
                            model == ProductType.ROUTER_HG6144F.deviceModelName ||
                            model == ProductType.ROUTER_HG6145F.deviceModelName ||
                            model == ProductType.ROUTER_HG6145F1.deviceModelName ||
                            model == ProductType.ROUTER_HG6145F3.deviceModelName)
                    ) {
                        result.add(it)
                    }
                }

                ProductToolboxType.Firewall -> {
                    // Selected for HG6145F only.
                    if (model == ProductType.ROUTER_HG6145F.deviceModelName) {
                        result.add(it)
                    }
                }

                ProductToolboxType.FiLink -> {
                    result.add(it)
                }

                ProductToolboxType.ParentControl -> {
                    // SR1041F gets ParentControl only on PALTEL. The five HG models get it in
                    // every area. Any other model never gets it.
                    if (model == ProductType.ROUTER_SR1041F.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode,
                                ProductMainAreaCode.PALTEL
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_HG6144F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F1.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F3.deviceModelName ||
                        model == ProductType.ROUTER_HG3143F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F.deviceModelName
                    ) {
                        result.add(it)
                    }
                }

                ProductToolboxType.Upnp -> {
                    // SR1021D, SR1021F and SR1041Y need PLDT, while SR1041F and SR1021Y get it
                    // anywhere except BZ. For example, SR1021Y on PLDT gets Upnp, and SR1021F on
                    // BZ does not.
                    if (model == ProductType.ROUTER_SR1021D.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1021F.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041F.deviceModelName ||
                        model == ProductType.ROUTER_SR1021Y.deviceModelName
                    ) {
                        if (!matchesAreaCode(
                                areaCode, ProductMainAreaCode.BZ
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041Y.deviceModelName) {
                        if (matchesAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                            result.add(it)
                        }
                    }
                }

                // Uses the same model and area rules as Upnp, written out separately, so a change
                // to one block leaves the other unchanged.
                ProductToolboxType.Alg -> {
                    if (model == ProductType.ROUTER_SR1021D.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1021F.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041F.deviceModelName ||
                        model == ProductType.ROUTER_SR1021Y.deviceModelName
                    ) {
                        if (!matchesAreaCode(
                                areaCode, ProductMainAreaCode.BZ
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041Y.deviceModelName) {
                        if (matchesAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                            result.add(it)
                        }
                    }
                }

                ProductToolboxType.DataMode -> {
                    // Every branch requires PLDT, so DataMode appears only for these six SR models
                    // when the area matches PLDT.
                    if (model == ProductType.ROUTER_SR1021D.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1021F.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041F.deviceModelName ||
                        model == ProductType.ROUTER_SR1021E.deviceModelName ||
                        model == ProductType.ROUTER_SR1021Y.deviceModelName
                    ) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041Y.deviceModelName) {
                        if (matchesAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                            result.add(it)
                        }
                    }
                }

                ProductToolboxType.PortBinding -> {
                    // SR1021F needs PLDT, and SR1041F, SR1041Y and SR1021Y get it outside BZ.
                    // PortTraffic uses the same rule.
                    if (model == ProductType.ROUTER_SR1021F.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041F.deviceModelName ||
                        model == ProductType.ROUTER_SR1041Y.deviceModelName ||
                        model == ProductType.ROUTER_SR1021Y.deviceModelName
                    ) {
                        if (!matchesAreaCode(
                                areaCode, ProductMainAreaCode.BZ
                            )
                        ) {
                            result.add(it)
                        }
                    }
                }

                ProductToolboxType.PortTraffic -> {
                    // SR1021F needs PLDT, and SR1041F, SR1041Y and SR1021Y get it outside BZ.
                    if (model == ProductType.ROUTER_SR1021F.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PLDT
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR1041F.deviceModelName ||
                        model == ProductType.ROUTER_SR1041Y.deviceModelName ||
                        model == ProductType.ROUTER_SR1021Y.deviceModelName
                    ) {
                        if (!matchesAreaCode(
                                areaCode, ProductMainAreaCode.BZ
                            )
                        ) {
                            result.add(it)
                        }
                    }
                }

                ProductToolboxType.WifiTimedOff -> {
                    // Three steps in order. First a model rule: SR1021D outside PLDT, and SR120C
                    // and SR120CC always. Then a BZ_WDC regex match removes the entry. Finally a
                    // CLARO regex match adds it back.
                    if (model == ProductType.ROUTER_SR1021D.deviceModelName) {
                        if (!matchesAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_SR120C.deviceModelName ||
                        model == ProductType.ROUTER_SR120CC.deviceModelName
                    ) {
                        result.add(it)
                    }
                    // These checks use matchesAreaCodeRegex against full ProductAreaCode values
                    // rather than matchesAreaCode against main areas. They apply to every model,
                    // not only the ones named above.
                    if (matchesAreaCodeRegex(areaCode, ProductAreaCode.BZ_WDC.areaCode)) {
                        if (result.contains(it)) {
                            result.remove(it)
                        }
                    }
                    // Runs after the BZ_WDC removal, so an area code matching both patterns ends
                    // with the entry present. A CLARO match also adds it for models that failed
                    // the model rule. The contains check keeps it from being added twice.
                    if (matchesAreaCodeRegex(areaCode, ProductAreaCode.CLARO.areaCode)) {
                        if (!result.contains(it)) {
                            result.add(it)
                        }
                    }
                }

                ProductToolboxType.Wps -> {
                    // Ten models get Wps in every area. getWps and getWpsTitle later decide which
                    // screen and title it shows.
                    if (model == ProductType.ROUTER_SR1021E.deviceModelName ||
                        model == ProductType.ROUTER_SR1021F.deviceModelName ||
                        model == ProductType.ROUTER_SR1021Y.deviceModelName ||
                        model == ProductType.ROUTER_SR1041E.deviceModelName ||
                        model == ProductType.ROUTER_SR1041F.deviceModelName ||
                        model == ProductType.ROUTER_SR1041Y.deviceModelName ||
                        model == ProductType.ROUTER_HG6144F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F1.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F3.deviceModelName
                    ) {
                        result.add(it)
                    }
                }

                ProductToolboxType.Qos -> {
                    // Qos follows the non-BZ half of the PortBinding rule: SR1041F, SR1041Y and
                    // SR1021Y outside BZ.
                    if (model == ProductType.ROUTER_SR1041F.deviceModelName ||
                        model == ProductType.ROUTER_SR1041Y.deviceModelName ||
                        model == ProductType.ROUTER_SR1021Y.deviceModelName
                    ) {
                        if (!matchesAreaCode(
                                areaCode, ProductMainAreaCode.BZ
                            )
                        ) {
                            result.add(it)
                        }
                    }
                }

                ProductToolboxType.SpeedTest -> {
                    // SR1041F gets SpeedTest only on PALTEL, while the four HG6144F/HG6145F
                    // variants always get it. HG3143F gets SegmentSpeedTest instead.
                    if (model == ProductType.ROUTER_SR1041F.deviceModelName) {
                        if (matchesAreaCode(
                                areaCode, ProductMainAreaCode.PALTEL
                            )
                        ) {
                            result.add(it)
                        }
                    } else if (model == ProductType.ROUTER_HG6144F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F1.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F3.deviceModelName
                    ) {
                        result.add(it)
                    }
                }

                ProductToolboxType.SegmentSpeedTest -> {
                    // Only HG3143F gets this entry. Its bean reuses the SpeedTest icon and title,
                    // with a different screen.
                    if (model == ProductType.ROUTER_HG3143F.deviceModelName) {
                        result.add(it)
                    }
                }
                ProductToolboxType.BrideLor -> {
                    // HG6145F3 always gets BrideLor. SR1021E and SR1021F get it only on CLARO.
                    if (model == ProductType.ROUTER_HG6145F3.deviceModelName) {
                        result.add(it)
                    } else if (model == ProductType.ROUTER_SR1021E.deviceModelName ||
                        model == ProductType.ROUTER_SR1021F.deviceModelName
                    ) {
                        if (matchesAreaCode(areaCode, ProductMainAreaCode.CLARO)) {
                            result.add(it)
                        }
                    }
                }

                ProductToolboxType.WanSettings -> {
                    // Only HG6145F3 gets WanSettings, in every area.
                    if (model == ProductType.ROUTER_HG6145F3.deviceModelName) {
                        result.add(it)
                    }
                }
                ProductToolboxType.IotAssistant -> {
                    // Uses the same model list and BZ rule as IndicatorLight, so these two entries
                    // appear together.
                    if (model == ProductType.ROUTER_SR1021E.deviceModelName ||
                        model == ProductType.ROUTER_SR1021F.deviceModelName ||
                        model == ProductType.ROUTER_SR1041E.deviceModelName ||
                        model == ProductType.ROUTER_SR1041F.deviceModelName
                    ) {
                        if (matchesAreaCode(areaCode, ProductMainAreaCode.BZ)) {
                            result.add(it)
                        }
                    }
                }
                ProductToolboxType.PortMapping -> {
                    // PortMapping and DMZ share this HG6145F/HG6145F1 rule and are always selected
                    // together.
                    if (model == ProductType.ROUTER_HG6145F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F1.deviceModelName
                    ) {
                        result.add(it)
                    }
                }
                ProductToolboxType.DMZ -> {
                    if (model == ProductType.ROUTER_HG6145F.deviceModelName ||
                        model == ProductType.ROUTER_HG6145F1.deviceModelName
                    ) {
                        result.add(it)
                    }
                }

                else -> {}
            }
        }
        // Types that reach the else branch are never added.
        return result
    }

    /**
     * Maps each selected type to its bean and keeps the order. A null bean, returned for any type
     * without a branch in the single-bean builder, is skipped rather than added.
     */
    private fun getToolboxViewBeans(
        model: String?,
        areaCode: String?,
        toolboxes: List<ProductToolboxType>,
        params: List<Pair<String, Any>>?
    ): MutableList<ProductToolboxViewBean> {
        val result = mutableListOf<ProductToolboxViewBean>()
        toolboxes.forEach {
            val viewBean = getToolboxViewBean(model, areaCode, it, params)
            viewBean?.also {
                result.add(viewBean)
            }
        }

        return result
    }

    /**
     * Private overload of the public name, told apart by its ProductToolboxType parameter. It
     * builds one bean, or returns null for types it does not handle.
     */
    private fun getToolboxViewBean(
        model: String?, areaCode: String?, toolbox: ProductToolboxType,
        params: List<Pair<String, Any>>?
    ): ProductToolboxViewBean? {
        var meshEnable = ""
        var wanLinkMode = ""
        var isVisitor = false
        // Parses params the same way as getToolboxes. The WAN link mode feeds the ChildProtection
        // disabled check below.
        params?.forEach {
            if (it.first == KEY_MAIN_MESH_ENABLE) {
                meshEnable = it.second as String
            } else if (it.first == KEY_WAN_LINK_MODE) {
                wanLinkMode = it.second as String
            } else if (it.first == KEY_IS_VISITOR_MODE) {
                isVisitor = it.second.toString().toBoolean()
            }
        }
        // Stays null for types that reach the else branch, which tells the caller to drop the
        // entry.
        var toolboxInfo: ProductToolboxViewBean? = null
        when (toolbox) {
            ProductToolboxType.Devices -> {
                // The target screen comes from getActivityDevices, which always returns the same
                // class.
                toolboxInfo = ProductToolboxViewBean(
                    toolbox, R.drawable.product_lib_toolbox_devices_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_devices_title),
                    className = getActivityDevices(model, areaCode, params)
                )
            }

            ProductToolboxType.ChildProtection -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_child_protection_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_child_protection),
                    className = ChildProtectionActivity::class.java.canonicalName
                )
                // ChildProtection can be shown but disabled. This happens for SR1041E on the
                // PAK_CYBERNET_Trunk product area when the WAN link mode is not "0". For example,
                // mode "2" gives disabled = true, mode "0" keeps the enabled bean, and a missing
                // mode ("") also disables it.
                if (model == ProductType.ROUTER_SR1041E.deviceModelName &&
                    matchesProductAreaCode(areaCode, ProductAreaCode.PAK_CYBERNET_Trunk) && "0" != wanLinkMode
                ) {
                    // Replaces the bean built just above. Only the disabled argument differs, so
                    // icon, title and target stay the same.
                    toolboxInfo = ProductToolboxViewBean(
                        toolbox,
                        R.drawable.product_lib_toolbox_child_protection_icon,
                        CommonUtils.currentFragmentActivity().getString(R.string.product_router_child_protection),
                        className = ChildProtectionActivity::class.java.canonicalName,
                        disabled = true
                    )
                }
            }

            ProductToolboxType.WifiTimedOff -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_wifi_timed_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_wifi_timed_off_title),
                    className = WifiTimerActivity::class.java.canonicalName
                )
            }

            ProductToolboxType.WifiMode -> {
                toolboxInfo = ProductToolboxViewBean(toolbox,
                    R.drawable.product_lib_toolbox_wifi_mode_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_wifi_mode_title),
                    className = WifiModeActivityV1::class.java.canonicalName
                )
            }

            ProductToolboxType.Mesh -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_mesh_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_mesh_title),
                    className = SearchChildRouterActivity::class.java.canonicalName
                )
            }

            ProductToolboxType.IndicatorLight -> {
                // This title goes through CommonUtils.getString instead of
                // currentFragmentActivity().getString, unlike the other entries.
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_indicator_light_icon,
                    CommonUtils.getString(R.string.product_router_indicator_light),
                    className = ProductIndicatorLightActivity::class.java.canonicalName
                )
            }

            ProductToolboxType.WifiGuest -> {
                // The guest Wi-Fi screen varies with model, area and manager area.
                // getActivityGuestWifi parses params again for the visitor flag.
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_wifi_guest_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_guest_wifi),
                    className = getActivityGuestWifi(model, areaCode, params)
                )
            }

            ProductToolboxType.FiLink -> {
                // FiLink is labeled with the topology title and opens the topology screen chosen
                // by getActivityTopology.
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_filink_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_home_topology_title),
                    className = getActivityTopology(model, areaCode, params)
                )
            }

            ProductToolboxType.ParentControl -> {
                // ParentControl chooses between two ParentalControlsActivity classes that share a
                // simple name, by model and product area.
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_parent_control_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_parent_control_manager),
                    className = getActivityParentControl(model, areaCode)
                )
            }

            ProductToolboxType.Upnp -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_upnp_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_common_upnp),
                    className = Upnp::class.java.canonicalName
                )
            }

            ProductToolboxType.Alg -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_alg_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_common_alg),
                    className = Alg::class.java.canonicalName
                )
            }

            ProductToolboxType.DataMode -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_data_model_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_data_mode_data_service),
                    className = DataServiceActivity::class.java.canonicalName
                )
            }

            ProductToolboxType.PortBinding -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_port_binding_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_port_ethernet_binding),
                    className = EthernetPortBindingActivity::class.java.canonicalName
                )
            }

            ProductToolboxType.PortTraffic -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_port_traffic_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_port_traffic_statistics),
                    className = TrafficStatisticsActivity::class.java.canonicalName
                )
            }
            ProductToolboxType.Wps -> {
                // Title and screen are chosen separately. For example, SR1041F on PLDT gets the
                // wps_v2 title but the Wps class, because the WpsV2 class requires BZ and the v2
                // title requires PLDT.
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_wps_icon,
                    getWpsTitle(model, areaCode),
                    className = getWps(model, areaCode)
                )
            }
            ProductToolboxType.Qos -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_qos_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_qos_title),
                    className = Qos::class.java.canonicalName
                )
            }
            ProductToolboxType.SpeedTest -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_speedtest_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_diagnosis_network_title),
                    className = NetworkSpeedDiagnosisActivity::class.java.canonicalName
                )
            }
            // Same icon and title as SpeedTest; only the target class differs.
            ProductToolboxType.SegmentSpeedTest -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_speedtest_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_diagnosis_network_title),
                    className = SegmentedSpeedTest::class.java.canonicalName
                )
            }

            ProductToolboxType.BrideLor -> {
                // BrideLor is shown as the Wi-Fi advanced settings entry and opens the frequency
                // chooser for advanced settings.
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_wifi_advanced_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.product_router_wifi_advanced_settings),
                    className = WifiSettingsAdvancedFreqChoose::class.java.canonicalName
                )
            }

            ProductToolboxType.WanSettings -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_wan_config_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_wan_setting_title),
                    className = WanSettingMain::class.java.canonicalName
                )
            }
            ProductToolboxType.IotAssistant -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_iot_assistant_icon,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_iot_assistant),
                    className = IotAssistant::class.java.canonicalName
                )
            }

            ProductToolboxType.PortMapping -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_port_mapping,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_port_mapping),
                    className = PortMapping::class.java.canonicalName
                )
            }

            ProductToolboxType.DMZ -> {
                toolboxInfo = ProductToolboxViewBean(
                    toolbox,
                    R.drawable.product_lib_toolbox_dmz,
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_dmz),
                    className = DMZ::class.java.canonicalName
                )
            }

            else -> {}
        }
        return toolboxInfo
    }

    /**
     * Public, so other screens can use it. The title depends only on the PLDT main area; the model
     * argument is not read.
     */
    fun getWpsTitle(model: String?, areaCode: String?): String {
        return if (matchesAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_advanced_settings_wps_v2)
        } else {
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_advanced_settings_wps)
        }
    }

    /**
     * Chooses the topology screen class, falling back to TopologyGridFlat whenever model or area
     * code is null or empty.
     */
    private fun getActivityTopology(
        model: String?,
        areaCode: String?,
        params: List<Pair<String, Any>>?
    ): String? {
        return if (TextUtils.isEmpty(model) || TextUtils.isEmpty(areaCode)) {
            TopologyGridFlat::class.java.canonicalName
        } else {
            // Checked first, so the four SR models in BZ always get TopologyTreeV1 and never reach
            // the PALTEL/CLARO branch below.
            if (matchesAreaCode(
                    areaCode, ProductMainAreaCode.BZ
                ) && matchesDeviceModel(
                    model,
                    ProductType.ROUTER_SR1021E,
                    ProductType.ROUTER_SR1021F,
                    ProductType.ROUTER_SR1041E,
                    ProductType.ROUTER_SR1041F
                )
            ) {
                TopologyTreeV1::class.java.canonicalName
            } else if (model == ProductType.ROUTER_SR1021D.deviceModelName) {
                // SR1021D gets the triangle view in PLDT, CLARO or MILICOM, and the flat grid
                // elsewhere.
                if (matchesAreaCode(
                        areaCode,
                        ProductMainAreaCode.PLDT,
                        ProductMainAreaCode.CLARO,
                        ProductMainAreaCode.MILICOM
                    )
                ) {
                    TopologyTriangle::class.java.canonicalName
                } else {
                    TopologyGridFlat::class.java.canonicalName
                }
            } else if (model == ProductType.ROUTER_SR120C.deviceModelName) {
                // SR120C gets the triangle view only for CLARO or MILICOM. SR120CC gets it only
                // for ETB.
                if (matchesAreaCode(areaCode, ProductMainAreaCode.CLARO, ProductMainAreaCode.MILICOM)) {
                    TopologyTriangle::class.java.canonicalName
                } else {
                    TopologyGridFlat::class.java.canonicalName
                }
            } else if (model == ProductType.ROUTER_SR120CC.deviceModelName) {
                if (matchesAreaCode(areaCode, ProductMainAreaCode.ETB)) {
                    TopologyTriangle::class.java.canonicalName
                } else {
                    TopologyGridFlat::class.java.canonicalName
                }
            } else if (model == ProductType.ROUTER_SR1041F.deviceModelName ||
                model == ProductType.ROUTER_SR1041Y.deviceModelName ||
                model == ProductType.ROUTER_SR1021F.deviceModelName ||
                model == ProductType.ROUTER_SR1021E.deviceModelName ||
                model == ProductType.ROUTER_SR1021Y.deviceModelName
            ) {
                if (matchesAreaCode(areaCode, ProductMainAreaCode.PALTEL, ProductMainAreaCode.CLARO)) {
                    TopologyTreeV1::class.java.canonicalName
                } else {
                    TopologyTreeV2::class.java.canonicalName
                }
            } else {
                // Any other non-empty model, such as the HG routers, gets TopologyTreeV1 whatever
                // the area.
                TopologyTreeV1::class.java.canonicalName
            }
        }
    }

    /**
     * Returns the single devices screen for every input; the parameters are accepted but not read.
     */
    private fun getActivityDevices(
        model: String?,
        areaCode: String?,
        params: List<Pair<String, Any>>?
    ): String? {
        return ProductDevicesActivity::class.java.canonicalName
    }

    private fun getActivityParentControl(
        model: String?,
        areaCode: String?
    ): String? {
        // Only HG6145F3 on the MY_TM product area gets the imported parentcontrolv2
        // ParentalControlsActivity. Every other case gets the cross.view class.
        return if (model == ProductType.ROUTER_HG6145F3.deviceModelName) {
            if (matchesProductAreaCode(
                    areaCode, ProductAreaCode.MY_TM
                )
            ) {
                ParentalControlsActivity::class.java.canonicalName
            } else {
                // Written fully qualified because the import already binds the simple name
                // ParentalControlsActivity to the parentcontrolv2 class.
                com.welmerex.terminal.product.cross.view.ParentalControlsActivity::class.java.canonicalName
            }
        } else {
            com.welmerex.terminal.product.cross.view.ParentalControlsActivity::class.java.canonicalName
        }
    }

    private fun getActivityGuestWifi(
        model: String?, areaCode: String?,
        params: List<Pair<String, Any>>?
    ): String? {
        // Empty or null model or area code returns V1 before params are parsed or the user
        // provider is queried.
        if (TextUtils.isEmpty(model) || TextUtils.isEmpty(areaCode)) return GuestWifiActivityV1::class.java.canonicalName
        var meshEnable = ""
        var wanLinkMode = ""
        var isVisitor = false
        params?.forEach {
            if (it.first == KEY_MAIN_MESH_ENABLE) {
                meshEnable = it.second as String
            } else if (it.first == KEY_WAN_LINK_MODE) {
                wanLinkMode = it.second as String
            } else if (it.first == KEY_IS_VISITOR_MODE) {
                // Unlike the other parsers, this one casts the visitor value directly, so it must
                // be stored as a Boolean. A String "true" here throws ClassCastException.
                isVisitor = it.second as Boolean
            }
        }
        // The manager area code is fetched for every model but only read on the SR1021D/CLARO
        // path.
        val managerAreaCode = ProviderManager.getUserProvider().getManagerAreaCode(isVisitor)
        // SR1021D: PLDT gets V2, CLARO managed from Ecuador gets the frequency chooser, and other
        // CLARO cases and all other areas get V1. PLDT is tested first, so it wins if both areas
        // match.
        return if (model == ProductType.ROUTER_SR1021D.deviceModelName) {
            if (matchesAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                GuestWifiActivityV2::class.java.canonicalName
            } else if (matchesAreaCode(areaCode, ProductMainAreaCode.CLARO)) {
                if (matchesAnyAreaCode(
                        managerAreaCode,
                        UserAreaCode.Ecuador
                    )
                ) {
                    GuestWifiFrequencyChoose::class.java.canonicalName
                } else {
                    GuestWifiActivityV1::class.java.canonicalName
                }
            } else {
                GuestWifiActivityV1::class.java.canonicalName
            }
        } else {
            // For other models, area does not matter. The five listed SR models and SR1041Y open
            // the frequency chooser, and SR120C and unknown models open V1.
            if (model == ProductType.ROUTER_SR1021E.deviceModelName ||
                model == ProductType.ROUTER_SR1021F.deviceModelName ||
                model == ProductType.ROUTER_SR1021Y.deviceModelName ||
                model == ProductType.ROUTER_SR1041E.deviceModelName ||
                model == ProductType.ROUTER_SR1041F.deviceModelName
            ) {
                GuestWifiFrequencyChoose::class.java.canonicalName
            } else if (model == ProductType.ROUTER_SR120C.deviceModelName) {
                GuestWifiActivityV1::class.java.canonicalName
            } else if (model == ProductType.ROUTER_SR1041Y.deviceModelName) {
                GuestWifiFrequencyChoose::class.java.canonicalName
            } else {
                GuestWifiActivityV1::class.java.canonicalName
            }
        }
    }

    /**
     * The four SR models in BZ get WpsV2. The same models elsewhere, and every other model, get
     * Wps. Unlike getWpsTitle, PLDT plays no part here.
     */
    private fun getWps(model: String?, areaCode: String?): String? {
        return if (model == ProductType.ROUTER_SR1021E.deviceModelName ||
            model == ProductType.ROUTER_SR1021F.deviceModelName ||
            model == ProductType.ROUTER_SR1041E.deviceModelName ||
            model == ProductType.ROUTER_SR1041F.deviceModelName
        ) {
            if (matchesAreaCode(areaCode, ProductMainAreaCode.BZ)) {
                WpsV2::class.java.canonicalName
            } else {
                Wps::class.java.canonicalName
            }
        } else {
            Wps::class.java.canonicalName
        }
    }
}
