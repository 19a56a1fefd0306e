/*
 * Handles the Qos screen's RxJava events, selected by kind: 0 is the switch-update response, 1 the
 * loaded QosInfo, 2 a load error, 3 a switch click, and any other kind a click on the
 * customized-services text. Kind 1 builds the screen from the response and subscribes new
 * instances with kinds 3 and 4 to the switch and text clicks. Kind 3 sends the new switch state
 * and passes the response to kind 0. Every subscription made here is added to qos.disposables.
 */
package overseas.qos.ui

import com.google.gson.Gson
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.lib.business.QosInfo
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.qos.Qos
import com.welmerex.terminal.product.overseas.view.qos.QosAppInfoRecyclerAdapter
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable
import java.util.concurrent.TimeUnit

class QosResultConsumer(val qos: Qos, val kind: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            // result of setting the QoS switch
            0 -> {
                t as QuickInstallResponse<*>
                if (t.result == "0") {
                }
            }
            // QoS info loaded
            1 -> {
                t as QuickInstallResponse<*>
                qos.loadingDialog?.dismiss()
                // The data is cast, not checked, so any type other than QosInfo or null throws
                // ClassCastException.
                qos.qosInfo = (t.data as QosInfo?)
                // The switch is unchecked when the response has no QosInfo or isEnable
                // is null.
                qos.mQosSwitch.setChecked((t.data as QosInfo?)?.isEnable() == true)
                // Content visibility follows the switch state just set, so a disabled or missing
                // QosInfo hides the content.
                qos.setContentVisible(qos.mQosSwitch.isChecked)

                val appInfoList = arrayListOf<QosAppInfoViewBean>()
                (t.data as QosInfo?)?.appInfoList?.forEach {
                    appInfoList.add(QosAppInfoViewBean(it))
                }

                // A new adapter and layout manager are created on each load, replacing the
                // previous list.
                qos.mAppInfoAdapter = QosAppInfoRecyclerAdapter(appInfoList, qos)
                val linearLayoutManager = LinearLayoutManager(
                    qos,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                qos.mAppInfoRecycler.layoutManager = linearLayoutManager
                qos.mAppInfoRecycler.adapter = qos.mAppInfoAdapter

                // throttleFirst passes the first click and drops the others within 500 ms, so a
                // double tap toggles the switch once.
                val switchDisposable = qos.mQosSwitch.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(QosResultConsumer(qos, 3))
                switchDisposable.addTo(qos.disposables)

                val customizedDisposable = qos.mViewCustomizedText.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(QosResultConsumer(qos, 4))
                customizedDisposable.addTo(qos.disposables)

                qos.showClassificationInfo((t.data as QosInfo?))
                qos.updateCustomizeState((t.data as QosInfo?))
            }
            // loading QoS info failed
            2 -> {
                t as Throwable
                // The loading dialog stays on screen and shows a failure message instead of being
                // dismissed.
                qos.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(qos, R.string.product_router_loading_fail))
            }
            // switch clicked: toggle it and send the new state
            3 -> {
                t as Unit
                // The code flips the switch from its current state, so checked true becomes false,
                // and that value is read back as isOpen.
                val state = !qos.mQosSwitch.isChecked
                qos.mQosSwitch.setChecked(state)
                val isOpen = qos.mQosSwitch.isChecked
                // With no loaded QosInfo, the request is sent with an empty string.
                val enableStr = qos.qosInfo?.getEnable(isOpen) ?: ""
                // Content is shown or hidden before the server answers; the response goes to kind
                // 0 and errors go to logThrowableAgain.
                qos.setContentVisible(isOpen)

                val disposable = qos.mQosViewModel
                    .setQosEnable(enableStr)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        QosResultConsumer(qos, 0),
                        QosActionConsumer.logThrowableAgain
                    )

                disposable.addTo(qos.disposables)
            }
            // customized service text clicked
            else -> {
                t as Unit
                val serializePairs = Gson().toJson(qos.qosInfo?.classificationInfoList)
                // Only the full list is passed, without the CLASSIFICATION_TYPE extra that an item
                // tap also sends.
                Intent(qos, QosCustomize::class.java).putExtra("CLASSIFICATION_ALL", serializePairs as Serializable?).apply {
                    qos.startActivity(this)
                }
            }
        }

    }

}
