/*
 * Display model for one topology node. The drawable ids, title and label come from the
 * constructor, while the status, type and linked router or device entity are set afterwards.
 * Equality and hashing both cover all eight fields, including the mutable ones.
 */
package topology

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class NodeInfo(val portraitRes: Int, val title: String, val label: String) {
    var statusRes: Int = 0

    var type: Int? = -1
    var mainRouter: ProductTopologyEntity.MainRouter? = null
    var childRouter: ProductTopologyEntity.ChildRouter? = null
    var device: ProductTopologyEntity.Device? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeInfo) return false

        if (portraitRes != other.portraitRes) return false
        if (title != other.title) return false
        if (label != other.label) return false
        if (statusRes != other.statusRes) return false
        if (type != other.type) return false
        if (mainRouter != other.mainRouter) return false
        if (childRouter != other.childRouter) return false
        if (device != other.device) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, using the usual factor 31, so changing a var
     * after a node is stored in a hashed collection leaves it under a stale hash.
     */
    override fun hashCode(): Int {
        var result = portraitRes
        result = 31 * result + title.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + statusRes
        result = 31 * result + (type?.hashCode() ?: 0)
        // Two always-empty slots keep the hash layout of the original data class
        result = 31 * result
        result = 31 * result
        result = 31 * result + (mainRouter?.hashCode() ?: 0)
        result = 31 * result + (childRouter?.hashCode() ?: 0)
        result = 31 * result + (device?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows only the label, so a label of Hub gives [Hub].
     */
    override fun toString(): String {
        return StringBuilder("[").append(label).append(']').toString()
    }


}
