/*
 * Holds the views and timer of the overlay shown while a topology page switches the main mesh
 * router. The constructor used sets mode, and mode picks the resource set that showComplete takes
 * its text from. The views and the timer are assigned from outside. stop and showComplete both
 * dispose the timer. showComplete also writes mMeshEnablingProgressView, so that view must be set
 * before the call or the lateinit read throws.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.ViewGroup
import android.widget.TextView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

class MeshEnablingView {
    lateinit var container: ViewGroup

    /**
     * 切换主mesh蒙层的标题文本
     */
    lateinit var tipsView: TextView

    /**
     * 蒙层的进度提示文本
     */
    lateinit var mMeshEnablingProgressView: TextView

    /**
     * 定时器
     */
    var disposable: Disposable? = null
    var enabling: Boolean = false

    /**
     * 0: sr4201sa 拓扑页，1: xr2142t 拓扑页
     */
    private val mode: Int
    val counter = AtomicInteger()
    val maxSteps = 120

    val activity: BaseWelmeRexActivity

    /** Stops the enabling timer. */
    fun stop() {
        // Disposing leaves the reference in place, so a later stop or showComplete disposes the
        // same handle again.
        disposable?.dispose()
    }

    constructor(activity: MeshTopologyActivity) {
        mode = 0
        this.activity = activity
    }

    /**
     * Both branches stop the timer and set the text to the switching string plus "…100%". Mode 0
     * reads that string from this module's resources, and any other mode reads it from the cross
     * module's resources.
     */
    fun showComplete() {
        when (mode) {
            0 -> {
                disposable?.dispose()
                mMeshEnablingProgressView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router) + "…100%"
            }
            else -> {
                disposable?.dispose()
                mMeshEnablingProgressView.text = com.bumptech.glide.CommonUtils.getString(
                    activity,
                    com.welmerex.terminal.product.cross.R.string.product_router_mesh_switching_main_router
                ) + "…100%"
            }
        }
    }

    constructor(activity: com.welmerex.terminal.product.cross.xr2142t.view.MeshTopologyActivity) {
        mode = 1
        this.activity = activity
    }
}
