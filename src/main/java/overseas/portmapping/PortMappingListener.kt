package overseas.portmapping

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import app.callbacks.DispatchLambda
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.ItemViewBean
import com.welmerex.terminal.product.overseas.view.portmapping.PortMapping
import com.welmerex.terminal.widget.widget.MFConfirmDialog

/**
 * Item clicks, child view clicks and edit results of the [PortMapping] list.
 */
class PortMappingListener(val portMapping: PortMapping)
    : OnItemClickListener, OnItemChildClickListener,
    ActivityResultCallback<String?> {

    /**
     * A tap on the row itself opens the editor for that rule in MODIFY mode and passes the current
     * selectedItems as the rules already in use.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val listItem = adapter.data[position] as ItemViewBean

        val contract = PortMappingContractBean(
            listItem.portMappingItem,
            portMapping.selectedItems,
            ActionMode.MODIFY.value
        )
        portMapping.launcher.launch(contract)
    }

    // In edit mode only the check box reacts
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Outside edit mode every registered child passes this check. In edit mode only the check
        // box does, so tapping the container or the arrow does nothing.
        if (!portMapping.editMode || view.id == R.id.check_box) {
            val listItem =  adapter.data[position] as ItemViewBean

            if (view.id == R.id.container || view.id == R.id.layout_right_arrow ||
                view.id == R.id.content) {
                val contract = PortMappingContractBean(
                    listItem.portMappingItem,
                    portMapping.selectedItems,
                    ActionMode.MODIFY.value
                )
                portMapping.launcher.launch(contract)
            } else if (view.id == R.id.check_box) {
                // The choice is kept on the bean, and deleting chosen rules later reads isChoose
                // from these beans. The icon is redrawn here only when the view is an ImageView.
                listItem.isChoose = !listItem.isChoose
                if (view is ImageView) {
                    val drawable = if (listItem.isChoose)
                        portMapping.getDrawable(R.drawable.mf_bg_black_checkbox_checked)
                    else
                        portMapping.getDrawable(R.drawable.mf_bg_black_checkbox_normal)
                    view.setImageDrawable(drawable)
                }
            } else if (view.id == R.id.item_swipe_menu_delete) {

                // The swipe delete confirms and removes only this row's rule, whatever the check
                // boxes show.
                val title = CommonUtils.getString(portMapping,
                    R.string.overseas_delete_port_mapping_rule)
                val msg = CommonUtils.getString(portMapping,
                    R.string.overseas_deleted_content_cannot_be_recovered)
                val sureBtnTitle = CommonUtils.getString(portMapping,
                    com.welmerex.terminal.product.lib.R.string.product_router_dlg_got_it)
                val cancelBtnTitle = CommonUtils.getString(portMapping,
                    com.welmerex.terminal.product.lib.R.string.product_router_dlg_cancel)

                val dialog = MFConfirmDialog()
                val bundle = Bundle().apply {
                    putBoolean("ShowMsg", true)
                    putString("Title", title)
                    putString("Msg", msg)
                    putString("SureButton", sureBtnTitle)
                    putString("CancelButton", cancelBtnTitle)
                }
                dialog.arguments = bundle
                // Only the confirm button passes this item on to DispatchLambda.
                dialog.confirmCallback = { DispatchLambda(portMapping, listItem, 27).invoke() }
                // On dismiss the dialog calls confirmAction, which returns Unit and has no effect.
                dialog.setDismissCallback { PortMappingFactory.confirmAction.invoke() }
                dialog.showDialog()
            }
        }
    }

    /**
     * The returned string is ignored, so any result, including null, reloads the list.
     */
    override fun onActivityResult(result: String?) {
        portMapping.loadPortMappings()
    }
}
