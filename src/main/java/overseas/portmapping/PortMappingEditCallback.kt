/*
 * Handles the edit screen's events in one Consumer, choosing the behaviour by the action type
 * fixed at construction: 0 stores a loaded WAN list, 1 shows a load failure, 2 toggles the enable
 * switch, 3 opens a WAN name picker, and any other value opens a protocol picker. Both pickers
 * build a list of dialog entries, preselect the edited item's current value and give the same list
 * to a selection handler, which maps a clicked index back to a value. Only branch 0 reads the
 * emitted value.
 */
package overseas.portmapping

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.lib.art.model.ProtocolEnum
import com.welmerex.terminal.product.lib.business.InternetRouterWanList
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import com.welmerex.terminal.product.overseas.widget.ParamDialog
import com.welmerex.terminal.product.overseas.widget.ParamDialogFactory
import io.reactivex.rxjava3.functions.Consumer

class PortMappingEditCallback(
    private val portMappingEdit: PortMappingEdit, private val actionType: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (actionType) {
            // WAN list loaded
            0 -> {
                // The value must be a QuickInstallResponse or the cast throws; null data is
                // accepted, but data of any other type throws a ClassCastException.
                val r = (t as QuickInstallResponse<*>)
                val data = r.data as InternetRouterWanList?
                val items =
                    if (data?.wanList != null) {
                        ArrayList(data.wanList)
                    } else {
                        arrayListOf()
                    }
                portMappingEdit.wanItems = items
                portMappingEdit.loadingDialog?.dismissSafely()
            }
            // WAN list failed to load
            1 -> {
                portMappingEdit.loadingDialog?.showFailure(CommonUtils.getString(portMappingEdit, R.string.product_router_loading_fail))
                portMappingEdit.delayBy(500)
            }
            // enable switch clicked
            2 -> {
                // The switch is flipped here rather than by the view, and the enable flag follows
                // its new state: checked stores "1", unchecked stores "0".
                portMappingEdit.enableView.switchView.isChecked =
                    !portMappingEdit.enableView.switchView.isChecked
                portMappingEdit.editedItem?.enable = if (portMappingEdit.enableView.switchView.isChecked) {
                    "1"
                } else {
                    "0"
                }
            }
            // WAN name clicked
            3 -> {
                // When the screen's action equals the MODIFY value the click is ignored, so the
                // WAN name stays as loaded.
                if (portMappingEdit.action != ActionMode.MODIFY.value) {

                    // Entries keep the order of wanItems; if wanItems is still null the dialog
                    // opens with no entries.
                    val usedItems = ArrayList<ParamDialog.ContentListValue>()
                    portMappingEdit.wanItems?.forEach {
                        usedItems.add(ParamDialog.ContentListValue(it))
                    }

                    val paramDialog =
                        ParamDialogFactory.create(
                            usedItems, ParamDialog.ContentListValue(portMappingEdit.editedItem?.wanName),
                            CommonUtils.getString(R.string.overseas_wan_name), CommonUtils.getString(R.string.overseas_words_cancel)
                        )
                    // The handler receives this same list, so a clicked index picks the matching
                    // WAN name.
                    paramDialog.clickAction = WanNameSelectedHandler(usedItems, portMappingEdit)

                    // The current activity is cast to FragmentActivity to reach its fragment
                    // manager, so the cast throws if it is any other kind of activity.
                    paramDialog.show(
                        (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "ParamDialog"
                    )
                }
            }
            // protocol clicked
            else -> {
                val usedItems = ArrayList<ParamDialog.ContentListValue>()
                // One entry per ProtocolEnum constant in declaration order, which is the order the
                // handler indexes into.
                ProtocolEnum.values().forEach {
                    usedItems.add(ParamDialog.ContentListValue(it.value))
                }

                val paramDialog =
                    ParamDialogFactory.create(
                        usedItems, ParamDialog.ContentListValue(portMappingEdit.editedItem?.protocol),
                        CommonUtils.getString(R.string.overseas_protocol), CommonUtils.getString(R.string.overseas_words_cancel)
                    )
                paramDialog.clickAction = ProtocolSelectedHandler(usedItems, portMappingEdit)

                paramDialog.show(
                    (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "ParamDialog"
                )
            }
        }
    }
}
