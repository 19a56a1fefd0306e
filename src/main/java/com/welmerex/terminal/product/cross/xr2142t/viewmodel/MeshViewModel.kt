package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterMeshInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Mesh screens of the xr2142t family: topology, tips and search. The topology itself comes from
 * BaseProductViewModel; this model switches mesh on and off (SET_MESH_STATUS) and opens the pairing
 * window for new nodes (SET_MESH_PAIR).
 */
class MeshViewModel : BaseProductViewModel() {

    companion object {
        /**
         * Seconds the main router keeps pairing open after SET_MESH_PAIR.
         */
        const val MESH_PAIR_TIME = "120"

        /**
         * Icon of a mesh node, looked up by its device model. An unknown or missing model gets the
         * default router drawable.
         */
        @JvmStatic
        fun getMeshTopologyIcon(deviceModel: String?): Int =
            ProviderManager.getProductProvider().getProductIconSimulated(deviceModel ?: "")
    }

    /**
     * Opens the pairing window on the main router. The callback gets true once the router accepted
     * the request, false on failure.
     */
    fun openMeshPair(c: CompositeDisposable, callback: (Boolean) -> Unit) {
        c.add(
            ProductServiceCache.getCurrentService()
                .openMesh("1", MESH_PAIR_TIME, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback(true) }, { callback(false) })
        )
    }

    /** Switches mesh on, with this router as the main mesh node. */
    fun onMesh(c: CompositeDisposable, callback: (Boolean) -> Unit) {
        setMesh(c, "1", callback)
    }

    /** Switches mesh off. */
    fun offMesh(c: CompositeDisposable, callback: (Boolean) -> Unit) {
        setMesh(c, "0", callback)
    }

    /**
     * Sends the mesh switch and, on success, stores the new state on a copy of the main router so
     * the next topology read shows it. The callback gets false when the request or the store
     * update fails.
     */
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
