/*
 * Handles taps on the Qos screen's classification list. Rows are read by position from
 * qos.mClassificationInfoAdapter. Only classification rows react to child taps, and section
 * headers are ignored. Tapping a row's content opens QosCustomize with that classification and the
 * full list as JSON extras. Tapping delete removes the item from the screen's QosInfo, sends a
 * delete request whose results go to QosActionConsumer, and redraws at once.
 */
package overseas.qos.ui

import com.google.gson.Gson
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper
import com.welmerex.terminal.product.overseas.view.qos.Qos
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable

class QosItemClickListener(val qos: Qos) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap on the whole row only casts the row and takes no action.
        qos.mClassificationInfoAdapter.data[position] as MultiItemEntity
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is looked up in qos.mClassificationInfoAdapter rather than in the adapter
        // argument. A row that is not a MultiItemEntity throws ClassCastException.
        when (val item = qos.mClassificationInfoAdapter.data[position] as MultiItemEntity) {
            is QosClassificationBeanViewBean -> {
                when (view.id) {
                    R.id.overseas_qos_classification_item_content -> {
                        // Both extras are Gson JSON strings: one for the clicked item and one for
                        // the whole list.
                        Intent(qos, QosCustomize::class.java).apply {
                            listOf(
                                Pair("CLASSIFICATION_TYPE", Gson().toJson(item.qosClassificationInfo)),
                                Pair("CLASSIFICATION_ALL", Gson().toJson(qos.qosInfo?.classificationInfoList))
                            ).forEach { putExtra(it.first, it.second as Serializable?) }
                            qos.startActivity(this)
                        }
                    }
                    R.id.overseas_qos_classification_item_delete -> {
                        (qos.qosInfo?.classificationInfoList as? MutableList<Any?>)?.remove(item.qosClassificationInfo)
                        // The local removal comes before the request, and the redraw does not wait
                        // for the response, so the row disappears even if the call fails. A
                        // missing id or name is sent as an empty string.
                        val disposable = qos.mQosViewModel
                            .setQosClassificationInfo(
                                item.qosClassificationInfo.id ?: "",
                                DeviceHelper.QosEdit.DELETE.value,
                                item.qosClassificationInfo.name?:"",
                                "",
                                null
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                QosActionConsumer.checkResponse,
                                QosActionConsumer.logError
                            )
                        disposable.addTo(qos.disposables)
                        qos.showClassificationInfo(qos.qosInfo)
                        qos.updateCustomizeState(qos.qosInfo)
                    }
                }
            }
        }
    }

}
