/*
 * Handles taps on the classification list of the QoS customize screen, finding the tapped row in
 * the screen's classification adapter by its position. Tapping a row's content opens a bottom
 * dialog prefilled from that row's info: an IP range dialog for remote IP rows or a port dialog
 * for remote port rows. Tapping delete removes the info from ipPortTypes and then redraws the
 * list.
 */
package overseas.qos.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosClassificationType
import com.welmerex.terminal.product.overseas.view.qos.QosBottomInputIpDialog
import com.welmerex.terminal.product.overseas.view.qos.QosBottomInputPortDialog
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize

/**
 * 自定义页面的列表回调
 */
class QosClassificationClickListener(val customize: QosCustomize) :
    OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 点击cell的回调
        val item = customize.classificationTypeAdapter.data[position] as MultiItemEntity
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 点击子View时的回调
        val item = customize.classificationTypeAdapter.data[position] as MultiItemEntity
        // Only QosCustomizeTypeBean rows react. Any other row, such as a section header, returns
        // early in both branches.
        when (view.id) {
            R.id.overseas_qos_customize_classification_type_item_content -> {
                // 使用/点击
                if (item !is QosCustomizeTypeBean) return

                // Types other than remote IP and remote port fall through without opening a
                // dialog.
                when (item.info.type) {
                    QosClassificationType.REMOTE_IP.value -> {
                        // 远程IP
                        val dialog: QosBottomInputIpDialog = customize.createIpDialog(
                            title = QosClassificationType.REMOTE_IP.desc,
                            inputLeftContent = item.info.min,
                            inputRightContent = item.info.max
                        )
                        dialog.cancelCallback = {
                            // pass
                        }
                        // The (customize, info) argument order selects edit mode. Confirming then
                        // rewrites min and max on this row's own info object instead of adding a
                        // new entry.
                        dialog.sureCallback = QosIpRangeHandler(customize, item.info)
                        // The cast throws if the current activity is not a FragmentActivity.
                        dialog.show(
                            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                            "QosBottomInputIpDialog"
                        )
                    }

                    // Only min is prefilled because the port handler stores a single port in both
                    // min and max.
                    QosClassificationType.REMOTE_PORT.value -> {
                        // 远程端口
                        val dialog: QosBottomInputPortDialog = customize.createPortDialog(
                            title = QosClassificationType.REMOTE_PORT.desc,
                            inputContent = item.info.min
                        )

                        dialog.cancelCallback = {
                            // pass
                        }
                        dialog.inputCallback = QosPortRangeHandler(customize, item.info)
                        dialog.show(
                            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                            "QosBottomInputPortDialog"
                        )
                    }
                }
            }

            R.id.overseas_qos_customize_classification_type_item_delete -> {
                // 删除
                if (item !is QosCustomizeTypeBean) return

                val copyList = customize.ipPortTypes
                // remove matches by equals and drops only the first matching element.
                copyList.remove(item.info)

                // The list is redrawn first, and then add-type visibility is updated from the same
                // list after the removal.
                customize.setupClassificationList(copyList)
                customize.updateAddTypeVisibility(copyList)
            }
        }
    }
}
