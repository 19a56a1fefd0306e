/*
 * Handles the answer to a light-settings load. A success replaces the shared
 * AmbienceLightViewModel.ambienceLight and refreshes the screen through the deferred refresh. A
 * null or failed result goes to BaseWelmeRexActivity.delayByDefault instead.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightViewModel
import com.welmerex.terminal.product.lib.business.AmbienceLightInfo
import com.welmerex.terminal.product.lib.business.QuickInstallData

class AmbienceLightInfoObserver(private val activity: X2PlusAmbienceLightActivity) : (Result<QuickInstallData>?) -> Unit {
    override fun invoke(result: Result<QuickInstallData>?) {
        // A success whose value is null or not an AmbienceLightInfo throws at the !! or at the
        // cast.
        if (result != null && result.isSuccess) {
            // 成功响应，则更新本地缓存，并刷新UI
            AmbienceLightViewModel.ambienceLight = result.getOrNull()!! as AmbienceLightInfo
            X2PlusAmbienceLightActivity.refreshAmbienceLightDeferred(activity, AmbienceLightViewModel.ambienceLight)
        } else {
            BaseWelmeRexActivity.delayByDefault(activity)
        }
    }
}
