/*
 * Acts as an Rx Consumer for the V2 device detail screen; the type fixed at construction chooses
 * the action and the emitted value is unused. Type 3 sends the blacklist switch state to the view
 * model. Type 4 opens a name input dialog whose confirm goes to ViewActionLambda with type 10. Any
 * other type opens a confirm sheet whose delete item runs DeviceDetailV2Supplier with type 2.
 * Unlike DeviceDetailActionHandler, it has no branch that repaints the views.
 */
package app.router.detail

import android.text.InputFilter
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV2
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.product.action.TextInputFilter
import io.reactivex.rxjava3.functions.Consumer

class DeviceDetailV2ActionHandler(
    private val activity: DeviceDetailActivityV2,
    private val type: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            // Reads the switch's checked state at event time and passes the activity's disposables
            // to the view model.
            3 -> {
                // 禁止上网开启/关闭
                activity.viewModel.setBlacklist(
                    activity.blacklistView.switchView.isChecked,
                    activity.disposables
                )
            }

            4 -> {
                // 名字 编辑
                val title = CommonUtils.getString(activity, R.string.product_router_details_device_name)
                val sureButton = CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val cancelButton = CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                // The name currently shown on the row becomes the dialog's starting text.
                val inputContent = activity.nameView.descText

                val bottomDialog = MFBottomInputDialog().apply {
                    // Texts reach the dialog as Bundle arguments keyed Title, SureButton,
                    // CancelButton and InputContent.
                    val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sureButton)
                    bundle.putString("CancelButton", cancelButton)
                    bundle.putString("InputContent", inputContent)
                    arguments = bundle
                    isCancelable = false
                    // Input passes TextInputFilter(0) and is capped at 32 characters.
                    inputFilters = arrayOf<InputFilter>(TextInputFilter(0), InputFilter.LengthFilter(32))
                    onSure = ViewActionLambda(this@DeviceDetailV2ActionHandler.activity, 10)
                }
                bottomDialog.showDialog()
            }

            else -> {
                // 删除 接入记录
                val dialog = MFCommonBottomDialog()
                val title =
                    CommonUtils.getString(activity, R.string.product_router_details_delete_device_dlg_title)
                val content =
                    CommonUtils.getString(activity ,R.string.product_router_dlg_sure)
                // Added between the title and cancel items, so it sits second in the sheet.
                val delete = BottomActionItem(
                    content,
                    actionStyle = MFCommonBottomActionStyle.Square,
                    onClick = DeviceDetailV2Supplier(activity, 2)
                )
                dialog.items.add(
                    BottomActionItem(
                        title,
                        actionStyle = MFCommonBottomActionStyle.Title
                    )
                )
                dialog.items.add(delete)
                dialog.items.add(
                    BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                        actionStyle = MFCommonBottomActionStyle.Cancel
                    )
                )
                dialog.showDialog()
            }
        }
    }
}
