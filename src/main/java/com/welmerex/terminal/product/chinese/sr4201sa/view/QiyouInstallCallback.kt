/*
 * Handles the game accelerator's install-status responses as an RxJava Consumer. The type chosen
 * at construction selects the handling. Each branch casts the value to QuickInstallResponse, reads
 * its QiyouStatus and maps qiyouStatus to an AcceleratorActionHandler mode whose
 * updateInstallState refreshes the activity. Type 1 on status "1" or "3" also schedules a repeat
 * query one second later. That query feeds a new type 0 callback on the main thread and is tied to
 * the activity's disposables.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.QiyouStatus
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

class QiyouInstallCallback(
    private val activity: R3QiyouAcceleratorActivity,
    private val next: LoadingDialog,
    private val type: Int,
) : Consumer<Any> {

    /**
     * Same as the primary constructor with the first two arguments swapped; the delayed re-query
     * below uses this order.
     */
    constructor(next: LoadingDialog, activity: R3QiyouAcceleratorActivity, type: Int) : this(activity, next, type)

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // A value that is not a QuickInstallResponse throws ClassCastException here. Null
                // data gives a null status, which takes the else branch.
                val response = t as QuickInstallResponse<*>
                next.dismissSafely()
                val status = response.data as QiyouStatus?
                if (status?.qiyouStatus == "0") {
                    AcceleratorActionHandler(activity, 0).updateInstallState()
                } else {
                    AcceleratorActionHandler(activity, 2).updateInstallState()
                }
            }
            1 -> {
                val response = t as QuickInstallResponse<*>
                next.dismissSafely()
                val status = response.data as QiyouStatus?
                when (status?.qiyouStatus) {
                    "0" -> {
                        AcceleratorActionHandler(activity, 0).updateInstallState()
                    }

                    "1" -> {
                        AcceleratorActionHandler(activity, 1).updateInstallState()
                    }

                    "2" -> {
                        AcceleratorActionHandler(activity, 2).updateInstallState()
                    }

                    "3" -> {
                        AcceleratorActionHandler(activity, 3).updateInstallState()
                    }

                    else -> {
                        AcceleratorActionHandler(activity, 2).updateInstallState()
                    }
                }
                val qiyouStatus = response.data as QiyouStatus?
                // status 1 or 3: query the game speed status again after one second
                if (qiyouStatus?.qiyouStatus == "1" || qiyouStatus?.qiyouStatus == "3") {
                    // Retries are decided by AcceleratorActionHandler 5, and errors that reach the
                    // subscriber go to handler 6. A success goes to a type 0 callback, which
                    // dismisses the same dialog again.
                    val disposable = activity.viewModel.qiyouGameSpeedStatus
                        .delay(1, TimeUnit.SECONDS)
                        .flatMap(QiyouStatusGuard.CASE_0)
                        .retryWhen(AcceleratorActionHandler(activity, 5) as Function<Observable<Throwable>, ObservableSource<Any>>)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            QiyouInstallCallback(next, activity, 0),
                            AcceleratorActionHandler(activity, 6)
                        )
                    // Added to activity.disposables, so clearing that container also cancels a
                    // pending re-query.
                    disposable.addTo(activity.disposables)
                }
            }
            2 -> {
                // Unlike types 0 and 1, this branch never dismisses the dialog; on status "0" it
                // shows the install-success text in the dialog.
                val response = t as QuickInstallResponse<*>
                val status = response.data as QiyouStatus?
                if (status?.qiyouStatus == "0") {
                    AcceleratorActionHandler(activity, 0).updateInstallState()
                    next.showSuccess(CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_install_success))
                } else {
                    AcceleratorActionHandler(activity, 2).updateInstallState()
                }
            }
            else -> {
                // Every type other than 0, 1 or 2 lands here. Status "2" shows the unload-success
                // text; any other status, null included, sets mode 0.
                val response = t as QuickInstallResponse<*>
                val status = response.data as QiyouStatus?
                if (status?.qiyouStatus == "2") {
                    AcceleratorActionHandler(activity, 2).updateInstallState()
                    next.showSuccess(CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_unload_success))
                } else {
                    AcceleratorActionHandler(activity, 0).updateInstallState()
                }
            }
        }
    }
}
