/*
 * Reacts to a Boolean result for the Qiyou game accelerator plugin, with step 0 and all other
 * steps taking parallel paths. On true it reads the viewModel's qiyouGameSpeedStatus after a
 * one-second delay, maps it through a QiyouStatusFilter case, and lets AcceleratorActionHandler
 * decide retries and errors. Results then reach QiyouInstallCallback on the main thread. On false
 * it closes the loading dialog and shows a confirm dialog with a network error message.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 *  判断奇游游戏加速插件的状态
 */
internal class QiyouAcceleratorStatusAction(private val activity: R3QiyouAcceleratorActivity, private val loadingDialog: LoadingDialog, private val step: Int) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (step) {
            0 -> {
                // t must be a non-null Boolean, or this cast throws.
                if (t as Boolean) {
                    // Because retryWhen resubscribes to everything above it, each retry waits the
                    // one second again before the status is read.
                    activity.viewModel.qiyouGameSpeedStatus
                            .delay(1, TimeUnit.SECONDS)
                            .flatMap(QiyouStatusFilter.CASE_0)
                            .retryWhen(AcceleratorActionHandler(activity, 9) as Function<Observable<Throwable>, ObservableSource<Any>>)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(QiyouInstallCallback(activity, loadingDialog, 2), AcceleratorActionHandler(activity, 10)).apply {
                                // The subscription goes into the activity's disposables, so
                                // clearing that collection stops the polling.
                                activity.disposables.add(this)
                            }
                } else {
                    // The loading dialog is dismissed first so it is not left showing under the
                    // error dialog.
                    loadingDialog.dismissSafely()
                    val errMsgDialog = DialogFactory.createConfirmDialog(
                            title = CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_net_error),
                            CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_net),
                            CommonUtils.getString(activity, R.string.product_router_got_it_button),
                            CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_install_net_error_msg))
                    // Confirming runs AcceleratorActionLambda with step 1; the other branch uses
                    // step 3.
                    errMsgDialog.confirmCallback = AcceleratorActionLambda(activity, 1)
                    errMsgDialog.showDialog()
                }
            }
            else -> {
                // Same flow as step 0, but it uses filter CASE_1, handler steps 12 and 13 and
                // callback step 3 instead of CASE_0, 9, 10 and 2.
                if (t as Boolean) {
                    activity.viewModel.qiyouGameSpeedStatus
                            .delay(1, TimeUnit.SECONDS)
                            .flatMap(QiyouStatusFilter.CASE_1)
                            .retryWhen(AcceleratorActionHandler(activity, 12) as Function<Observable<Throwable>, ObservableSource<Any>>)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(QiyouInstallCallback(activity, loadingDialog, 3), AcceleratorActionHandler(activity, 13)).apply {
                                activity.disposables.add(this)
                            }
                } else {
                    loadingDialog.dismissSafely()
                    val errMsgDialog = DialogFactory.createConfirmDialog(
                            title = CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_net_error),
                            CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_net),
                            CommonUtils.getString(activity, R.string.product_router_got_it_button),
                            CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_unload_net_error_msg))
                    errMsgDialog.confirmCallback = AcceleratorActionLambda(activity, 3)
                    errMsgDialog.showDialog()
                }
            }
        }

    }

}
