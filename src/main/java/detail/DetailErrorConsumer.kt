package detail

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error sink of the router detail screens' Rx subscriptions (topology, reboot, factory reset).
 * Every throwable is dropped, whatever the kind; the screens keep what they show.
 */
class DetailErrorConsumer(private val kind: Int) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Errors are ignored.
    }

    companion object {
        @JvmField
        val topologyErrorV1 = DetailErrorConsumer(0)

        @JvmField
        val rebootErrorV1 = DetailErrorConsumer(1)

        @JvmField
        val refactoryErrorV1 = DetailErrorConsumer(2)

        @JvmField
        val topologyErrorV2 = DetailErrorConsumer(3)

        @JvmField
        val topologyErrorV3 = DetailErrorConsumer(4)

        @JvmField
        val mainRouterTopologyError = DetailErrorConsumer(5)

        @JvmField
        val MAIN_ROUTER_DETAIL = DetailErrorConsumer(6)

        @JvmField
        val ROUTER_DETAIL_V1 = DetailErrorConsumer(7)
    }
}
