/*
 * Completes an on/off toggle of the ambience light. On success the screen is redrawn from the
 * shared settings. On failure the enable flag captured before the click is written back, so the
 * cache again holds its earlier value.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightViewModel

/**
 * 灯状态
 */
class AmbienceLightToggleCallback(
        private val activity: X2PlusAmbienceLightActivity,
        private val enable: Boolean
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            // 成功响应，刷新UI
            X2PlusAmbienceLightActivity.refreshAmbienceLight(activity, AmbienceLightViewModel.ambienceLight)
        } else {
            // 失败恢复本地缓存
            AmbienceLightViewModel.ambienceLight.setEnable(enable)
        }
    }
}
