/*
 * Callback for the admin password screen: action 0 fills the screen from a loaded web-login
 * result, and any other action sends the typed password to the activity's view model.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.lib.business.WebLoginResponse

class AdminPasswordHandler(
    private val activity: ProductAdministratorSettingsActivity,
    private val action: Int) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (action) {
            0 -> { // web login data loaded
                val result = obj as Result<WebLoginResponse>
                if (result.isSuccess) {
                    result.getOrNull()!!.also {
                        // The loaded loginType is kept in inputPassword, and the save branch
                        // passes it to setWebData, so the load has to finish before a save for the
                        // stored value to be sent.
                        activity.inputPassword = it.loginType ?: ""
                        activity.mAdminPasswordView.setInputText(it.password ?: "")
                    }
                } else {
                    // A failed load only calls delayByDefault on the activity and leaves the input
                    // unchanged.
                    activity.delayByDefault()
                }
            }
            else -> { // save the entered password
                val inputText = activity.mAdminPasswordView.inputView.text.toString()
                activity.viewModel.setWebData(activity, activity.productInfo, activity.inputPassword, inputText)
            }
        }
    }
}
