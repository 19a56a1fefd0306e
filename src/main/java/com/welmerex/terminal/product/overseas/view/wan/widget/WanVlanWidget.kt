/*
 * Inflates the VLAN layout and exposes its id input and 802.1p rows, with helpers for the 802.1p
 * choices and the VLAN id check. wanSettings and wanResponse are plain holders that start null.
 */
package com.welmerex.terminal.product.overseas.view.wan.widget

import app.dialog.RxUtils
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.callback2.ContentListValue
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wan.WanSettingInet

class WanVlanWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val vlanIdInput: WanTextInputItemWidget
    val priorityItem: WanTextItemWidget
    /**
     * Setter renamed on the JVM so it doesn't clash with the explicit setWanSettings below.
     */
    @set:JvmName("assignWanSettings")
    var wanSettings: WanSettingInet? = null
    var wanResponse: WanResponse? = null
    val compositeDisposable = CompositeDisposable()

    /** Names WanSettingInet's load handler uses for the two rows. */
    val vlanIdItem: WanTextInputItemWidget get() = vlanIdInput
    val vlanPriorityItem: WanTextItemWidget get() = priorityItem

    init {
        inflate(context, R.layout.overseas_wan_vlan_widget, this)
        vlanIdInput = findViewById(R.id.overseas_wan_setting_vlan_id)
        priorityItem = findViewById(R.id.overseas_wan_setting_vlan_8021p)
    }

    fun get8021pStringArray(): List<ContentListValue> {
        val list = mutableListOf<ContentListValue>()
        // Builds eight entries, 0 through 7, each passing the same digit string as both arguments.
        for (i in 0 until 8) {
            list.add(ContentListValue(i.toString(), i.toString()))
        }
        return list
    }

    val vlanRange = Pair(1, 4094)

    fun isVlanIdValid(): Boolean {
        val value = RxUtils.toIntOrDefault(vlanIdInput.content, defaultValue)
        // Both bounds are inclusive: "1" and "4094" pass, "4095" fails; the fallback 0 is below 1,
        // so any input that falls back to it fails.
        return value in vlanRange.first..vlanRange.second
    }

    fun setWanSettings(wanSettings: WanSettingInet) {
        this.wanSettings = wanSettings
    }

    companion object {

        private const val defaultValue = 0
    }
}
