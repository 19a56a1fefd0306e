package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterMeshInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.util.ProductAndUpdateHelpers

/**
 * Mesh screens of the sr4201sa family (topology, tips, search): switches mesh on and off, opens the
 * pairing window; the search screens read the topology's child routers (getCachedChildRouters).
 */
class MeshViewModel : BaseProductViewModel() {

    companion object {
        /** Seconds the main router keeps pairing open after SET_MESH_PAIR. */
        const val MESH_PAIR_TIME = "120"

        /** Icon of a mesh node by its product category; an unknown type gets the default router icon. */
        @JvmStatic
        fun getMeshTopologyIcon(category: ProductCategory): Int = ProductAndUpdateHelpers.productPhoto(category)
    }

    /** Opens the pairing window on the main router; the callback gets true once it was accepted. */
    fun openMeshPair(c: CompositeDisposable, callback: (Boolean) -> Unit) {
        c.add(
            ProductServiceCache.getCurrentService()
                .openMesh("1", MESH_PAIR_TIME, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback(true) }, { callback(false) })
        )
    }

    fun onMesh(c: CompositeDisposable, callback: (Boolean) -> Unit) = setMesh(c, "1", callback)

    fun offMesh(c: CompositeDisposable, callback: (Boolean) -> Unit) = setMesh(c, "0", callback)

    /** Sends the mesh switch and, on success, stores the new state on a copy of the main router. */
    private fun setMesh(c: CompositeDisposable, enable: String, callback: (Boolean) -> Unit) {
        c.add(
            ProductServiceCache.getCurrentService()
                .setMeshInfo(RouterMeshInfo(meshEnable = enable, meshMode = "1"), NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val newMainRouter = getMainRouter()?.copy()?.apply {
                        meshEnable = enable
                        meshMode = "1"
                    }
                    TopologyStore.updateMainRouterWithCallback(newMainRouter) { callback(it) }
                }, { callback(false) })
        )
    }
}
