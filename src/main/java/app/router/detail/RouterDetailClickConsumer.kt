/*
 * Runs one of four actions on a RouterDetailActivityV2, picked by the type code fixed at
 * construction. Type 0 shows an emitted String as the device name, and type 1 opens a bottom input
 * dialog that starts with the current name. Type 2 and any other type show confirm dialogs that,
 * only on confirm, ask the view model to reboot or restore the child router, with the activity's
 * disposables and the child router's device ID.
 */
package app.router.detail

import dialog.DialogFactory
import app.common.util.AppUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV2
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import io.reactivex.rxjava3.functions.Consumer

internal class RouterDetailClickConsumer(private val activity: RouterDetailActivityV2, private val type: Int) : Consumer<Any> {

    override fun accept(it: Any) {
        when(type){
            0->{
                // Throws ClassCastException if the emitted value is not a String.
                val name = it as String
                activity.nameItemView.setDescText(name)
            }
            1->{
                val title = CommonUtils.getString(activity, R.string.product_router_advanced_settings_device_name)
                val sure = CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val cancel = CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                // The name shown in the row becomes the dialog's starting input text.
                val descText = activity.nameItemView.getDescText()
                val dialog = MFBottomInputDialog()
                // The bundle carries the title, the sure and cancel labels and the starting text
                // under the keys Title, SureButton, CancelButton and InputContent.
                val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sure)
                bundle.putString("CancelButton", cancel)
                bundle.putString("InputContent", descText)
                dialog.arguments = bundle
                dialog.isCancelable = false
                dialog.hostFragmentManager = CommonUtils.currentFragmentActivity().supportFragmentManager
                // What the sure button does with the input is left to ViewActionLambda with code
                // 14.
                dialog.onSure = ViewActionLambda(activity, 14)
                dialog.showDialog()
            }
            2->{
                val dialog = DialogFactory.createConfirmDialog(activity.viewModel.routerRouterRebootTips, CommonUtils.getString(activity, R.string.product_router_advanced_settings_reboot),
                    CommonUtils.getString(activity, R.string.user_feedback_customer_reply_dlg_cancel))
                // childRouter is only set by RouterTopologyConsumer; while it is null the request
                // gets a null device ID.
                dialog.confirmCallback = {
                    activity.viewModel.setSubRouterReboot(activity.disposables, activity.childRouter?.routerDeviceID)
                }
                // On dismiss the dialog runs a function object that only returns Unit.
                dialog.setDismissCallback(DefaultLambdaAction.unitAction)
                dialog.showDialog()
            }
            else->{
                // Same flow as type 2, but with the restore tips and title and a restore request
                // on confirm.
                val dialog = DialogFactory.createConfirmDialog(activity.viewModel.routerRestoreFactoryTips, CommonUtils.getString(activity, R.string.product_router_advanced_settings_recovery_settings),
                    CommonUtils.getString(activity, R.string.user_feedback_customer_reply_dlg_cancel))
                dialog.confirmCallback = {
                    activity.viewModel.setSubRouterRefactory(activity.disposables, activity.childRouter?.routerDeviceID)
                }
                dialog.setDismissCallback(DefaultLambdaAction.unitActionSecond)
                dialog.showDialog()
            }
        }
    }

}
