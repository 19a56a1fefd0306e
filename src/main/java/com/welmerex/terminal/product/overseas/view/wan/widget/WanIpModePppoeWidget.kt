/*
 * Builds the PPPoE form of the WAN internet settings: a username row, a password row and a
 * static-address block whose four address rows follow a switch. The init block inflates the layout
 * and binds every row by id. Alias properties expose rows under the names the settings screen
 * reads, with null for rows this form lacks. validateInputs sets or clears warnings for empty
 * credentials, while isValid checks the same rule without touching the UI. The address rows change
 * visibility only when updateStaticFieldsVisibility or refreshViews runs.
 */
package com.welmerex.terminal.product.overseas.view.wan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wan.WanSettingInet
import com.welmerex.terminal.widget.widget.SwitchView
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WanIpModePppoeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val usernameItem: WanTextInputItemWidget
    val passwordItem: WanPasswordItemWidget
    val ipv4Title: TextView
    val staticAddressLayout: View
    val useStaticAddressSwitch: SwitchView
    val ipAddressItem: WanTextInputItemWidget
    val subnetMaskItem: WanTextInputItemWidget
    val startAddressItem: WanTextInputItemWidget
    val endAddressItem: WanTextInputItemWidget

    /**
     * Both start null and are not assigned anywhere in this class.
     */
    var wanSettings: WanSettingInet? = null
    var wanResponse: WanResponse? = null
    val disposables = CompositeDisposable()

    /** Names WanSettingInet and its load handler use for these rows and subscriptions. */
    val userNameItem: WanTextInputItemWidget get() = usernameItem
    val compositeDisposable: CompositeDisposable get() = disposables

    /**
     * Rows WanSettingInet.updateIpVersionViews shows or hides per IP version. This form has no
     * service-name, dial-mode or dual-stack row, so those stay null and are skipped.
     */
    val serviceNameItem: View? = null
    val dialModeItem: View? = null
    val dualStackItem: View? = null
    val staticEnableItem: View get() = staticAddressLayout
    val staticStartIpItem: View get() = startAddressItem
    val staticEndIpItem: View get() = endAddressItem
    val ipv4Item: View get() = ipv4Title

    /** Re-applies the static-address switch to the address rows after a version change. */
    fun refreshViews() = updateStaticFieldsVisibility()

    /** Both username and password must be filled (the rule validateInputs warns about). */
    fun isValid(): Boolean =
        usernameItem.content.isNotEmpty() && !passwordItem.passwordView.inputView.text.isNullOrEmpty()

    init {
        // Inflating with this as the root attaches the layout's views to the widget, so the
        // findViewById lookups below must run after it.
        inflate(context, R.layout.overseas_wan_ipmode_pppoe_widget, this)
        usernameItem = findViewById(R.id.overseas_wan_ipmode_pppoe_username)
        passwordItem = findViewById(R.id.overseas_wan_ipmode_pppoe_password)
        ipv4Title = findViewById(R.id.overseas_wan_ipmode_pppoe_ipv4_title)
        staticAddressLayout = findViewById(R.id.overseas_wan_ipmode_pppoe_static_ip_address_layout)
        useStaticAddressSwitch = findViewById(R.id.oversea_wan_setting_ipmode_pppoe_use_static_address_checkbox)
        ipAddressItem = findViewById(R.id.overseas_wan_ipmode_pppoe_ipaddress)
        subnetMaskItem = findViewById(R.id.overseas_wan_ipmode_pppoe_subnet_mask)
        startAddressItem = findViewById(R.id.overseas_wan_ipmode_pppoe_start_address)
        endAddressItem = findViewById(R.id.overseas_wan_ipmode_pppoe_end_address)

        // Setup password view
        passwordItem.passwordView.inputView.gravity = Gravity.RIGHT
    }

    companion object {

        @JvmStatic
        fun validateInputs(widget: WanIpModePppoeWidget) {
            val isUsernameValid = !(widget.usernameItem.content.isNullOrEmpty())
            if (isUsernameValid) {
                widget.usernameItem.setWarningTxt("")
            } else {
                widget.usernameItem.setWarningTxt(
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_wan_settings_username_is_required)
                )
            }
            val isPasswordValid = !(widget.passwordItem.passwordView.inputView.text.isNullOrEmpty())
            if (isPasswordValid) {
                widget.passwordItem.setWarningTxt("")
            } else {
                widget.passwordItem.setWarningTxt(
                    CommonUtils.currentFragmentActivity().getString(R.string.overseas_wan_settings_password_is_required)
                )
            }
        }
    }

    fun updateStaticFieldsVisibility() {
        // Example: with the switch checked, all four address rows become VISIBLE; unchecked, they
        // become GONE and take no layout space, while staticAddressLayout itself is left
        // unchanged.
        val visibility = if (useStaticAddressSwitch.isChecked) View.VISIBLE else View.GONE
        arrayOf<View?>(ipAddressItem, subnetMaskItem, startAddressItem, endAddressItem).forEach {
            it?.visibility = visibility
        }
    }
}
