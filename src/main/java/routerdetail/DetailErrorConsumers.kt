package routerdetail

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error sink of the device, PON and GPON detail screens' Rx subscriptions. Every throwable is
 * dropped, whatever the kind.
 */
class DetailErrorConsumers(private val kind: Int) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Errors are ignored.
    }

    companion object {
        @JvmField
        val deviceTopologyError = DetailErrorConsumers(0)

        @JvmField
        val ponTopologyError = DetailErrorConsumers(1)

        @JvmField
        val gponTopologyError = DetailErrorConsumers(2)

        @JvmField
        val gponProductNameError = DetailErrorConsumers(3)

        @JvmField
        val subGponTopologyError = DetailErrorConsumers(4)

        @JvmField
        val subGponRebootError = DetailErrorConsumers(5)
    }
}
