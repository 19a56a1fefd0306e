/*
 * Handles the result of an LED light change. On success it refreshes the ambience light screen
 * from the shared view model state, and on failure it writes the saved ledlight value back into
 * that state.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightViewModel

class AmbienceLightLedLambda(private val activity: X2PlusAmbienceLightActivity,
                             private val ledlight: String) :
    kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> {

    override fun invoke(result: Result<Unit>) {
        if (result.isSuccess) {
            X2PlusAmbienceLightActivity.refreshAmbienceLight(activity, AmbienceLightViewModel.ambienceLight)
        } else {
            AmbienceLightViewModel.ambienceLight.ledLight = ledlight
        }
    }
}
