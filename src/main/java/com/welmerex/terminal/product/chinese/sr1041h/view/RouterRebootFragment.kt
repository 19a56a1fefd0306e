/*
 * This is the main reboot screen. It has a row that reboots the router at once, and two rows that
 * open the timed-reboot page by setting `switchPage` on the `RebootViewModel` shared with the
 * activity. All three clicks go through `throttleFirst(500 ms)`, and their subscriptions are added
 * to the fragment's `disposables`. `initData` requests the reboot info, then shows it by observing
 * `rebootInfo` with this fragment as the lifecycle owner.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.kotlin.addTo
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.RebootViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import java.util.concurrent.TimeUnit

class RouterRebootFragment : BaseWelmeRexFragment() {
    val viewModel: RebootViewModel by activityViewModels()
    lateinit var itemRebootNow: ProductDeviceItemWidget
    lateinit var mItemRebootTimedView: ProductDeviceItemWidget
    lateinit var mItemRebootTimedDetailView: ViewGroup
    lateinit var mRebootTimedTimeView: TextView
    lateinit var mRebootTimedEffectiveView: TextView
    var mRebootInfo: RouterRebootInfo? = null
    override fun getLayoutId(): Int {
        return R.layout.sr1041h_router_reboot_fragment
    }

    override fun initViews(root: View) {
        itemRebootNow = root.findViewById(R.id.device_item_reboot_now)
        mItemRebootTimedView = root.findViewById(R.id.device_item_reboot_timed)
        mItemRebootTimedDetailView = root.findViewById(R.id.device_item_reboot_timed_detail)
        mRebootTimedTimeView = root.findViewById(R.id.tv_effective_time)
        mRebootTimedEffectiveView = root.findViewById(R.id.tv_effective_desc)
        // Within each 500 ms window only the first click passes, so a quick double tap opens one
        // dialog. The empty error handler ends the stream without reporting anything.
        itemRebootNow.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Only the confirm button of the reboot warning reboots the router; cancel just
                // dismisses it.
                viewModel.showRebootProductDialog {
                    // `disposables` is passed on, so the reboot request's subscription is held
                    // with the fragment's other subscriptions. The completion callback does
                    // nothing.
                    viewModel.setProductReboot(disposables) { }
                }
            }, {
            }).addTo(disposables)
        // The plain row (timed reboot off) and the detail row (on) both open the timed page.
        mItemRebootTimedView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
            }, {
            }).addTo(disposables)
        mItemRebootTimedDetailView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
            }, {
            }).addTo(disposables)
    }

    override fun initData() {
        // The request is made before the observer is set up; the result reaches the screen through
        // `rebootInfo` when the view model sets it.
        viewModel.getRouterRebootInfo(disposables)
        // The info is shown by UpdateDispatcher case 24: the detail row with time and days while
        // timed reboot is on, the plain row otherwise.
        viewModel.rebootInfo.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 24), 1))
    }
}
