/*
 * One class fills two RxJava roles. As a Consumer<Throwable> it drops any error it is given. As a
 * Function5 it turns five text values into one flag that says whether the first four are
 * non-empty. Instances differ only in kind, and the companion keeps thirty prebuilt ones, SILENT_0
 * to SILENT_29, plus two extra names for two of them.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function5

class SilentErrorConsumer(val kind: Int) : Consumer<Throwable>,
    Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> {

    // The static settings are complete once all fields except the secondary DNS are filled in
    override fun apply(
        ip: CharSequence,
        subnet: CharSequence,
        gateway: CharSequence,
        dns1: CharSequence,
        dns2: CharSequence
    ): Boolean {
        return ip.length > 0 && subnet.length > 0 && gateway.length > 0 && dns1.length > 0
    }

    override fun accept(it: Throwable) {
        // Errors are deliberately ignored
    }
    companion object {
        /**
         * Shared instances can be passed wherever an error handler is needed without building a
         * new object each time.
         */
        @JvmField val SILENT_0 = SilentErrorConsumer(0)
        @JvmField val SILENT_1 = SilentErrorConsumer(1)
        @JvmField val SILENT_2 = SilentErrorConsumer(2)
        @JvmField val SILENT_3 = SilentErrorConsumer(3)
        @JvmField val SILENT_4 = SilentErrorConsumer(4)
        @JvmField val SILENT_5 = SilentErrorConsumer(5)
        @JvmField val SILENT_6 = SilentErrorConsumer(6)
        @JvmField val SILENT_7 = SilentErrorConsumer(7)
        @JvmField val SILENT_8 = SilentErrorConsumer(8)
        @JvmField val SILENT_9 = SilentErrorConsumer(9)
        @JvmField val SILENT_10 = SilentErrorConsumer(10)
        @JvmField val SILENT_11 = SilentErrorConsumer(11)
        @JvmField val SILENT_12 = SilentErrorConsumer(12)
        @JvmField val SILENT_13 = SilentErrorConsumer(13)
        @JvmField val SILENT_14 = SilentErrorConsumer(14)
        @JvmField val SILENT_15 = SilentErrorConsumer(15)
        @JvmField val SILENT_16 = SilentErrorConsumer(16)
        @JvmField val SILENT_17 = SilentErrorConsumer(17)
        @JvmField val SILENT_18 = SilentErrorConsumer(18)
        @JvmField val SILENT_19 = SilentErrorConsumer(19)
        @JvmField val SILENT_20 = SilentErrorConsumer(20)
        @JvmField val SILENT_21 = SilentErrorConsumer(21)
        @JvmField val SILENT_22 = SilentErrorConsumer(22)
        @JvmField val SILENT_23 = SilentErrorConsumer(23)
        @JvmField val SILENT_24 = SilentErrorConsumer(24)
        @JvmField val SILENT_25 = SilentErrorConsumer(25)
        @JvmField val SILENT_26 = SilentErrorConsumer(26)
        @JvmField val SILENT_27 = SilentErrorConsumer(27)
        @JvmField val SILENT_28 = SilentErrorConsumer(28)
        @JvmField val SILENT_29 = SilentErrorConsumer(29)

        // Names the timed-off page uses for its two add buttons.
        @JvmField val ADD_WIFI_TIMED_1_ERROR = SILENT_4
        /**
         * These two names refer to the same objects as SILENT_4 and SILENT_5; they do not create
         * new ones.
         */
        @JvmField val ADD_WIFI_TIMED_2_ERROR = SILENT_5
    }
}
