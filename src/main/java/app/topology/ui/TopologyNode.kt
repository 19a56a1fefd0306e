/*
 * Holds one node's display data for the topology tree: icon, index, name and subtitle are fixed at
 * construction, while connection method, state and the main or child router entity are set
 * afterwards. equals compares all eight values, so a change to any of them changes equality and
 * usually the hash as well.
 */
package app.topology.ui

import androidx.annotation.DrawableRes
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class TopologyNode(
    @DrawableRes val iconRes: Int,
    val index: Int,
    val name: String?,
    val subtitle: String
) {

    var connectionMethod: String = ""

    /**
     * Starts at -1; the tree adapter treats state 2 as the root node, which uses the main router
     * layout.
     */
    var state: Int? = -1
    var mainRouter: ProductTopologyEntity.MainRouter? = null
    var childRouter: ProductTopologyEntity.ChildRouter? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopologyNode) return false

        if (iconRes != other.iconRes) return false
        if (name != other.name) return false
        if (subtitle != other.subtitle) return false
        if (index != other.index) return false
        if (connectionMethod != other.connectionMethod) return false
        if (state != other.state) return false
        if (mainRouter != other.mainRouter) return false
        if (childRouter != other.childRouter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + index
        result = 31 * result + connectionMethod.hashCode()
        // Kotlin's nullable hashCode gives 0 for a null state, mainRouter or childRouter, so null
        // values never throw here.
        result = 31 * result + state.hashCode()
        // 29791 == 31 * 31 * 31
        result = 29791 * result + mainRouter.hashCode()
        result = 31 * result + childRouter.hashCode()
        return result
    }

    override fun toString(): String {
        // Shows only the subtitle, so nodes that differ in other fields print alike.
        return "[" + subtitle + "]"
    }

}
