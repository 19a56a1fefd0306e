/*
 * Routes results for the ambient light screen by the case fixed at construction: 0 loads the
 * switch, brightness and container visibility from the view model after topology arrives, 1
 * applies a switch result, 2 restores the view model's brightness when setting it fails, and any
 * other case treats the value as a brightness string and submits it with a new case-2 callback, so
 * the outcome of the submit comes back through this same class.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * 氛围灯设置的处理
 */
class AtmosphereLightCallback(
    private val activity: ProductAtmosphereLightActivity,
    private val case: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Each branch casts the value to the type its case expects, and a mismatched value throws
        // ClassCastException.
        when (case) {
            // 根据拓扑数据更新界面
            0 -> {
                value as ProductTopologyEntity
                activity.mSwitchView.setChecked(activity.viewModel.isLedSwitch)
                activity.mAmbientLightingView.setProgress(activity.viewModel.ledLightLevel)
                activity.mAmbientLightingContainer.visibility =
                    if (activity.mSwitchView.isChecked()) View.VISIBLE else View.GONE
            }
            // 设置氛围灯开关
            1 -> {
                value as Result<Boolean>
                if (value.isSuccess) {
                    // A successful result holding null turns the switch off.
                    activity.mSwitchView.setChecked(value.getOrNull() ?: false)
                }
            }
            // 设置灯光亮度
            2 -> {
                value as Result<Any>
                if (value.isFailure) {//设置失败恢复原来的值
                    activity.mAmbientLightingView.setProgress(activity.viewModel.ledLightLevel)
                }
            }
            // 提交灯光亮度
            else -> {
                val state = value as String
                val ledSwitchBean = activity.mSwitchView.isChecked()
                activity.viewModel.setAmbientLighting(
                    activity.disposables,
                    ledSwitchBean,
                    state,
                    AtmosphereLightCallback(activity, case = 2)
                )
            }
        }
    }
}
