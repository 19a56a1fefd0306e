/*
 * Handles one result or click of the port mapping screen, chosen by actionType when the object is
 * built. Cases 0 to 2 handle the outcome of a list load or request. Case 3 toggles edit mode, and
 * case 4 opens the editor to add a rule unless the list is full. Any other value asks to delete
 * the checked rules. The add and delete paths read adapter.data, and delete also reads the
 * isChoose flags that PortMappingListener sets.
 */
package overseas.portmapping

import android.os.Bundle
import app.callbacks.DispatchLambda
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.ItemViewBean
import com.welmerex.terminal.product.overseas.view.portmapping.PortMapping
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the load results and the click events of [PortMapping], chosen by [actionType].
 */
class PortMappingResultHandler(val portMapping: PortMapping, val actionType: Int)
    : Consumer<Any> {

    override fun accept(t: Any) {
        when (actionType) {
            0 -> {// port mapping list loaded
                portMapping.apply {
                    val back = t as QuickInstallResponse<*>
                    // The loading dialog closes before the data is checked, so it also closes when
                    // data is null.
                    loadingDialog?.dismissSafely()

                    val content = back.data as com.welmerex.terminal.product.lib.business.PortMapping?
                    content?.let {

                        val list = ArrayList<ItemViewBean>()
                        // When data is present but portMappings is null, the list becomes empty
                        // and the count is still updated.
                        for (item in it.portMappings ?: listOf()) {
                            val itemViewBean = ItemViewBean(item)
                            list.add(itemViewBean)
                        }
                        // setList replaces every row with new beans, so earlier check marks are
                        // gone after a reload.
                        adapter.setList(list)

                        updateCountView()
                    }
                }
            }
            1 -> {// port mapping list failed to load
                portMapping.apply {
                    loadingDialog?.showFailure(
                        CommonUtils.getString(
                            this,
                            R.string.product_router_loading_fail
                        )
                    )
                    delayBy(500L)
                }
            }
            2 -> {// request failed
                portMapping.apply {
                    // Unlike case 1, the failure is shown without calling delayBy.
                    loadingDialog?.showFailure(
                        CommonUtils.getString(
                            this,
                            R.string.product_router_loading_fail
                        )
                    )
                }
            }
            3 -> {
                PortMapping.toggleEditMode(portMapping)
            }
            4 -> {// add rule clicked
                val contracts = portMapping.adapter.data
                val maximums = portMapping.maxCount

                // The limit is inclusive: with maxCount 10 and 10 rows a toast appears and the
                // editor does not open.
                if (contracts.size >= maximums) {
                    val tips = CommonUtils.getString(R.string.overseas_maximum_size_is, maximums)
                    CommonUtils.showToast(tips)
                    return
                }

                // A new rule starts with no item, in ADD mode, and with the current selectedItems
                // as the rules in use.
                val contract = PortMappingContractBean(
                    null,
                    portMapping.selectedItems,
                    ActionMode.ADD.value
                )
                portMapping.launcher.launch(contract)
            }
            else -> {// delete the chosen rules after confirmation
                val deletedList = ArrayList<ItemViewBean>()
                for (item in portMapping.adapter.data) {
                    if (item.isChoose) {
                        deletedList.add(item)
                    }
                }

                // With nothing checked no dialog appears and nothing happens.
                if (deletedList.isNotEmpty()) {
                    val title =
                        CommonUtils.getString(portMapping, R.string.overseas_delete_port_mapping_rule)
                    val msg = CommonUtils.getString(
                        portMapping,
                        R.string.overseas_deleted_content_cannot_be_recovered
                    )
                    val sureBtn = CommonUtils.getString(
                        portMapping,
                        com.welmerex.terminal.product.lib.R.string.product_router_dlg_got_it
                    )
                    val cancelBtn = CommonUtils.getString(
                        portMapping,
                        com.welmerex.terminal.product.lib.R.string.product_router_dlg_cancel
                    )

                    val bundle = Bundle().apply {
                        putBoolean("ShowMsg", true)
                        putString("Title", title)
                        putString("Msg", msg)
                        putString("SureButton", sureBtn)
                        putString("CancelButton", cancelBtn)
                    }

                    val dialog = MFConfirmDialog().apply {
                        arguments = bundle
                        confirmCallback = { DispatchLambda(portMapping, deletedList, 28).invoke() }
                    }
                    // deleteAction only returns Unit, so dismissing has no further effect.
                    dialog.setDismissCallback { PortMappingFactory.deleteAction.invoke() }
                    dialog.showDialog()
                }
            }

        }
    }
}
