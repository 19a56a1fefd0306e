/*
 * Inflates the same VLAN layout as WanVlanWidget and keeps its VLAN id input row and 802.1p row, a
 * 1 to 4094 id range and an optional callback. The callback is null until setCallback is called,
 * and mCallback exposes it read-only.
 */
package com.welmerex.terminal.product.overseas.view.wan.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.welmerex.terminal.product.overseas.R
import wan.ipv6.WanVlanCallback

class WanVlanSetupWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val maxLength = 7
    val vlanIdInput: WanTextInputItemWidget
    val priorityItem: WanTextItemWidget
    /**
     * Stays null until setCallback; readers of mCallback must handle null.
     */
    private var callback: WanVlanCallback? = null

    init {
        inflate(context, R.layout.overseas_wan_vlan_widget, this)
        vlanIdInput = findViewById(R.id.overseas_wan_setting_vlan_id)
        priorityItem = findViewById(R.id.overseas_wan_setting_vlan_8021p)
    }

    /**
     * Initialised after the init block, which is fine because init never reads it.
     */
    val vlanRange = Pair(1, 4094)

    /** Names WanVlanBindLambda and the VLAN id watcher use for the rows, range and callback. */
    val vlanIdItem: WanTextInputItemWidget get() = vlanIdInput
    val vlanPriorityItem: WanTextItemWidget get() = priorityItem
    val vlanIdRange: Pair<Int, Int> get() = vlanRange
    val mCallback: WanVlanCallback? get() = callback

    fun setCallback(callback: WanVlanCallback) {
        this.callback = callback
    }

    companion object {

        const val defaultValue = 0
    }
}
