package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function5

/**
 * One instance can be passed wherever any of the three interfaces is expected.
 */
class NetworkConfigChecks(val caseId: Int) :
    Consumer<Throwable>,
    BiFunction<CharSequence, CharSequence, Boolean>,
    Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> {

    companion object {
        @JvmField val errorIgnorer0 = NetworkConfigChecks(0)
        @JvmField val errorIgnorer1 = NetworkConfigChecks(1)
        @JvmField val errorIgnorer2 = NetworkConfigChecks(2)
        @JvmField val errorIgnorer3 = NetworkConfigChecks(3)
        @JvmField val errorIgnorer4 = NetworkConfigChecks(4)
        @JvmField val errorIgnorer5 = NetworkConfigChecks(5)
        @JvmField val errorIgnorer6 = NetworkConfigChecks(6)
        @JvmField val errorIgnorer7 = NetworkConfigChecks(7)
        @JvmField val errorIgnorer8 = NetworkConfigChecks(8)
        @JvmField val errorIgnorer9 = NetworkConfigChecks(9)
        @JvmField val errorIgnorer10 = NetworkConfigChecks(10)

        @JvmField val errorIgnorer11 = NetworkConfigChecks(11)
        @JvmField val errorIgnorer12 = NetworkConfigChecks(12)
        @JvmField val errorIgnorer13 = NetworkConfigChecks(13)
        @JvmField val errorIgnorer14 = NetworkConfigChecks(14)
        @JvmField val errorIgnorer15 = NetworkConfigChecks(15)
        @JvmField val errorIgnorer16 = NetworkConfigChecks(16)
        @JvmField val errorIgnorer17 = NetworkConfigChecks(17)
        @JvmField val errorIgnorer18 = NetworkConfigChecks(18)
        @JvmField val errorIgnorer19 = NetworkConfigChecks(19)
        @JvmField val errorIgnorer20 = NetworkConfigChecks(20)

        @JvmField val errorIgnorer21 = NetworkConfigChecks(21)
        @JvmField val errorIgnorer22 = NetworkConfigChecks(22)
        @JvmField val errorIgnorer23 = NetworkConfigChecks(23)
        @JvmField val errorIgnorer24 = NetworkConfigChecks(24)
        @JvmField val errorIgnorer25 = NetworkConfigChecks(25)
        @JvmField val errorIgnorer26 = NetworkConfigChecks(26)


        @JvmField val errorIgnorer27 = NetworkConfigChecks(27)
    }

    // A static IP setup counts as filled in once ip, subnet, gateway and the first DNS are set.
    override fun apply(
        ip: CharSequence,
        subnet: CharSequence,
        gateway: CharSequence,
        dns1: CharSequence,
        dns2: CharSequence,
    ): Boolean = ip.length > 0 && subnet.length > 0 && gateway.length > 0 && dns1.length > 0

    // Errors are ignored in every case.
    override fun accept(it: Throwable) {
    }

    /**
     * Both fields must be non-empty: ("admin", "") gives false, while ("admin", " ") gives true.
     */
    override fun apply(account: CharSequence, pwd: CharSequence): Boolean =
        account.length > 0 && pwd.length > 0
}
