/*
 * Handles the save click by passing the VLAN screen's disposables and its currentWan to
 * setWanBusinessData on its view model, along with a RouterViewSwitchLambda built from the screen
 * and 13.
 */
package com.welmerex.terminal.product.overseas.view.wan

import android.view.View
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.overseas.viewmodel.WanSettingViewModel

class WanVlanSaveClickLambda(private val vlanSettings: WanSettingVlan) : (View) -> Unit {

    override fun invoke(v: View) {
        (vlanSettings.viewModel as WanSettingViewModel).setWanBusinessData(
            vlanSettings.disposables,
            vlanSettings.currentWan, RouterViewSwitchLambda(vlanSettings, 13))
    }
}
