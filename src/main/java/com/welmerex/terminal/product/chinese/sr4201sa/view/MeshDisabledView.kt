package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.ViewGroup

/**
 * The mesh-off block of the mesh topology page (the wireless mesh introduction), shown while the
 * mesh is off or being switched on.
 */
class MeshDisabledView(val activity: MeshTopologyActivity) {
    lateinit var container: ViewGroup
}
