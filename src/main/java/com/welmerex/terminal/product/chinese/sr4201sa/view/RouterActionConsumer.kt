/*
 * Acts on a fixed action code and ignores the value it receives. Codes 15 and 16 take the Context
 * returned by currentFragmentActivity and start WifiSettingsAdvancedActivity, with KEY_BAND set to
 * the name of the G24 or G5 band mode. Every other code does nothing. The companion holds
 * ready-made instances for codes 0 to 13, and each of them takes the do-nothing branch.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Context
import android.content.Intent
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

/**
 * Shared consumers: most ignore what they receive, two open the advanced Wi-Fi settings for a band.
 */
class RouterActionConsumer(val action: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (action) {
            15 -> {
                val context: Context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                // The band is sent as the enum constant's toString() text. It is put as a
                // Serializable String extra, so the receiving screen has to read KEY_BAND as that
                // string.
                val pair = Pair("KEY_BAND", WifiSecurityUtils.WifiBandMode.G24.toString())
                val intent = Intent(context, WifiSettingsAdvancedActivity::class.java)
                intent.putExtra(pair.first, pair.second as Serializable)
                context.startActivity(intent)
            }
            16 -> {
                val context: Context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                // Same steps as code 15, but with the G5 band name.
                val pair = Pair("KEY_BAND", WifiSecurityUtils.WifiBandMode.G5.toString())
                val intent = Intent(context, WifiSettingsAdvancedActivity::class.java)
                intent.putExtra(pair.first, pair.second as Serializable)
                context.startActivity(intent)
            }
            else -> {
                // errors and other events are ignored
            }
        }
    }

    /**
     * Fourteen shared instances, for codes 0 to 13. Each carries only its code, so one instance
     * can be handed to any number of subscriptions.
     */
    companion object {
        @JvmField
        val ignoreError0 = RouterActionConsumer(0)

        @JvmField
        val ignoreError1 = RouterActionConsumer(1)

        @JvmField
        val ignoreError2 = RouterActionConsumer(2)

        @JvmField
        val ignoreError3 = RouterActionConsumer(3)

        @JvmField
        val ignoreError4 = RouterActionConsumer(4)

        @JvmField
        val ignoreError5 = RouterActionConsumer(5)

        @JvmField
        val ignoreError6 = RouterActionConsumer(6)

        @JvmField
        val ignoreError7 = RouterActionConsumer(7)

        @JvmField
        val ignoreError8 = RouterActionConsumer(8)

        @JvmField
        val ignoreError9 = RouterActionConsumer(9)

        @JvmField
        val ignoreError10 = RouterActionConsumer(10)

        @JvmField
        val ignoreError11 = RouterActionConsumer(11)

        @JvmField
        val ignoreError12 = RouterActionConsumer(12)

        @JvmField
        val ignoreError13 = RouterActionConsumer(13)
    }
}
