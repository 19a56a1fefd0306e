/*
 * Drives the text of a mesh enabling view while a timed operation runs, serving both as an RxJava
 * mapper for each tick and as a consumer. As a mapper, apply counts ticks on the view's counter
 * and writes the tip and the percentage text. As a consumer, type 1 receives the subscription's
 * Disposable, sets the starting text and shows the container. Other types set the percentage text
 * to 99% once the tick value reaches the view's step limit.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshEnablingView
import com.welmerex.terminal.product.cross.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class MeshProgressUpdater(private val view: MeshEnablingView, private val activity: MeshTopologyActivity, private val type: Int) :
    Function<Any, Any>,
    Consumer<Any> {

    override fun accept(param: Any) {
        when (type) {
            1 -> {
                param as Disposable
                view.tipsView.setText(CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router) + "…")
                view.mMeshEnablingProgressView.setText(CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router) + "…")
                view.container.visibility = View.VISIBLE
            }
            else -> {
                val seconds = (param as Number).toInt()
                if (seconds >= view.maxSteps) {
                    view.mMeshEnablingProgressView.setText(CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router) + "…99%")
                }
            }
        }
    }

    // Advances the enabling animation by one tick and returns the tick count.
    override fun apply(i: Any): Any {
        (i as Number).toLong()
        val inc: Int = view.counter.incrementAndGet()
        if (inc <= 3) {
            val dots: String = ".".repeat(inc)
            view.tipsView.setText(CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router) + dots)
        } else {
            // From the fourth tick on, the second tip cycles its dots: tick 4 gives 2, tick 5
            // gives 3 and tick 6 gives 1.
            val tipCount: Int = (inc % 3) + 1
            val tips: String = ".".repeat(tipCount)
            view.tipsView.setText(CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router_tips) + tips)
        }
        // Scales the tick count against maxSteps and truncates it; with maxSteps 60, tick 30 gives
        // 49.5, shown as 49%.
        val progress: Int = ((99.0 / view.maxSteps) * inc).toInt()
        view.mMeshEnablingProgressView.setText(CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router) + "…" + progress + "%")
        return inc
    }

}
