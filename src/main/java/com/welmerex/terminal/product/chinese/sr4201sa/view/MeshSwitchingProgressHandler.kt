/*
 * Drives the text of a MeshEnablingView while the main router switches mesh mode, serving as both
 * an Rx Consumer and a Function. As a consumer in mode 1, it takes a Disposable and shows the
 * container with the initial switching text. In any other mode, it reads a step number and pins
 * the label to 99% once maxSteps is reached. As a function, it advances the view's shared counter,
 * updates the tips dots and percentage, and returns the new step.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class MeshSwitchingProgressHandler(val progressViews: MeshEnablingView, val activity: MeshTopologyActivity, val mode: Int) : Consumer<Any>,
    Function<Any, Any> {

        override fun accept(value: Any) {
            when (mode) {
                1 -> {
                    // The cast throws ClassCastException if mode 1 receives anything but a
                    // Disposable; the empty block does nothing else with it.
                    with(value as Disposable) {}
                    progressViews.tipsView.text = CommonUtils.getString(
                        activity,
                        R.string.product_router_mesh_switching_main_router
                    ) + "…"
                    progressViews.mMeshEnablingProgressView.text = CommonUtils.getString(
                        activity,
                        R.string.product_router_mesh_switching_main_router
                    ) + "…"
                    progressViews.container.visibility = View.VISIBLE
                }
                else -> {
                    val num = (value as Number).toInt()
                    // At or past maxSteps, the label is overwritten with a fixed 99%.
                    if (num >= progressViews.maxSteps) {
                        progressViews.mMeshEnablingProgressView.text = CommonUtils.getString(
                            activity,
                            R.string.product_router_mesh_switching_main_router
                        ) + "…" + "99%"
                    }
                }
            }
        }

        override fun apply(value: Any): Any {
            val elapsedSeconds = (value as Number).toLong()
            // Progress comes from the shared counter, not from the incoming value, so each call
            // advances exactly one step.
            val currentSteps = progressViews.counter.incrementAndGet()

            if (currentSteps <= 3) {
                val dotCount = currentSteps // 1个点、2个点、3个点
                val dots = ".".repeat(dotCount)
                progressViews.tipsView.text = "${CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router)}$dots"
            } else {
                // After step 3 the tips text changes and the dots cycle: step 4 gives 2 dots, step
                // 5 gives 3, step 6 gives 1.
                val dotCount = (currentSteps % 3) + 1 // 1个点、2个点、3个点循环
                val dots = ".".repeat(dotCount)
                progressViews.tipsView.text = "${CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router_tips)}$dots"
            }

            // The result is truncated to an Int: with maxSteps 33, step 10 gives 30% and step 33
            // gives 99%.
            val progressPercent = (99.0 / progressViews.maxSteps * currentSteps).toInt() // 最终到99%
            progressViews.mMeshEnablingProgressView.text =
                "${CommonUtils.getString(activity, R.string.product_router_mesh_switching_main_router)}…$progressPercent%"
            return currentSteps
        }
    }
