/*
 * Builds the static-IP form of the WAN internet settings, with an IPv4 section of editable input
 * rows and an IPv6 section of text rows. The init block inflates the layout and binds each section
 * and row by id. Alias properties expose rows and sections under the names the settings screen and
 * row handlers read, with null where this form has no matching row. showInputDialog opens a bottom
 * input dialog whose sure action goes through DispatchLambda, built from the given callback and
 * this widget.
 */
package com.welmerex.terminal.product.overseas.view.wan.widget

import androidx.core.os.bundleOf
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wan.WanSettingInet
import com.welmerex.terminal.user.view.DispatchLambda
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WanIpModeStaticWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val ipv4Layout: View
    val ipv4Title: TextView
    val ipAddressItem: WanTextInputItemWidget
    val subnetMaskItem: WanTextInputItemWidget
    val defaultGatewayItem: WanTextInputItemWidget
    val primaryDnsItem: WanTextInputItemWidget
    val secondaryDnsItem: WanTextInputItemWidget

    val ipv6Layout: View
    val ipv6Title: TextView
    val ipv6AddressItem: WanTextItemWidget
    val ipv6GatewayItem: WanTextItemWidget
    val ipv6PrimaryDnsItem: WanTextItemWidget
    val ipv6SecondaryDnsItem: WanTextItemWidget
    val ipv6PrefixItem: WanTextItemWidget

    /**
     * Both start null and are not assigned anywhere in this class.
     */
    var wanSettings: WanSettingInet? = null
    var wanResponse: WanResponse? = null
    val disposables = CompositeDisposable()

    /** Names WanSettingInet, its load handler and the IPv6 row handlers use. */
    val gatewayItem: WanTextInputItemWidget get() = defaultGatewayItem
    val ipv6IpAddressItem: WanTextItemWidget get() = ipv6AddressItem
    val compositeDisposable: CompositeDisposable get() = disposables
    /**
     * Asserts non-null, so reading mWanResponse before wanResponse is set throws
     * NullPointerException.
     */
    val mWanResponse: WanResponse get() = wanResponse!!

    /**
     * Sections WanSettingInet.updateIpVersionViews shows or hides per IP version; this form has
     * no separate IPv4 detail or dual-stack row.
     */
    val ipv4Item: View get() = ipv4Layout
    val ipv4DetailItem: View? = null
    val ipv6Item: View get() = ipv6Layout
    val dualStackItem: View? = null


    init {
        // The layout must be inflated into this widget before any of the lookups below can find
        // their views.
        inflate(context, R.layout.overseas_wan_ipmode_static_widget, this)

        ipv4Layout = findViewById(R.id.overseas_wan_static_ipv4_layout)
        ipv4Title = findViewById(R.id.overseas_wan_static_ipv4_layout_title)
        ipAddressItem = findViewById(R.id.overseas_wan_static_ipv4_ip_address)
        subnetMaskItem = findViewById(R.id.overseas_wan_static_ipv4_subnet_mask)
        defaultGatewayItem = findViewById(R.id.overseas_wan_static_ipv4_default_gateway)
        primaryDnsItem = findViewById(R.id.overseas_wan_static_ipv4_primary_dns_server)
        secondaryDnsItem = findViewById(R.id.overseas_wan_static_ipv4_secondary_dns_server)

        ipv6Layout = findViewById(R.id.overseas_wan_static_ipv6_layout)
        ipv6Title = findViewById(R.id.overseas_wan_static_ipv6_layout_title)
        ipv6AddressItem = findViewById(R.id.overseas_wan_static_ipv6_address)
        ipv6GatewayItem = findViewById(R.id.overseas_wan_static_ipv6_gateway)
        ipv6PrimaryDnsItem = findViewById(R.id.overseas_wan_static_ipv6_primary_dns_server)
        ipv6SecondaryDnsItem = findViewById(R.id.overseas_wan_static_ipv6_secondary_dns_server)
        ipv6PrefixItem = findViewById(R.id.overseas_wan_static_ipv6_prefix)
    }

    companion object {

        @JvmStatic
        fun showInputDialog(
            widget: WanIpModeStaticWidget,
            title: String,
            inputContent: String,
            callback: (String) -> Unit
        ) {
            // Sure and cancel labels are read from resources on each call, so they follow the
            // current locale.
            val sureText = CommonUtils.getString(R.string.product_router_dlg_sure)
            val cancelText = CommonUtils.getString(R.string.product_router_dlg_cancel)
            val dialog = MFBottomInputDialog().apply {
                // The arguments bundle carries four keys: Title and SureButton come from bundleOf,
                // and CancelButton and InputContent are added to that same bundle with putString.
                arguments = bundleOf("Title" to title, "SureButton" to sureText).apply {
                    putString("CancelButton", cancelText)
                    putString("InputContent", inputContent)
                }
                // The callback is not called here; it runs only through onSure, wrapped in
                // DispatchLambda together with the widget.
                onSure = DispatchLambda(callback, widget)
            }
            // The dialog is shown at once, and no reference to it is kept after this method
            // returns.
            dialog.showDialog()
        }
    }
}
