/*
 * Runs the guest Wi-Fi page's Rx callbacks, each instance doing the one job its caseIndex picks.
 * Case 0 takes the loaded config and fills the switches, SSID, password, auth spinner and duration
 * views from it. Only then does it subscribe fresh instances for cases 6 to 10 to user input, and
 * start a 500 ms timer that reaches the else branch. The later cases work on the activity's views,
 * dialog and pendingResponse, so case 0 must run before case 4.
 */
package app.dispatch2

import android.view.View
import app.wifi.listener.WifiSpinnerSelectionListener
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityBase
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV3
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Event handlers of the guest Wi-Fi page; [caseIndex] selects which one runs.
 */
class GuestWifiV3Consumer(val activity: GuestWifiActivityV3, val caseIndex: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (caseIndex) {
            0 -> {
                // Bind the loaded guest Wi-Fi config to the views, then start listening for edits
                val response = value as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                val guestWifiResponse = response.data as GuestWifiResponse
                // response keeps the loaded config and pendingResponse gets a copy of it; case 4
                // reads pendingResponse with !!, so it depends on this step.
                activity.response = guestWifiResponse
                activity.pendingResponse = guestWifiResponse.copy()

                val info = response.data as GuestWifiResponse
                activity.enableSwitchView.setChecked(info.isEnable())
                activity.hideSwitchView.setChecked(info.isHide())
                // A null SSID becomes empty text, and the cursor moves to the end: for a
                // 5-character SSID the selection is 5.
                activity.ssidEdit.setText(info.ssid ?: "")
                activity.ssidEdit.setSelection(activity.ssidEdit.text?.length ?: 0)
                activity.pwdEdit.setInputText(info.password ?: "")

                // The duration wheels start hidden; case 10 toggles them open and shut.
                activity.durationWheelGroup.setVisibility(View.GONE)
                GuestWifiActivityBase.updatePasswordStrength(activity.pwdEdit, activity.pwdStrengthView)

                // A null encrypt value is passed as an empty string; the spinner selection it
                // yields for this page's band decides whether the password layout shows.
                val encrypt = info.encrypt ?: ""
                val spinnerEnum = GuestWifiActivityBase.setAuthSpinnerSelection(activity.authSpinner, encrypt, activity.band)
                activity.updatePwdLayoutVisibility(spinnerEnum)

                // A null result from bindResponseDuration leaves durationText empty.
                activity.durationText = activity.bindResponseDuration(info, activity.durationPickerDay, activity.durationPickerHour, activity.durationItem) ?: ""

                activity.updateHourVisibility(activity.durationPickerDay, activity.durationPickerHour)
                activity.updateEnabledState()

                val disposables = activity.disposables
                // Listeners are attached only after the views hold the loaded values, and
                // textChanges skips its initial value, so filling the fields here does not count
                // as an edit. throttleFirst drops repeat clicks within 500 ms of the first; the
                // text streams handle the first edit at once and the latest at the end of each
                // 500 ms window.
                disposables.add(
                    activity.enableSwitchView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(GuestWifiV3Consumer(activity, 6)))
                disposables.add(
                    activity.hideSwitchView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(GuestWifiV3Consumer(activity, 7)))
                disposables.add(
                    activity.ssidEdit.textChanges().skipInitialValue().throttleLatest(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(GuestWifiV3Consumer(activity, 8)))
                disposables.add(
                    activity.pwdEdit.inputView.textChanges().skipInitialValue().throttleLatest(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(GuestWifiV3Consumer(activity, 9)))
                disposables.add(
                    activity.durationItem.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(GuestWifiV3Consumer(activity, 10)))

                // The day and hour pickers get listeners 0 and 1; the hour picker also gets a
                // callback for changes while scrolling.
                activity.durationPickerDay.setOnValueChangedListener(DurationPickerValueListener(activity, 0))
                activity.durationPickerHour.setOnValueChangedListener(DurationPickerValueListener(activity, 1))
                activity.durationPickerHour.setOnValueChangeListenerInScrolling(MultiPurposeCallback(2))

                // The auth spinner's selection listener is attached by the else branch 500 ms
                // later on the main thread, after the spinner selection set above.
                disposables.add(
                    Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(GuestWifiV3Consumer(activity, 11)))
            }
            1 -> {
                // Shows the load-failure text in the loading dialog, if there is one.
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
            }
            2 -> {
                activity.ssidEdit.requestFocus()
            }
            3 -> {
                activity.ssidEdit.setClearIconVisible(false)
            }
            4 -> {
                // The save-success text is shown for either enable state of pendingResponse; !!
                // throws if case 0 never set pendingResponse. The page then waits 500 ms through
                // delayBy.
                value as QuickInstallResponse<*>
                if (activity.pendingResponse!!.isEnable()) {
                    activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success))
                } else {
                    activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success))
                }

                System.currentTimeMillis()
                activity.delayBy(500L)
            }
            5 -> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
            }
            6 -> {
                // The switch is flipped by hand from its current state, and then both the right
                // view state and the enabled state are refreshed; case 7 does the same for the
                // hide switch but refreshes only the right view state.
                val checked = activity.enableSwitchView.switchView.isChecked()
                activity.enableSwitchView.setChecked(!checked)
                activity.updateRightViewState()
                activity.updateEnabledState()
            }
            7 -> {
                val checked = activity.hideSwitchView.switchView.isChecked()
                activity.hideSwitchView.setChecked(!checked)
                activity.updateRightViewState()
            }
            8 -> {
                // SSID edits refresh the right view state only while the enable switch is on.
                if (activity.enableSwitchView.switchView.isChecked()) {
                    activity.updateRightViewState()
                }
            }
            9 -> {
                val index = GuestWifiActivityV3.defaultIndex
                // Password edits refresh the right view state and recompute the password strength
                // view.
                activity.updateRightViewState()
                GuestWifiActivityBase.updatePasswordStrength(activity.pwdEdit, activity.pwdStrengthView)
            }
            10 -> {
                activity.durationItem.setDescTextColor(activity.getResources().getColor(R.color.app_txt_color_FF_FFFFFF))
                // Opening shows the wheel group, turns the text color to the FF4700 color and
                // animates the group's height to len_200. Closing hides the group without
                // animation and sets the 60-alpha white text color.
                if (activity.durationWheelGroup.getVisibility() != View.VISIBLE) {
                    activity.durationWheelGroup.setVisibility(View.VISIBLE)
                    activity.durationItem.setDescTextColor(activity.getResources().getColor(R.color.app_txt_color_FF_FF4700))
                    GuestWifiActivityBase.animateViewHeight(activity.durationWheelGroup, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_200))
                } else {
                    activity.durationWheelGroup.setVisibility(View.GONE)
                    activity.durationItem.setDescTextColor(activity.getResources().getColor(R.color.app_txt_color_60_FFFFFF))
                }
            }
            else -> {
                // Reached by the timer instance (index 11) and by any other index not matched
                // above.
                activity.authSpinner.setOnItemSelectedListener(WifiSpinnerSelectionListener(activity, 6))
            }
        }
    }
}
