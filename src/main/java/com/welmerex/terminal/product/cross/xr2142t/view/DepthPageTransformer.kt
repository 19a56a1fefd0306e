/*
 * Handles the result of a color change: success refreshes the screen from the view model's
 * ambienceLight, and failure writes the saved color back, which throws at the !! if that color is
 * null.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightViewModel

class DepthPageTransformer(private val activity: X2PlusAmbienceLightActivity,
                           private val color: String?) :
    (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            X2PlusAmbienceLightActivity.refreshAmbienceLight(activity, AmbienceLightViewModel.ambienceLight)
        } else {
            AmbienceLightViewModel.ambienceLight.ledCoLor = color!!
        }
    }
}
