/*
 * Dispatches the RxJava callbacks of the version-1 guest Wi-Fi screen, choosing the work by the
 * event id fixed at construction, so one class serves as load and save result handler and as UI
 * event handler. Id 0 fills the screen from the loaded response, stores it as the original and a
 * copy as pending, then subscribes new instances with ids 6 to 10 and attaches the picker
 * listeners. Ids 6 to 10 can therefore fire only after a load. Instances share state only through
 * the activity's fields and its disposables.
 */
package app.dispatch2

import android.view.View
import app.wifi.listener.WifiSpinnerSelectionListener
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityBase
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV1
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Handles the RxJava callbacks of GuestWifiActivityV1, selected by event id.
 */
class GuestWifiV1Consumer(
    private val activity: GuestWifiActivityV1,
    private val eventId: Int
) : Consumer<Any> {

    /**
     * Only id 0 reads t; every other id acts on the activity's views and fields alone.
     */
    override fun accept(t: Any) {
        when (eventId) {
            0 -> {
                // The cast, and the casts of data below, throw ClassCastException if id 0 receives
                // any other type.
                val resp = t as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                activity.originalResponse = resp.data as GuestWifiResponse
                // Pending starts from original's copy(); id 4 later reads pending with a non-null
                // assertion, so it depends on this line having run.
                activity.pendingResponse = activity.originalResponse?.copy()
                val wifiData = resp.data as GuestWifiResponse
                activity.mViewEnableSwitch.setChecked(wifiData.isEnable())
                activity.mViewSsidEdit.setText(wifiData.ssid ?: "")
                // Moves the cursor to the end of the filled SSID, or to 0 when the text is null.
                activity.mViewSsidEdit.setSelection(activity.mViewSsidEdit.text?.length ?: 0)
                activity.mViewPwdEdit.setInputText(wifiData.password ?: "")
                // The wheel starts hidden, so the first id 9 click finds it not VISIBLE and opens
                // it.
                activity.mViewGroupDurationWheel.visibility = View.GONE
                GuestWifiActivityBase.updatePasswordStrength(activity.mViewPwdEdit, activity.pwdStrength)
                // A null encryption becomes an empty string, and the selection made from it
                // decides whether the password field is shown.
                val encrypType = wifiData.encrypt ?: ""
                activity.updatePwdVisibility(GuestWifiActivityBase.setAuthSpinnerSelection(activity.mViewAuthSpinner, encrypType, activity.band))
                // A null duration description is stored as an empty string.
                activity.durationDesc = activity.bindResponseDuration(wifiData, activity.mViewDurationPickerDay, activity.mViewDurationPickerHour, activity.mViewDurationItem) ?: ""
                activity.applyEnableState()
                // Listeners are attached only after the fields are filled, and the text streams
                // skip their initial value, so loading does not itself fire ids 7 and 8.
                // throttleFirst drops click repeats within 500 ms of the first event; the text
                // streams are debounced so the last edit is always delivered.
                activity.disposables.add(activity.mViewEnableSwitch.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(GuestWifiV1Consumer(activity, 6)))
                activity.disposables.add(activity.mViewSsidEdit.textChanges().skipInitialValue().debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(GuestWifiV1Consumer(activity, 7)))
                activity.disposables.add(activity.mViewPwdEdit.inputView.textChanges().skipInitialValue().debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(GuestWifiV1Consumer(activity, 8)))
                activity.disposables.add(activity.mViewDurationItem.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(GuestWifiV1Consumer(activity, 9)))
                // Listener id 0 handles the day picker and id 1 the hour picker.
                activity.mViewDurationPickerDay.setOnValueChangedListener(DurationPickerListener(activity, 0))
                activity.mViewDurationPickerHour.setOnValueChangedListener(DurationPickerListener(activity, 1))
                activity.mViewDurationPickerHour.setOnValueChangeListenerInScrolling(MultiPurposeCallback(0))
                // After a 500 ms timer, id 10 falls into the else branch and attaches the auth
                // spinner listener.
                activity.disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(GuestWifiV1Consumer(activity, 10)))
            }
            1 -> {
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_fail))
            }
            2 -> {
                activity.mViewSsidEdit.requestFocus()
            }
            3 -> {
                activity.mViewSsidEdit.setClearIconVisible(false)
            }
            4 -> {
                // Throws NullPointerException if a save result arrives before id 0 has set
                // pending.
                val pending = activity.pendingResponse!!
                if (pending.isEnable()) {
                    activity.loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_save_success))
                } else {
                    activity.loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_save_success))
                }
                System.currentTimeMillis()
                activity.delayBy(500)
            }
            5 -> {
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
            }
            6 -> {
                // Flips the switch from its current state, for example checked true becomes false,
                // and then refreshes the save button and the dependent views.
                val input = activity.mViewEnableSwitch.switchView.isChecked
                activity.mViewEnableSwitch.setChecked(!input)
                activity.refreshSaveButton()
                activity.applyEnableState()
            }
            7 -> {
                // SSID edits refresh the save button only while the switch is on; when it is off
                // they change nothing.
                val input = activity.mViewEnableSwitch.switchView.isChecked
                if (input) {
                    activity.refreshSaveButton()
                }
            }
            8 -> {
                activity.refreshSaveButton()
                GuestWifiActivityBase.updatePasswordStrength(activity.mViewPwdEdit, activity.pwdStrength)
            }
            9 -> {
                // This white colour is always replaced by one of the two branch colours below.
                activity.mViewDurationItem.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                if (activity.mViewGroupDurationWheel.visibility != View.VISIBLE) {
                    // Opening shows the wheel and animates its height to the len_200 dimension;
                    // closing hides it at once without animation.
                    activity.mViewGroupDurationWheel.visibility = View.VISIBLE
                    activity.mViewDurationItem.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    GuestWifiActivityBase.animateViewHeight(activity.mViewGroupDurationWheel, CommonUtils.dimensionPixelSize(R.dimen.len_200))
                } else {
                    activity.mViewGroupDurationWheel.visibility = View.GONE
                    activity.mViewDurationItem.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_60_FFFFFF))
                }
            }
            else -> {
                // Reached by id 10 from the load timer, and also by any id outside 0 to 9.
                activity.mViewAuthSpinner.onItemSelectedListener = WifiSpinnerSelectionListener(activity, 5)
            }
        }
    }
}
