package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function5

/**
 * Neither apply nor accept reads index, so the thirty shared instances Case to Case29 all behave
 * alike.
 */
internal class CompanionObject(val index: Int) : Consumer<Throwable>,
    Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> {
    companion object {
        val Case = CompanionObject(0)

        val Case1 = CompanionObject(1)

        val Case2 = CompanionObject(2)

        val Case3 = CompanionObject(3)

        val Case4 = CompanionObject(4)

        val Case5 = CompanionObject(5)

        val Case6 = CompanionObject(6)

        val Case7 = CompanionObject(7)

        val Case8 = CompanionObject(8)

        val Case9 = CompanionObject(9)

        val Case10 = CompanionObject(10)

        val Case11 = CompanionObject(11)

        val Case12 = CompanionObject(12)

        val Case13 = CompanionObject(13)

        val Case14 = CompanionObject(14)

        val Case15 = CompanionObject(15)

        val Case16 = CompanionObject(16)

        val Case17 = CompanionObject(17)

        val Case18 = CompanionObject(18)

        val Case19 = CompanionObject(19)

        val Case20 = CompanionObject(20)

        val Case21 = CompanionObject(21)

        val Case22 = CompanionObject(22)

        val Case23 = CompanionObject(23)

        val Case24 = CompanionObject(24)

        val Case25 = CompanionObject(25)

        val Case26 = CompanionObject(26)

        val Case27 = CompanionObject(27)

        val Case28 = CompanionObject(28)

        val Case29 = CompanionObject(29)
    }

    //DNS2 为空情况下
    override fun apply(ip: CharSequence, subnet: CharSequence, gateway: CharSequence, dns1: CharSequence, dns2: CharSequence): Boolean {
        // dns2 is never checked. For example, filled ip, subnet, gateway and dns1 with an empty
        // dns2 gives true. Whitespace-only text counts as non-empty.
        return ip.isNotEmpty() && subnet.isNotEmpty() && gateway.isNotEmpty() && dns1.isNotEmpty()
    }

    // 忽略错误
    override fun accept(t: Throwable) {
    }
}

/**
 * Save on the static IP screen is enabled once ip, subnet, gateway and the first DNS are filled
 * in; the alternative DNS may stay empty.
 */
internal object IpSettingsValidator {
    fun isInputCheckCorrect(ip: String, subnet: String, gateway: String, dns1: String, dns2: String): Boolean =
        CompanionObject.Case.apply(ip, subnet, gateway, dns1, dns2)
}
