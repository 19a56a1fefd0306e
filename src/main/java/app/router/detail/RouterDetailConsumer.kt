/*
 * Handles values for RouterDetailActivityV3 with one behavior per type code fixed at construction.
 * Type 0 takes a topology entity, looks up the product, resubscribes a type 1 instance to product
 * names and fills the speed, IP and MAC rows; type 1 writes a name to the title and the name row.
 * Type 2 stores a WAN speed limit reply and syncs the switch, values and row visibility, while
 * type 3 drops errors. Types 4 to 8 start reboot, restore and speed limit requests, and any other
 * type opens the name input dialog.
 */
package app.router.detail

import io.reactivex.rxjava3.kotlin.addTo
import app.common.util.AppUtils
import app.parentalcontrol.ParentalRuleViewAction
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanPortSpeedLimitResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class RouterDetailConsumer(private val activity: RouterDetailActivityV3, private val type: Int) : Consumer<Any> {

    /**
     * Kept per instance, so only the type 0 instance that created a subscription replaces it;
     * instances of other types leave it null.
     */
    private var nameSubscription: Disposable? = null

    override fun accept(it: Any) {
        when (type) {
            0 -> {
                val topologyEntity = it as ProductTopologyEntity
                // Called with currentRouterMac before productIp and the formatted MAC are read for
                // the rows below.
                activity.viewModel.findProduct(activity.currentRouterMac)
                // Each topology emission replaces the previous name subscription. Names are routed to type
                // 1 of this class, and errors go to logError.
                nameSubscription?.let { activity.disposables.remove(it) }
                nameSubscription = activity.viewModel.productName.observeOn(AndroidSchedulers.mainThread()).subscribe(
                        RouterDetailConsumer(activity, 1), logError
                    ).addTo(activity.disposables)
                // Speed and join-up time are filled into speedContainer from the same entity.
                activity.viewModel.handleSpeedAndJoinUpTime(activity.speedContainer, topologyEntity)
                activity.ipItemView.setDescText(activity.viewModel.productIp)
                activity.macItemView.setDescText(activity.viewModel.getProductFormatMac())
            }

            1 -> {
                val name = it as String
                activity.setTitle(name)
                activity.nameItemView.setDescText(name)
            }

            2 -> {
                val response = it as QuickInstallResponse<*>
                // A null payload leaves wanPortSpeedLimit and every view unchanged; a non-null
                // payload of another type throws ClassCastException.
                val data = response.data as WanPortSpeedLimitResponse?
                if (data != null) {
                    activity.wanPortSpeedLimit = data
                    // The switch state and the visibility of the upload and download rows both
                    // follow isSpeedLimit().
                    activity.speedLimitItemView.setChecked(data.isSpeedLimit())
                    activity.speedLimitUploadView.setDescText(activity.viewModel.getProductSpeedLimitUploadValue(data))
                    activity.speedLimitDownloadView.setDescText(activity.viewModel.getProductSpeedLimitDownloadValue(data))
                    RouterDetailActivityV3.setSpeedLimitViewsVisible(activity, data.isSpeedLimit())
                }
            }

            3 -> {
                // Errors are ignored
                it as Throwable
            }

            4 -> {
                // Each time the lambda runs it creates a new ParentalRuleViewAction with code 9
                // and invokes it.
                activity.viewModel.showRebootProductDialog{ ParentalRuleViewAction(activity, 9)() }
            }

            5 -> {
                activity.viewModel.showRestoreProductDialog(RouterRestoreAction(activity))
            }

            6 -> {
                // Types 6 to 8 do nothing while wanPortSpeedLimit is null, for example before any
                // type 2 emission with data.
                activity.wanPortSpeedLimit?.let { limit ->
                    activity.viewModel.setProductSpeedLimit(
                        limit, activity.disposables, RouterDetailSetter(activity,1)
                    )
                }
            }

            // Types 7 and 8 differ only in the flag passed, true with 1000 against false, and in
            // the SpeedLimitChangeHandler kind, 0 or 1.
            7 -> {
                activity.wanPortSpeedLimit?.let { limit ->
                    activity.viewModel.setProductSpeedLimit(
                        limit ,activity.disposables ,true, 1000, SpeedLimitChangeHandler(activity,0)
                    )
                }
            }

            8 -> {
                activity.wanPortSpeedLimit?.let { limit ->
                    activity.viewModel.setProductSpeedLimit(
                        limit, activity.disposables, false,
                        callback = SpeedLimitChangeHandler(activity,1)
                    )
                }
            }
            else -> {
                // Same dialog setup as RouterDetailClickConsumer type 1, except that the sure
                // action goes to RouterDetailSetter kind 0.
                val title = CommonUtils.getString(activity, R.string.product_router_advanced_settings_device_name)
                val sure = CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val cancel = CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                val descText = activity.nameItemView.getDescText()
                val dialog = MFBottomInputDialog()
                val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sure)
                bundle.putString("CancelButton", cancel)
                bundle.putString("InputContent", descText)
                dialog.arguments = bundle
                dialog.isCancelable = false
                dialog.hostFragmentManager = CommonUtils.currentFragmentActivity().supportFragmentManager
                dialog.onSure = RouterDetailSetter(activity, 0)
                dialog.showDialog()
            }
        }
    }

}
