/*
 * Opens mesh detail for the first child router in the triangle view's topology. With no topology
 * or no children it does nothing, and a null MAC is sent as empty.
 */
package topology

import com.welmerex.terminal.product.overseas.view.topology.TopologyTriangleView
import io.reactivex.rxjava3.functions.Consumer

class TriangleChildMacConsumer(val triangleView: TopologyTriangleView) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val list = triangleView.topologyEntity?.childs ?: mutableListOf()
        if (list.isNotEmpty()) {
            val child1 = list[0]
            TopologyTriangleView.startRouterMeshNetworkDetail(triangleView, child1.mac ?: "")
        }
    }
}
