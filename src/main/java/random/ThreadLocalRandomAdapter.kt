/*
 * Forwards each call to ThreadLocalRandom.current(), fetched at call time, so each thread draws
 * from its own generator. Lower bounds are inclusive and upper bounds exclusive. A bound that is
 * not positive, or a from that is not below until, throws IllegalArgumentException.
 */
package random

import app.util.random.RandomBridge
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [RandomBridge] backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomAdapter: RandomBridge() {

    /**
     * The returned generator belongs to the calling thread and should be used only there.
     */
    override fun random(): Random {
        return ThreadLocalRandom.current()
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
