/*
 * Completes a rhythm change of the ambience light. On success the screen is redrawn from the
 * shared settings. On failure the ledLight string saved before the click is written back into the
 * cache. AmbienceLightClickHandler uses this callback for its rhythm modes.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightViewModel

/**
 * 灯状态
 */
class LedLightRollbackCallback(
        private val activity: X2PlusAmbienceLightActivity,
        private val ledLight: String
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            // 成功响应，刷新UI
            X2PlusAmbienceLightActivity.refreshAmbienceLight(activity, AmbienceLightViewModel.ambienceLight)
        } else {
            // 失败恢复本地缓存
            AmbienceLightViewModel.ambienceLight.ledLight = ledLight
        }
    }
}
