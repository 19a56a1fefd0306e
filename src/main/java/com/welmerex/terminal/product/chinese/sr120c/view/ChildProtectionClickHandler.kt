/*
 * Handles a result delivered as an RxJava Consumer on the child-protection screen, choosing its
 * action by the index given at construction. Index 0 shows a failure text on the loading dialog
 * and then runs ActivityInitLambda after a delay, 1 and 2 open the device list screen, and any
 * other index ends edit mode, either directly or after saving the device list without its checked
 * entries.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import app.ui.callback.DispatchingCallback
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

internal class ChildProtectionClickHandler(
    private val activity: ChildProtectionActivity,
    private val index: Int,
) : Consumer<Any> {
    /**
     * The result value itself is never read; only index decides what happens.
     */
    override fun accept(result: Any) {
        when (index) {
            0 -> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
                // Runs ActivityInitLambda with argument 2 after 500 ms, once the failure text is
                // on the dialog.
                com.bumptech.glide.CommonUtils.postDelayedAction(500L) { ActivityInitLambda(activity, 2).invoke() }
            }
            1 -> {
                activity.startActivity(Intent(activity, ChildProtectionDeviceListActivity::class.java))
            }
            2 -> {
                activity.startActivity(Intent(activity, ChildProtectionDeviceListActivity::class.java))
            }
            else -> {
                // if any item is checked, keep only the unchecked devices and save them
                for (item in activity.mAdapter.data) {
                    // The outer loop only looks for the first checked item; once one is found, the
                    // whole list is filtered and the method returns, so the edit-mode reset below
                    // runs only when nothing is checked.
                    if (item.isChecked) {
                        val selected = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
                        for (d in activity.mAdapter.data) {
                            if (!d.isChecked) {
                                selected.add(d.greenNetDevice)
                            }
                        }
                        val refreshAction = ChildProtectionRefreshAction(activity, selected)
                        val response = GreenNetDeviceResponse()
                        response.greenNetDevices = selected
                        val dialog = RxUtils.showLoading(
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_deleting)
                        )
                        // Saves the remaining devices, e.g. items A, B (checked) and C send [A,
                        // C]; the success callback is given refreshAction, which ends edit mode
                        // and posts that same list.
                        val disp = activity.mViewModel.setGreenNetDeviceListObservable(response)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                DispatchingCallback(refreshAction, dialog, 9, activity),
                                ActionHandler(dialog, activity, 0),
                            )
                        activity.disposables.add(disp)
                        return
                    }
                }
                activity.setEditMode(false)
                activity.mAdapter.apply {
                    editMode = false
                    notifyDataSetChanged()
                }
            }
        }
    }
}
