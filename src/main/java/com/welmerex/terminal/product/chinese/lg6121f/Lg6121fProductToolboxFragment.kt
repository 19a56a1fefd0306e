/*
 * Fills the LG6121F toolbox tab and opens the page of a tapped tool. onInitData sets the adapter
 * list once, using the current unreadSmsCount for the Message subtitle. It then observes the
 * unread count on the activity-scoped view model and hands each value to UpdateDispatcher case 4.
 * onItemClick loads the row's class by name and starts it.
 */
package com.welmerex.terminal.product.chinese.lg6121f

import android.content.Intent
import androidx.fragment.app.activityViewModels
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.DhcpServerActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.FanModeActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.GuestWifiListActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.IndicatorLight
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.RouterRebootActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageManagerActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment
import com.welmerex.terminal.product.lib.widget.ProductToolboxAdapter

/**
 * Toolbox tab of the LG6121F family. The SMS item shows the unread count, which UpdateDispatcher
 * (case 4) writes into the Message row whenever the count changes.
 */
class Lg6121fProductToolboxFragment : DefaultCommonProductToolboxFragment() {

    /**
     * Only read while onInitData builds the list, so setting it later does not change the shown
     * subtitle by itself; it starts at zero, so the first subtitle shows 0 until a count arrives.
     */
    var unreadSmsCount = 0

    /**
     * activityViewModels returns the instance scoped to the host activity, the same one any other
     * fragment of that activity gets this way.
     */
    private val lg6121fViewModel: Lg6121fProductViewModel by activityViewModels()

    override fun onInitData() {
        // setList replaces the whole list, so the order here is the display order: devices, SMS,
        // guest Wi-Fi, indicator light, timed restart, frequency lock, DHCP.
        toolboxAdapter.setList(
            arrayListOf(
                ProductToolboxViewBean(
                    ProductToolboxType.Devices, R.drawable.product_lib_toolbox_devices_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_connected_devices),
                    className = ProductDevicesActivity::class.java.canonicalName
                ),
                ProductToolboxViewBean(
                    ProductToolboxType.Message, R.drawable.product_lib_toolbox_message_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_manager),
                    subtitle = com.bumptech.glide.CommonUtils.getString(R.string.product_router_unread_sms, unreadSmsCount),
                    className = SmsMessageManagerActivity::class.java.canonicalName
                ),
                ProductToolboxViewBean(
                    ProductToolboxType.WifiGuest, R.drawable.product_lib_toolbox_wifi_guest_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_guest_wifi),
                    className = GuestWifiListActivity::class.java.canonicalName
                ),
                ProductToolboxViewBean(
                    ProductToolboxType.IndicatorLight, R.drawable.product_lib_toolbox_indicator_light_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_indicator_light),
                    className = IndicatorLight::class.java.canonicalName
                ),
                ProductToolboxViewBean(
                    ProductToolboxType.RestartTimed, R.drawable.product_lib_toolbox_restart_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_reboot_timed),
                    className = RouterRebootActivity::class.java.canonicalName
                ),
                ProductToolboxViewBean(
                    ProductToolboxType.LockFrequency, R.drawable.product_lib_toolbox_lock_frequency_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_lock_frequency_manager),
                    className = LockFrequencyActivity::class.java.canonicalName
                ),
                ProductToolboxViewBean(
                    ProductToolboxType.Dhcp, R.drawable.product_lib_toolbox_dhcp_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_device_dhcp),
                    className = DhcpServerActivity::class.java.canonicalName
                )
            ).apply {
                // The fan is the LG6851F's: its screen has that model's (lg6815f) layouts, as its Wi-Fi and MLO pages.
                if (getViewModel().getProductType() == ProductType.ROUTER_LG6851F) {
                    // add appends, so on an LG6851F the fan row is the eighth and last; other
                    // models get seven rows.
                    add(
                        ProductToolboxViewBean(
                            ProductToolboxType.FanMode, R.drawable.product_lib_toolbox_fan_mode_icon,
                            com.bumptech.glide.CommonUtils.getString(R.string.product_router_fan_mode_title),
                            className = FanModeActivity::class.java.canonicalName
                        )
                    )
                }
            }
        )
        // With this fragment as lifecycle owner, counts arrive only while it is at least started,
        // and the observer is removed when it is destroyed; LiveData also delivers the latest
        // value on start, which refreshes the subtitle built above.
        lg6121fViewModel.smsUnreadCountData.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 4), 1))
    }

    override fun onItemClick(bean: ProductToolboxViewBean) {
        val className = bean.className
        // canonicalName is null for local or anonymous classes, and an empty name has nothing to
        // load, so such rows do nothing.
        if (className.isNullOrEmpty()) {
            return
        }
        // When the fragment has no activity, the safe call skips the whole call, so requireContext
        // is never reached and cannot throw. Class.forName needs the binary name, which equals
        // canonicalName only for top-level classes such as the pages listed above.
        activity?.startActivity(Intent(requireContext(), Class.forName(className)))
    }

    /**
     * Returns the adapter that onInitData filled, holding seven or eight rows depending on the
     * model.
     */
    fun toolboxAdapter(): ProductToolboxAdapter = toolboxAdapter
}
