/*
 * Shows and edits the settings of one WAN connection. initData loads the WAN info through the view
 * model behind a loading dialog and passes the result or the error to WanSettingInetConsumer. The
 * update methods then show or hide the VLAN, static and PPPoE sub-widgets according to the IP
 * version, the address type and the VLAN switch. The MTU input is kept within a range that depends
 * on the address type. refreshSaveEnabled enables the title bar's right action only when every
 * visible input is valid and wanResponse differs from wanResponseOriginal, so both responses and
 * mtuRange must be set before it runs.
 */
package com.welmerex.terminal.product.overseas.view.wan

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.text.InputType
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.art.model.IpVersion
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModePppoeWidget
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModeStaticWidget
import com.welmerex.terminal.product.overseas.view.wan.widget.WanTextInputItemWidget
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanWidget
import com.welmerex.terminal.product.overseas.viewmodel.WanSettingViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView

class WanSettingInet : BaseWelmeRexActivity() {
    lateinit var titleBarWidget: MFCommonTitleBarWidget
    lateinit var scrollView: ScrollView
    lateinit var basicModeContentText: TextView
    lateinit var basicServiceContentText: TextView
    lateinit var basicBindingPortContentText: TextView
    lateinit var ipVersionItemView: MFCommonItemView
    lateinit var vlanSwitchView: SwitchView
    lateinit var vlanWidget: WanVlanWidget
    lateinit var mtuInputWidget: WanTextInputItemWidget
    lateinit var ipModeItemView: MFCommonItemView
    lateinit var ipModeStaticWidget: WanIpModeStaticWidget
    lateinit var ipModePppoeWidget: WanIpModePppoeWidget
    lateinit var natSwitchView: SwitchView

    /**
     * Working copy of the WAN settings; refreshSaveEnabled compares it field by field with
     * wanResponseOriginal, and initMtuInput reads its mtu.
     */
    lateinit var wanResponse: WanResponse
    /**
     * Baseline for change detection: the save action stays disabled while every compared field
     * equals this object's field.
     */
    lateinit var wanResponseOriginal: WanResponse;
    lateinit var loadingDialog: LoadingDialog
    var viewModel = WanSettingViewModel()
    /**
     * Inclusive MTU bounds set only by updateMtuRange; isMtuValid, updateMtuWarning and
     * refreshSaveEnabled read it, so calling them before a DHCP, STATIC or PPPOE range is applied
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mtuRange: Pair<Int, Int>

    companion object {
        const val DEFAULT_INDEX = 0

        // Static helpers take the activity explicitly and are exposed as JVM statics so non-Kotlin
        // callers can reach them; the instance wrappers at the end of the class forward to them.
        @JvmStatic
        fun updateVlanVisibility(inet: WanSettingInet) {
            if (inet.vlanSwitchView.isChecked()) {
                inet.vlanWidget.setVisibility(View.VISIBLE);
            } else {
                inet.vlanWidget.setVisibility(View.GONE);
            }
        }

        @JvmStatic
        fun updateMtuWarning(inet: WanSettingInet) {
            val min = inet.mtuRange.first
            val max = inet.mtuRange.second

            if (!inet.isMtuValid()) {
                inet.mtuInputWidget.setWarningTxt("$min~$max")
            } else {
                inet.mtuInputWidget.setWarningTxt("")
            }
        }

        @JvmStatic
        fun updateMtuRange(inet: WanSettingInet, type: ProductAddressType) {
            when (type) {
                ProductAddressType.DHCP, ProductAddressType.STATIC -> {
                    inet.mtuRange = Pair(1280, 1500);
                    inet.initMtuInput(1500);
                }

                ProductAddressType.PPPOE -> {
                    inet.mtuRange = Pair(1280, 1492);
                    inet.initMtuInput(1492);
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        // Fetches the loading text resource for the dialog shown while the request is pending.
        val width = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading)
        loadingDialog = RxUtils.showLoading(width)

        // Results are observed on the main thread because both consumers touch views.
        val disposable =
            viewModel
                .getWanInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The success path uses consumer mode 0 and dismisses the dialog
                        // afterwards. The error path uses mode 1, and this lambda does not dismiss
                        // the dialog.
                        WanSettingInetConsumer(this, 0).accept(it)
                        loadingDialog.dismiss()
                    },
                    {
                        WanSettingInetConsumer(this, 1).accept(it)
                    }
                )

        // Ties the request to the activity's disposables (see compositeDisposable below), so it is
        // cancelled with them.
        disposable.addTo(compositeDisposable)
    }

    override fun initView() {
        super.initView()

        titleBarWidget = findViewById(R.id.title_bar)
        scrollView = findViewById(R.id.overseas_wan_scrollview)
        basicModeContentText = findViewById(R.id.overseas_wan_setting_basic_mode_content)
        basicServiceContentText = findViewById(R.id.overseas_wan_setting_basic_service_content)
        basicBindingPortContentText =
            findViewById(R.id.overseas_wan_setting_basic_binding_port_content)
        ipVersionItemView = findViewById(R.id.overseas_wan_set_ip_version)
        vlanSwitchView = findViewById(R.id.oversea_wan_setting__vlan_item_checkbox)
        vlanWidget = findViewById(R.id.overseas_wan_setting_wan_vlan_widget)
        mtuInputWidget = findViewById(R.id.overseas_wan_set_mtu)
        ipModeItemView = findViewById(R.id.overseas_wan_set_ip_mode)
        ipModeStaticWidget = findViewById(R.id.wan_ip_mode_static_widget)
        ipModePppoeWidget = findViewById(R.id.wan_ip_mode_pppoe_widget)
        natSwitchView = findViewById(R.id.oversea_wan_setting_nat_item_checkbox)

        // The sub-widgets get a reference back to this activity so they can reach its shared state
        // and methods.
        vlanWidget.setWanSettings(this)
        ipModeStaticWidget.wanSettings = this
        ipModePppoeWidget.wanSettings = this

        // Save starts disabled; only refreshSaveEnabled enables it, once input is valid and
        // something differs.
        titleBarWidget.setRightTitleEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sub-widgets hold their own disposables, which are released here in addition to the
        // activity's.
        vlanWidget.compositeDisposable.dispose()
        ipModePppoeWidget.compositeDisposable.dispose()
        ipModeStaticWidget.compositeDisposable.dispose()
    }

    /**
     * A null type returns without touching any view. Otherwise the item's detail shows type.type:
     * STATIC shows only the static widget, PPPOE only the PPPoE widget, and DHCP hides both. Any
     * other type updates the text but keeps the current visibility.
     */
    fun updateIpModeViews(type: ProductAddressType?) {
        if (null == type) {
            return
        }

        ipModeItemView.setTitleDetail(type.type)
        when (type) {
            ProductAddressType.STATIC -> {
                ipModeStaticWidget.setVisibility(View.VISIBLE)
                ipModePppoeWidget.setVisibility(View.GONE);
            }

            ProductAddressType.DHCP -> {
                ipModeStaticWidget.setVisibility(View.GONE)
                ipModePppoeWidget.setVisibility(View.GONE);
            }

            ProductAddressType.PPPOE -> {
                ipModeStaticWidget.setVisibility(View.GONE)
                ipModePppoeWidget.setVisibility(View.VISIBLE)
            }

            else -> {}
        }
    }

    /**
     * A null version changes nothing. Each branch only sets the items it lists, and any item not
     * listed keeps its earlier visibility. For example, switching from IPV4 to IPV6 leaves the
     * PPPoE service-name, dial-mode and static-range items visible, and leaves the static widget's
     * dual-stack item hidden.
     */
    fun updateIpVersionViews(version: IpVersion?) {
        if (null == version) {
            return
        }

        ipVersionItemView.setTitleDetail(version.description)

        val pppoeWidget = ipModePppoeWidget
        when (version) {
            IpVersion.IPV4 -> {
                arrayOf<View?>(
                    pppoeWidget.userNameItem,
                    pppoeWidget.passwordItem,
                    pppoeWidget.serviceNameItem,
                    pppoeWidget.dialModeItem,
                    pppoeWidget.staticEnableItem,
                    pppoeWidget.staticStartIpItem,
                    pppoeWidget.staticEndIpItem,
                    pppoeWidget.ipv4Item
                ).forEach { it?.visibility = View.VISIBLE }
                // IPV4 shows every PPPoE item except the dual-stack one.
                arrayOf<View?>(pppoeWidget.dualStackItem).forEach { it?.visibility = View.GONE }
            }

            IpVersion.IPV6 -> {
                // IPV6 sets only the credential items visible and hides the dual-stack and IPv4
                // items.
                arrayOf<View?>(pppoeWidget.userNameItem, pppoeWidget.passwordItem)
                    .forEach { it?.visibility = View.VISIBLE }
                arrayOf<View?>(pppoeWidget.dualStackItem, pppoeWidget.ipv4Item)
                    .forEach { it?.visibility = View.GONE }
            }

            IpVersion.IPV4_IPV6 -> {
                arrayOf<View?>(
                    pppoeWidget.userNameItem,
                    pppoeWidget.passwordItem,
                    pppoeWidget.dualStackItem,
                    pppoeWidget.serviceNameItem,
                    pppoeWidget.dialModeItem,
                    pppoeWidget.staticEnableItem,
                    pppoeWidget.staticStartIpItem,
                    pppoeWidget.staticEndIpItem,
                    pppoeWidget.ipv4Item
                ).forEach { it?.visibility = View.VISIBLE }
            }

            else -> {}
        }
        // Lets the PPPoE widget update its own views after the item visibility changes above.
        pppoeWidget.refreshViews()

        val staticWidget = ipModeStaticWidget
        when (version) {
            IpVersion.IPV4 -> {
                // IPV4 shows the static IPv4 item and hides the IPv6 and dual-stack items; the
                // IPv4 detail item is not touched in this branch.
                arrayOf<View?>(staticWidget.ipv4Item).forEach { it?.visibility = View.VISIBLE }
                arrayOf<View?>(staticWidget.dualStackItem, staticWidget.ipv6Item)
                    .forEach { it?.visibility = View.GONE }
            }

            IpVersion.IPV6 -> {
                arrayOf<View?>(staticWidget.ipv4Item, staticWidget.ipv4DetailItem)
                    .forEach { it?.visibility = View.GONE }
                arrayOf<View?>(staticWidget.ipv6Item).forEach { it?.visibility = View.VISIBLE }
            }

            IpVersion.IPV4_IPV6 -> {
                // Dual stack shows all four static items.
                arrayOf<View?>(
                    staticWidget.ipv4Item,
                    staticWidget.ipv4DetailItem,
                    staticWidget.ipv6Item,
                    staticWidget.dualStackItem
                ).forEach { it?.visibility = View.VISIBLE }
            }

            else -> {}
        }
    }

    fun isMtuValid(): Boolean {
        // Non-numeric or empty content becomes 0, which is always below the 1280 lower bound, so
        // it counts as invalid. Example: "1400" passes under both ranges, while "1500" passes
        // under DHCP (1280–1500) but fails under PPPoE (1280–1492).
        val mtu = RxUtils.toIntOrDefault(mtuInputWidget.content, 0)
        val min = mtuRange.first
        val max = mtuRange.second
        return mtu in min..max
    }

    fun initMtuInput(max: Int) {
        val defaultValue = max
        // A null or unparsable stored MTU falls back to max.
        var tempMtu = wanResponse.mtu?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                defaultValue
            }
        } ?: defaultValue

        // Only out-of-range values are written. 1000 becomes "1280", and 1500 with max 1492
        // becomes "1492". An in-range value such as 1400 leaves the field's current content
        // unchanged.
        if (tempMtu < 1280) {
            mtuInputWidget.setContent("1280")
        } else if (tempMtu > defaultValue) {
            mtuInputWidget.setContent(defaultValue.toString())
        }
        mtuInputWidget.contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The hint hard-codes 1280 as its lower bound, matching the first value of both ranges set
        // in updateMtuRange.
        mtuInputWidget.setContentHint("1280~$max")
    }

    fun refreshSaveEnabled() {
        val mtuValid = isMtuValid()
        val vlanEnable = vlanSwitchView.isChecked()
        // VLAN ID validity is checked only when the VLAN switch is on.
        val vlanValid = !vlanEnable || vlanWidget.isVlanIdValid()

        // 根据ipModePppoeWidget的显示决定是否验证
        val pppoeValid: Boolean = if (ipModePppoeWidget.visibility == View.VISIBLE) {
            // A visible PPPoE widget must pass its own check and also have a non-empty user name.
            val pppoeValidField = ipModePppoeWidget.isValid()
            val username = ipModePppoeWidget.userNameItem.getContent()
            val usernameValid = !username.isNullOrEmpty()
            pppoeValidField && usernameValid
        } else {
            true // 不需要验证，认为是有效的
        }

        var isBtnVisiable = false
        if (mtuValid && vlanValid && pppoeValid) {
            // Uses == on each pair, so two nulls count as equal, while null and an empty value
            // count as different. Example: when only mtu changes from "1500" to "1400" under DHCP,
            // same becomes false and the action is enabled.
            val same = (
                    wanResponseOriginal.ipAddress == (wanResponse.ipAddress) &&
                            wanResponseOriginal.subnetMask == (wanResponse.subnetMask) &&
                            wanResponseOriginal.gateway == (wanResponse.gateway) &&
                            wanResponseOriginal.dns1 == (wanResponse.dns1) &&
                            wanResponseOriginal.dns2 == (wanResponse.dns2) &&
                            wanResponseOriginal.connectionType == (wanResponse.connectionType) &&
                            wanResponseOriginal.connectionState == (wanResponse.connectionState) &&
                            wanResponseOriginal.ipv6ConnectionState == (wanResponse.ipv6ConnectionState) &&
                            wanResponseOriginal.ipv6IpAddress == (wanResponse.ipv6IpAddress) &&
                            wanResponseOriginal.ipv6Prefix == (wanResponse.ipv6Prefix) &&
                            wanResponseOriginal.ipv6PrefixLength == (wanResponse.ipv6PrefixLength) &&
                            wanResponseOriginal.ipv6Gateway == (wanResponse.ipv6Gateway) &&
                            wanResponseOriginal.ipv6Dns1 == (wanResponse.ipv6Dns1) &&
                            wanResponseOriginal.ipv6Dns2 == (wanResponse.ipv6Dns2) &&
                            wanResponseOriginal.pppoeProxy == (wanResponse.pppoeProxy) &&
                            wanResponseOriginal.pppoeUsername == (wanResponse.pppoeUsername) &&
                            wanResponseOriginal.pppoePassword == (wanResponse.pppoePassword) &&
                            wanResponseOriginal.pppoeStaticMask == (wanResponse.pppoeStaticMask) &&
                            wanResponseOriginal.pppoeServiceName == (wanResponse.pppoeServiceName) &&
                            wanResponseOriginal.pppoeDialMode == (wanResponse.pppoeDialMode) &&
                            wanResponseOriginal.pppoeStaticEnable == (wanResponse.pppoeStaticEnable) &&
                            wanResponseOriginal.pppoeStaticStartIp == (wanResponse.pppoeStaticStartIp) &&
                            wanResponseOriginal.pppoeStaticEndIp == (wanResponse.pppoeStaticEndIp) &&
                            wanResponseOriginal.addressType == (wanResponse.addressType) &&
                            wanResponseOriginal.upLinkMode == (wanResponse.upLinkMode) &&
                            wanResponseOriginal.natEnable == (wanResponse.natEnable) &&
                            wanResponseOriginal.qosEnable == (wanResponse.qosEnable) &&
                            wanResponseOriginal.index == (wanResponse.index) &&
                            wanResponseOriginal.ifName == (wanResponse.ifName) &&
                            wanResponseOriginal.serviceList == (wanResponse.serviceList) &&
                            wanResponseOriginal.protocol == (wanResponse.protocol) &&
                            wanResponseOriginal.networkConnectType == (wanResponse.networkConnectType) &&
                            wanResponseOriginal.currentUseWan == (wanResponse.currentUseWan) &&
                            wanResponseOriginal.cellularNetworkMode == (wanResponse.cellularNetworkMode) &&
                            wanResponseOriginal.mtu == (wanResponse.mtu) &&
                            wanResponseOriginal.bindingPorts == (wanResponse.bindingPorts)
                    )
            // With VLAN off, only the enable flag is compared, so edits to the VLAN ID or priority
            // made while the switch is off cannot enable saving.
            val vlanUnchanged = if (vlanEnable) {
                wanResponseOriginal.vLanIdEnable == (wanResponse.vLanIdEnable) &&
                        wanResponseOriginal.vLanId == (wanResponse.vLanId) &&
                        wanResponseOriginal.vLanPriority == (wanResponse.vLanPriority)
            } else {
                wanResponseOriginal.vLanIdEnable == (wanResponse.vLanIdEnable)
            }

            // Enabled only when every check passes and at least one compared field differs; any
            // failing check keeps it disabled regardless of changes.
            isBtnVisiable = !(same && vlanUnchanged)
        }
        titleBarWidget.setRightTitleEnabled(isBtnVisiable)
    }

    override fun getLayoutId(): Int {
        return R.layout.overseas_wan_settings_inet
    }

    // Names the split-out handlers (WanSettingInetConsumer, WanSettingSelectHandler) use for the
    // views and steps above.
    val basicBindingPortView: TextView get() = basicBindingPortContentText
    val vlanSwitch: SwitchView get() = vlanSwitchView
    val mtuWidget: WanTextInputItemWidget get() = mtuInputWidget
    val pppoeWidget: WanIpModePppoeWidget get() = ipModePppoeWidget
    val natSwitch: SwitchView get() = natSwitchView
    /**
     * Exposes the base class's disposables; initData adds its subscription here.
     */
    val compositeDisposable get() = disposables

    /**
     * Thin instance wrappers over the methods above; the callers listed in the comment before them
     * use these names.
     */
    fun applyIpVersion(ipVersion: IpVersion?) = updateIpVersionViews(ipVersion)

    fun applyAddressType(addressType: ProductAddressType?) = updateIpModeViews(addressType)

    fun updateVlanState() = updateVlanVisibility(this)

    /**
     * Both refresh names simply rerun the save-enable check; neither changes any view visibility.
     */
    fun refreshSwitchState() = refreshSaveEnabled()

    fun refreshView() = refreshSaveEnabled()
}
