/*
 * A zero-argument function object that defers one of several UI actions, picked by caseIndex when
 * invoke runs. The three captured values are cast to the types the chosen case expects, so a wrong
 * pairing of index and arguments fails with ClassCastException only at call time. Case 3 returns a
 * list of dialog items, and every other case returns Unit after acting on the activity, dialog or
 * callback it was given. The secondary constructor builds the account-closing case and swaps its
 * strings so the area code lands in firstArg and the code in secondArg.
 */
package app.ui.callback

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.os.Parcelable
import app.callbacks.DispatchLambda
import app.dialog.RxUtils
import app.product.action.NetConfig
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetWorkSettingsActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetworkCallback
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.view.BackupWifiActivity
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsFinishActivity
import com.welmerex.terminal.user.view.AccountWrittenOffActivity
import com.welmerex.terminal.user.view.AccountWrittenOffCallback
import com.welmerex.terminal.user.view.FeedbackDetailReplyDialog
import com.welmerex.terminal.user.view.FeedbackTopicActivity
import com.welmerex.terminal.user.view.LogoutFinishConsumer
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import com.welmerex.terminal.widget.widget.LoadingDialog
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * Deferred action whose behaviour is selected by [caseIndex]; the three captured
 * values are interpreted differently by each case.
 */
class WifiActionLambda(
    val receiver: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
    val firstArg: Any?
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Fixes caseIndex at 5; the arguments are reordered, so the area code becomes firstArg and
     * code becomes secondArg.
     */
    constructor(activity: AccountWrittenOffActivity, areaCode: String, code: String) : this(
        activity, code, 0x5, areaCode)

    /**
     * Needed for the cast of the generic DispatchLambda to a function type and of receiver to a
     * typed HashMap.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (caseIndex) {
        0x2 -> {
            val binding = receiver as MobileNetWorkSettingsActivity
            // A remote invocation asks for confirmation first, and the callback runs with the
            // string only from inside the dialog's action; otherwise it runs at once.
            if (binding.viewModel.isRemoteInvoke()) {
                val onSuccess = secondArg as MobileNetworkCallback
                val transformerMap = firstArg as String
                val binSet = transformerMap
                binding.showDisconnectConfirmDialog(DispatchLambda(onSuccess, binSet, 6) as () -> Unit)
            } else {
                val onSuccess = secondArg as MobileNetworkCallback
                val transformerMap = firstArg as String
                val binSet = transformerMap
                onSuccess.invoke(binSet)
            }
            Unit
        }
        0x3 -> {
            val channel2 = ArrayList<KeyValueSelectedDialogItemBean>()
            // Walks every algorithm in enum order, so the returned list keeps that order minus any
            // skipped entry.
            for (sourceifier in EncryptAlgorithm.values()) {
                val alt = WifiType.G2
                val entry = receiver as BackupWifiActivity
                val value = secondArg as WifiType
                // TKIP/AES is left out for the band being edited when the device has that band
                val key = (entry.isWpa3Mode(alt) && sourceifier == EncryptAlgorithm.TkipAes && value === alt).not()
                if (key) {
                    val type = WifiType.G5
                    // Same test for the other band; for example, editing G5 while isWpa3Mode(G5)
                    // is true drops TkipAes, and every other algorithm is kept.
                    val value2 = entry.isWpa3Mode(type) && sourceifier == EncryptAlgorithm.TkipAes && value === type
                    if (!value2) {
                        // Exactly one item is marked selected when firstArg maps to an algorithm
                        // in the list.
                        val spec = KeyValueSelectedDialogItemBean(sourceifier, sourceifier.toDescription(), toEncryptAlgorithm(firstArg as String) === sourceifier)
                        channel2.add(spec)
                    }
                }
            }
            channel2
        }
        0x4 -> {
            val blacklist2 = R.string.product_router_loading_set_up_success
            val library = secondArg as ConfigWifiSettingsActivity
            val message = com.bumptech.glide.CommonUtils.getString(library, blacklist2)
            (receiver as LoadingDialog).showSuccess(message)
            val result = library.savedWifiBean
            // The password is written into the saved bean before it is attached, so the next
            // screen receives it.
            result.adminPassword = firstArg as String
            val wifiData = result
            val pairs = arrayOf(Pair("WifiData", wifiData))
            val filter = Intent(library, ConfigWifiSettingsFinishActivity::class.java)
            for (pair in pairs) {
                // Throws if the bean is not Parcelable.
                filter.putExtra(pair.first, pair.second as Parcelable)
            }
            library.startActivity(filter)
            // Closes this screen after the finish screen is launched.
            library.finish()
            Unit
        }
        0x5 -> {
            val activity = com.welmerex.terminal.user.R.string.user_account_written_off_loading_written_off
            val splitter = receiver as AccountWrittenOffActivity
            // The dialog is kept on the activity, where the result handlers can reach it.
            splitter.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(splitter, activity))
            splitter.viewModel.selectedTelAreaName = splitter.mTelAreaCodeView.getTelAreaName()
            splitter.viewModel.selectedTelAreaCode = firstArg as String
            splitter.viewModel.inputLoginName = secondArg as String
            splitter.viewModel.inputVerificationCode = splitter.mVerificationCodeView.codeEditView.text.toString()
            // The view model must be filled first, since the request reads the fields set above.
            val bis = splitter.viewModel.writtenOff()
            val endpoint = LogoutFinishConsumer(splitter)
            val error = AccountWrittenOffCallback(splitter, 8)
            val disposable = bis.subscribe(endpoint, error)
            val stringExtra = disposable
            val data = splitter.disposables
            // Tying the subscription to the activity's container lets it be disposed together with
            // the activity's other work.
            stringExtra.addTo(data)
            Unit
        }
        0x6 -> {
            val blacklist2 = (receiver as HashMap<String, String>).values
            // Order follows HashMap iteration, not insertion order.
            val binding = ArrayList(blacklist2)
            FeedbackDetailReplyDialog.submitFeedback(secondArg as FeedbackDetailReplyDialog, firstArg as String, binding)
            Unit
        }
        else -> {
            // Reached for any caseIndex other than 2 to 6, including 0 and 1.
            val blacklist2 = (receiver as HashMap<String, String>).values
            val binding = ArrayList(blacklist2)
            (secondArg as FeedbackTopicActivity).submitFeedback(firstArg as String, binding)
            Unit
        }
    }
}
