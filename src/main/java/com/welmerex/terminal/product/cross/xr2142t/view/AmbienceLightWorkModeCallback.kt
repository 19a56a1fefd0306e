package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightViewModel

/**
 * 工作模式 (light effect / rhythm): the cache already holds the new ledWorkMode when the request is
 * sent. On success the screen is refreshed; on failure the earlier mode is written back.
 */
class AmbienceLightWorkModeCallback(
        private val activity: X2PlusAmbienceLightActivity,
        private val ledWorkMode: String?
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            X2PlusAmbienceLightActivity.refreshAmbienceLight(activity, AmbienceLightViewModel.ambienceLight)
        } else {
            AmbienceLightViewModel.ambienceLight.ledWorkMode = ledWorkMode
        }
    }
}
