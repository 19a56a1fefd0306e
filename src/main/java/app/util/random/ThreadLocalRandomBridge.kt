/*
 * Supplies RandomBridge with whatever threadLocal holds, cast to java.util.Random on each call;
 * any other type throws.
 */
package app.util.random

import java.util.Random
import net.jalvovia.PerThreadFormatter

public class ThreadLocalRandomBridge : RandomBridge() {
    val threadLocal = PerThreadFormatter(1)

    override fun random(): Random = threadLocal.get() as Random
}
