/*
 * Two-argument item callback that ignores both the index and the item, shared through one reusable
 * instance.
 */
package topology

import kotlin.jvm.internal.Lambda

class NoOpAction : Lambda<Unit>(2), Function2<Int, TopologyListItem, Unit> {

    override fun invoke(index: Int, item: TopologyListItem) {
        // No-op.
    }

    companion object {
        val instance = NoOpAction()
    }

}
