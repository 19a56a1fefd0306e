/*
 * On each emission, opens the mesh network detail for the main router MAC taken from the triangle
 * view's current topology.
 */
package topology

import com.welmerex.terminal.product.overseas.view.topology.TopologyTriangleView
import io.reactivex.rxjava3.functions.Consumer

class TriangleRefreshConsumer(val triangleView: TopologyTriangleView, val kind: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
        TopologyTriangleView.startRouterMeshNetworkDetail(triangleView, TopologyTriangleView.getMainRouterMac(triangleView.topologyEntity))
    }
}
