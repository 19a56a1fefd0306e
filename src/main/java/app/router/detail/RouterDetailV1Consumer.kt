/*
 * Handles emissions for the V1 router detail activity, with kind choosing the branch. Topology
 * updates look up the product, replace the name subscription, update speed and join-up time, and
 * fill the IP and MAC rows. Name emissions set both the title and the name row. Unit emissions
 * open the reboot, restore or device-name dialog, and each branch throws ClassCastException on an
 * input of the wrong type.
 */
package app.router.detail

import io.reactivex.rxjava3.kotlin.addTo
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import app.common.util.AppUtils
import detail.DetailErrorConsumer
import app.parentalcontrol.ParentalRuleViewAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable

// kind 0: topology update, 1: product name update, 2: reboot dialog, 3: restore dialog,
// otherwise: open the device name dialog
class RouterDetailV1Consumer(private val activity: RouterDetailActivityV1,private val kind: Int) :
    Consumer<Any> {
    /**
     * Only the kind-0 instance uses this, to remove its previous name subscription before it
     * subscribes again.
     */
    private var nameDisposable: Disposable? = null

    override fun accept(u: Any) {
        when (kind) {
            0 -> {
            u as ProductTopologyEntity

            val viewModel = activity.viewModel
            viewModel.findProduct(activity.currentRouterMac)
            // Each topology update replaces the previous productName subscription in activity.disposables.
            nameDisposable?.let { activity.disposables.remove(it) }
            nameDisposable = viewModel.productName.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RouterDetailV1Consumer(activity,1), DetailErrorConsumer.ROUTER_DETAIL_V1)
                .addTo(activity.disposables)
            // Speed and join-up time come from the topology entity itself, while the IP and MAC
            // rows read the view model.
            activity.viewModel.handleSpeedAndJoinUpTime(activity.speedContainer, u)
            activity.ipItemView.setDescText(activity.viewModel.productIp)
            activity.macItemView.setDescText(activity.viewModel.productFormatMac)

        }
            1 -> {
            u as String

            activity.setTitle(u)
            activity.nameItemView.setDescText(u)

        }
            2 -> {
            u as Unit

            // The dialog's confirm action builds ParentalRuleViewAction(activity, 8) and invokes
            // it at once.
            activity.viewModel.showRebootProductDialog{ ParentalRuleViewAction(activity, 8)() }

        }
            3 -> {
            u as Unit

            // Confirming runs RestoreDialogAction, which starts the reset and passes its result to
            // RestoreResultHandler.
            activity.viewModel.showRestoreProductDialog(RestoreDialogAction(activity))

        }
            else -> {
                // This is the same name editor as the main router screen, but confirming goes to
                // ViewActionLambda(activity,13).
                u as Unit
                val title = com.bumptech.glide.CommonUtils.getString(activity,R.string.product_router_advanced_settings_device_name)
                val sureText = com.bumptech.glide.CommonUtils.getString(activity,R.string.product_router_dlg_sure)
                val cancelText = com.bumptech.glide.CommonUtils.getString(activity,R.string.product_router_dlg_cancel)
                val contentText = activity.nameItemView.descText
                val fragment = MFBottomInputDialog()
                val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sureText)
                bundle.putString("CancelButton", cancelText)
                bundle.putString("InputContent", contentText)
                fragment.arguments = bundle
                fragment.isCancelable = false
                fragment.inputFilters = AppUtils.getNameInputFilters()
                fragment.onSure = ViewActionLambda(activity,13)
                fragment.showDialog()
        }
        }
    }
}
