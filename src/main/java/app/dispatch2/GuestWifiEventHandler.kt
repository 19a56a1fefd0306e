/*
 * Handles RxJava events for the GuestWifiActivityV2 guest Wi-Fi screen, choosing what to do by the
 * type given to the constructor. Type 0 receives the loaded settings and copies them into the
 * switches, edits, spinners and duration row. It then subscribes new instances of this same
 * handler, with types 6 to 11, to switch clicks, text edits, duration-row clicks and a 500 ms
 * timer, adding each subscription to the activity's disposables. Types 1, 4 and 5 report load and
 * save results through the loading dialog. Types 6 to 10 react to user edits, mostly by refreshing
 * the save button.
 */
package app.dispatch2

import android.text.TextUtils
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityBase
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV2
import app.router.util.RouterDisplay
import app.router.util.WifiConfigUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class GuestWifiEventHandler(private val activity: GuestWifiActivityV2, private val type: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            // guest wifi settings loaded
            0 -> {
                // The cast throws if t is not a QuickInstallResponse, so type 0 must only be
                // subscribed to the load result.
                val response = t as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                val guestWifiResponse = response.data as GuestWifiResponse
                activity.response = guestWifiResponse
                // response keeps the loaded values, and pendingResponse gets a separate copy. Type
                // 4 dereferences pendingResponse with !!, so a save result arriving before this
                // load would throw.
                activity.pendingResponse = guestWifiResponse.copy()
                activity.mViewEnableSwitch.setChecked(guestWifiResponse.isEnable())
                activity.mViewHideSwitch.setChecked(guestWifiResponse.isHide())
                activity.mViewSsidEdit.setText(guestWifiResponse.ssid ?: "")
                val text = activity.mViewSsidEdit.text
                // Puts the cursor after the last SSID character; a null text gives position 0.
                activity.mViewSsidEdit.setSelection(text?.length ?: 0)
                activity.mViewPwdEdit.setInputText(guestWifiResponse.password ?: "")
                GuestWifiActivityBase.updatePasswordStrength(activity.mViewPwdEdit, activity.pwdStrength)
                activity.updateEnableState()
                val encrypt = guestWifiResponse.encrypt ?: ""
                // The auth position found for the encrypt string and band decides whether the
                // encryption spinner is shown.
                val authPosition = GuestWifiActivityBase.setAuthSpinnerSelection(activity.mViewAuthSpinner, encrypt, activity.band)
                activity.updateEncryptVisibility(authPosition)
                val mode = guestWifiResponse.mode ?: ""
                // A mode that getEncryptionModeIndex cannot map returns null and falls back to
                // index 0.
                activity.mViewEncryptSpinner.setSelection(
                    WifiConfigUtils.getEncryptionModeIndex(AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea, mode) ?: 0
                )
                WifiConfigUtils.checkDeviceModel(
                    AbsProductAbsViewModel.productType.deviceModelName,
                    AbsProductAbsViewModel.productArea,
                    activity.mViewGroupDurationWheel,
                    "KEY_FW_VERSION" to (activity.fwVersion ?: "")
                )
                // A null result becomes an empty string. This value is replaced at the end of the
                // block by the row's displayed text.
                activity.durationDesc = activity.bindResponseDuration(guestWifiResponse, activity.mViewDurationPickerDay, activity.mViewDurationPickerHour, activity.mViewDurationItem) ?: ""
                activity.mViewDurationItem.setName(activity.getString(R.string.overseas_guest_wifi_remaining))
                val duration = guestWifiResponse.duration
                guestWifiResponse.enable
                val time = guestWifiResponse.remainingTime
                // Example: duration "9999" or remainingTime "-1" shows the permanent text.
                // Duration "60" with remainingTime " 120 " is trimmed to "120" and formatted. A
                // null or empty remainingTime clears the description.
                if ("9999" != duration && "-1" != time) {
                    if (!TextUtils.isEmpty(time)) {
                        // isEmpty returned false, so time is non-null here. The predicate strips
                        // spaces and every character below a space.
                        val timeWithoutWhiteChar = time!!.trim { it <= ' ' }
                        activity.mViewDurationItem.setDescText(
                            WifiConfigUtils.formatRemainingTime(com.bumptech.glide.CommonUtils.currentFragmentActivity(), timeWithoutWhiteChar)
                        )
                    } else {
                        activity.mViewDurationItem.setDescText("")
                    }
                } else {
                    val permanent = activity.getString(R.string.overseas_words_common_permanent)
                    activity.mViewDurationItem.setDescText(permanent)
                }
                // Reread from the row so that durationDesc matches exactly what is displayed.
                activity.durationDesc = activity.mViewDurationItem.descText
                // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick
                // double tap toggles the switch once.
                activity.disposables.add(
                    activity.mViewEnableSwitch.switchView.clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(GuestWifiEventHandler(activity, 6))
                )
                activity.disposables.add(
                    activity.mViewHideSwitch.switchView.clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(GuestWifiEventHandler(activity, 7))
                )
                // skipInitialValue drops the text emitted on subscribe. Throttling handles the
                // first edit at once and the latest edit at the end of each 500 ms window.
                activity.disposables.add(
                    activity.mViewSsidEdit.textChanges()
                        .skipInitialValue()
                        .throttleLatest(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(GuestWifiEventHandler(activity, 8))
                )
                // Same throttling as the SSID edit, applied to the inner input view of the
                // password field.
                activity.disposables.add(
                    activity.mViewPwdEdit.inputView.textChanges()
                        .skipInitialValue()
                        .throttleLatest(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(GuestWifiEventHandler(activity, 9))
                )

                WifiConfigUtils.checkDeviceModel(
                    AbsProductAbsViewModel.productType.deviceModelName,
                    AbsProductAbsViewModel.productArea,
                    activity.mViewDurationItem,
                    "KEY_FW_VERSION" to (activity.fwVersion ?: "")
                )
                activity.disposables.add(
                    activity.mViewDurationItem.clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(
                            GuestWifiEventHandler(activity, 10)
                        )
                )
                // The day picker gets listener type 0 and the hour picker type 1, attached only
                // after bindResponseDuration has set their values.
                activity.mViewDurationPickerDay.setOnValueChangedListener(GuestWifiV2ValueListener(activity, 0))
                activity.mViewDurationPickerHour.setOnValueChangedListener(GuestWifiV2ValueListener(activity, 1))
                activity.mViewDurationPickerHour.setOnValueChangeListenerInScrolling(MultiPurposeCallback(1))

                // After 500 ms, on the main thread, type 11 falls into the else branch and
                // attaches the spinner listeners, after the selections made earlier in this block.
                activity.disposables.add(
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(GuestWifiEventHandler(activity, 11))
                )
            }
            // loading failed
            1 -> {
                // A failed load only shows the failure message; no controls are filled.
                val msg = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail)
                activity.loadingDialog?.showFailure(msg)
            }
            2 -> {
                activity.mViewSsidEdit.requestFocus()
            }
            3 -> {
                activity.mViewSsidEdit.setClearIconVisible(false)
            }
            // saved
            4 -> {
                // Throws if no load result has set pendingResponse.
                if (activity.pendingResponse!!.isEnable()) {
                    val msg = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success)
                    activity.loadingDialog?.showSuccess(msg)
                } else {
                    val msg = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success)
                    activity.loadingDialog?.showSuccess(msg)
                }
                System.currentTimeMillis()
                activity.delayBy(500)
            }
            // saving failed
            5 -> {
                val msg = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail)
                activity.loadingDialog?.showFailure(msg)
            }
            // enable switch clicked
            6 -> {
                // The click goes to the inner switch view. The handler reads its state and sets
                // the opposite, then updates the save button and the enable-dependent views.
                val isChecked = activity.mViewEnableSwitch.switchView.isChecked()
                activity.mViewEnableSwitch.setChecked(!isChecked)
                activity.refreshSaveButton()
                activity.updateEnableState()
            }
            // hide switch clicked
            7 -> {
                // Same toggle as the enable switch, but without updateEnableState.
                val isChecked = activity.mViewHideSwitch.switchView.isChecked()
                activity.mViewHideSwitch.setChecked(!isChecked)
                activity.refreshSaveButton()
            }
            // ssidEdit changed
            8 -> {
                // SSID edits refresh the save button only while the enable switch is checked.
                if (activity.mViewEnableSwitch.switchView.isChecked()) {
                    activity.refreshSaveButton()
                }
            }
            // pwdEdit changed
            9 -> {
                // Each throttled password edit also recomputes the strength display and the tip
                // colour.
                activity.refreshSaveButton()
                GuestWifiActivityBase.updatePasswordStrength(activity.mViewPwdEdit, activity.pwdStrength)
                RouterDisplay.applyPasswordTipColor(activity.mViewPwdEdit, activity.mViewPwdEditTip)

            }
            // durationItem clicked: toggle the duration wheel
            10 -> {
                // The white colour is set first and then replaced in either branch. Opening the
                // wheel makes it visible, colours the text with FF4700 and animates its height to
                // len_200. Closing it hides the wheel at once with the 60_FFFFFF colour.
                activity.mViewDurationItem.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                if (activity.mViewGroupDurationWheel.visibility != View.VISIBLE) {
                    activity.mViewGroupDurationWheel.visibility = View.VISIBLE
                    activity.mViewDurationItem.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    GuestWifiActivityBase.animateViewHeight(activity.mViewGroupDurationWheel, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_200))
                } else {
                    activity.mViewGroupDurationWheel.visibility = View.GONE
                    activity.mViewDurationItem.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_60_FFFFFF))
                }
            }
            // attach the spinner listeners
            else -> {
                // Reached by type 11 and by any unlisted type. Auth uses listener index 0 and
                // encryption uses index 1.
                activity.mViewAuthSpinner.setOnItemSelectedListener(SpinnerSelectionListener(activity, 0))
                activity.mViewEncryptSpinner.setOnItemSelectedListener(SpinnerSelectionListener(activity, 1))
            }
        }
    }

}
