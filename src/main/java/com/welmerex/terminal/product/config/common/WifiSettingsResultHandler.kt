/*
 * Handles the outcomes of loading and saving Wi-Fi settings, sharing one LoadingDialog with the
 * caller. Case 0 takes a WebLoginResponse and closes the dialog. It then shows the administrator
 * password, copies the saved values into a draft, and only after that wires the text listeners and
 * next-step clicks. Case 1 reports a load failure. Any other case reports a set-up failure, using
 * the ApiException message or code when one is given.
 */
package com.welmerex.terminal.product.config.common

import com.welmerex.terminal.product.config.binding.ErrorHandler
import io.reactivex.rxjava3.kotlin.addTo
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.config.ConfigWifiViewBean
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.lib.business.WebLoginResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class WifiSettingsResultHandler(
    private val dialog: LoadingDialog,
    private val activity: ConfigWifiSettingsActivity,
    private val case: Int,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (case) {
            0 -> {
                val response = it as WebLoginResponse
                dialog.dismissSafely()
                activity.administratorWidget.setAdministratorPassword(response.password)
                // The draft is built field by field from savedWifiBean as a separate object, so
                // reassigning the draft leaves savedWifiBean unchanged.
                activity.draftWifiBean = ConfigWifiViewBean(
                    ssid2g = activity.savedWifiBean.ssid2g,
                    password2g = activity.savedWifiBean.password2g,
                    ssid5g = activity.savedWifiBean.ssid5g,
                    password5g = activity.savedWifiBean.password5g,
                    doubleBand = activity.savedWifiBean.doubleBand,
                    adminPassword = activity.savedWifiBean.adminPassword
                )
                // pendingText is read back from the widget after the password was set just above.
                activity.pendingText = activity.administratorWidget.administratorPassword
                // isLoading is cleared before the listeners are attached, so later edits make
                // WifiTextChangeHandler cases 0 and 1 take their full update path.
                activity.isLoading = false
                activity.wifiWidget.setSsidTextChanges(WifiTextChangeHandler(activity, 0))
                activity.wifiWidget.setPasswordTextChanges(WifiTextChangeHandler(activity, 1))
                activity.administratorWidget
                    .setAdministratorPasswordTextChanges(WifiTextChangeHandler(activity, 2))

                // throttleFirst passes the first click and drops any others within 500 ms, so a
                // double tap dispatches ActionDispatcher case 4 only once; the subscription then
                // joins the activity's disposables.
                val disposable = activity.nextStepButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                    ActionDispatcher(activity, 4),
                    ErrorHandler.ignoreErrorNine
                )
                disposable.addTo(activity.disposables)
            }

            1 -> {
                val userInfoFailedErr = R.string.product_router_loading_fail
                val toastUserInfoFailed: String =
                    CommonUtils.getString(
                        activity,
                        userInfoFailedErr
                    )
                dialog.showFailure(toastUserInfoFailed)
                // Clearing isLoading here lets later SSID and password edits run the full update
                // path even though loading failed.
                activity.isLoading = false
            }

            else -> {
                // For an ApiException the message from its exception bean is shown, falling back
                // to the code as text when the message is null; any other error shows the generic
                // set-up failure string.
                if (it is ApiException) {
                    dialog.showFailure(
                        it.exceptionBean?.msg
                            ?: (
                            StringBuilder("").append(
                                it.exceptionBean?.code
                            ).toString()
                            )
                    )
                } else {
                    val setUpFailedErr = R.string.product_router_loading_set_up_fail
                    val toastSetUpFailed: String = CommonUtils.getString(activity, setUpFailedErr)
                    dialog.showFailure(toastSetUpFailed)
                }
            }
        }
    }
}
