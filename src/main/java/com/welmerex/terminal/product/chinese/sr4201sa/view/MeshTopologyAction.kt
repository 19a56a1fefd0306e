/*
 * A no-argument callback that runs one step of the Mesh switch on the activity, with the step
 * fixed when the object is built.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

/**
 * Mesh 开关相关操作
 *
 * 0：关闭 Mesh
 * 1：恢复开关为打开状态
 * 其他：开启 Mesh
 */
class MeshTopologyAction(private val activity: MeshTopologyActivity, private val step: Int) : kotlin.Function0<Unit> {
    override fun invoke() {
        when (step) {
            0 -> {
                activity.viewModel.offMesh(activity.disposables, MeshToggleLambda(activity, 0))
            }
            1 -> {
                activity.meshSwitchView.isChecked = true
                activity.setViewState(2)
            }
            else -> {
                // View state 1 is set before the request starts, so the screen changes before any
                // result arrives.
                activity.setViewState(1)
                activity.viewModel.onMesh(activity.disposables, MeshToggleLambda(activity, 1))
            }
        }
    }
}
