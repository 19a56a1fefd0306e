/*
 * Records the user's protocol prompt choice in AppViewModel and sets the update version to 1 when
 * it is true. It then forwards the choice to the owning check action.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.user.viewmodel.AppViewModel
import kotlin.jvm.internal.Lambda

class UserProtocolPromptAction(private val owner: UserProtocolCheckAction) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(e: Boolean) {
        AppViewModel.get().userProtocolPrompt = e
        if (e) {
            AppViewModel.get().userProtocolUpdateVersion = 1
        }
        owner.invoke(e)
    }
}
